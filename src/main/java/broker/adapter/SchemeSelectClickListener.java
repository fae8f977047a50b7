/*
 * Forwards a click to the SchemeTransactionAdapter's ItemActionListener as onItemClicked, passing
 * the position and record captured when this listener was built. The listener is read from the
 * adapter at click time, not stored here.
 */
package broker.adapter;

import android.view.View;

import org.json.JSONObject;

public final class SchemeSelectClickListener implements View.OnClickListener {
   public final SchemeTransactionAdapter adapter;
   public final int position;
   public final JSONObject item;

   public SchemeSelectClickListener(SchemeTransactionAdapter adapter, int position, JSONObject item) {
      this.adapter = adapter;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      ItemActionListener listener = this.adapter.listener;
      JSONObject item = this.item;
      listener.onItemClicked(this.position, item);
   }
}
