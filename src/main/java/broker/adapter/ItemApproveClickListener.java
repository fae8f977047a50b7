/*
 * Forwards a root click on a SchemeAdapter row in "scheme" mode to the adapter's
 * ItemActionListener as onItemClicked, passing the position and record captured at bind time.
 */
package broker.adapter;

import android.view.View;

import org.json.JSONObject;

public final class ItemApproveClickListener implements View.OnClickListener {
   public final SchemeAdapter adapter;
   public final int position;
   public final JSONObject item;

   public ItemApproveClickListener(SchemeAdapter adapter, int position, JSONObject item) {
      this.adapter = adapter;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.listener.onItemClicked(this.position, this.item);
   }
}
