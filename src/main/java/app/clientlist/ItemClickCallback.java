/*
 * Callback that receives a tapped row's position and its JSON data.
 */
package app.clientlist;

import org.json.JSONObject;

public interface ItemClickCallback {
    void onItemClick(int position, JSONObject item);
}
