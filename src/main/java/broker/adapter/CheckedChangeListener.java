/*
 * Writes a checkbox toggle into the TransferInfo at the position captured at bind time, then calls
 * the adapter's SelectionListener. Changes made while the adapter's isBinding flag is set are
 * ignored, so rebinding a recycled row does not alter any item.
 */
package broker.adapter;

import android.widget.CompoundButton;

import app.util2.TransferInfo;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final CheckableArrayAdapter adapter;
   public final int position;

   public CheckedChangeListener(CheckableArrayAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      ((Integer)button.getTag()).intValue();
      CheckableArrayAdapter adapter = this.adapter;
      // changes made while the row is being bound are not user input
      if(!adapter.isBinding) {
         ((TransferInfo)adapter.items.get(this.position)).enabled = isChecked;
         // Called only after the item's enabled flag already holds the new state.
         adapter.listener.onSelectionChanged();
      }
   }
}
