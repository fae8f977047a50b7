/*
 * Row-tap callback that takes either a position with its JSON item, or a position alone.
 */
package app.listeners;

import org.json.JSONObject;

public interface ItemClickListener {
    void onItemClick(int i, JSONObject jSONObject);

    void onProfileItemClick(int i);
}
