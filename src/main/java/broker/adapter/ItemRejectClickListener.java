/*
 * Forwards a root click on a SchemeAdapter row in non-scheme mode to the adapter's
 * ItemActionListener as onItemRemoved, passing the position and record captured at bind time.
 */
package broker.adapter;

import android.view.View;

import org.json.JSONObject;

public final class ItemRejectClickListener implements View.OnClickListener {
   public final SchemeAdapter adapter;
   public final int position;
   public final JSONObject item;

   public ItemRejectClickListener(SchemeAdapter adapter, int position, JSONObject item) {
      this.adapter = adapter;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.listener.onItemRemoved(this.position, this.item);
   }
}
