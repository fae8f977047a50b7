/*
 * Callback for a click on, or removal of, a JSON row, given its adapter position.
 */
package broker.adapter;

import org.json.JSONObject;

public interface ItemActionListener {
   void onItemClicked(int position, JSONObject item);

   void onItemRemoved(int position, JSONObject item);
}
