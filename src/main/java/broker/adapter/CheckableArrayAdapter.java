/*
 * Adapter over TransferInfo rows, each showing a name and a checkbox bound to the item's enabled
 * flag. getView and getDropDownView both go through bindView, which reuses a CheckableRowHolder
 * kept in the row's view tag. The isBinding flag is raised around the programmatic setChecked so
 * that CheckedChangeListener can tell a user toggle from a rebind. User toggles update the item
 * and notify the SelectionListener.
 */
package broker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import app.util2.TransferInfo;

public final class CheckableArrayAdapter extends ArrayAdapter {
   /**
    * True only while bindView sets the checkbox state; CheckedChangeListener ignores changes while
    * it is set.
    */
   public boolean isBinding = false;
   public final Context context;
   public final ArrayList items;
   public final SelectionListener listener;

   public CheckableArrayAdapter(Context context, ArrayList items, SelectionListener listener) {
      // bindView inflates its own row layout, so the layout id passed here is not used by the
      // overridden views.
      super(context, 2131558950, items);
      this.context = context;
      this.items = items;
      this.listener = listener;
   }

   public final View bindView(View view, int position) {
      CheckableRowHolder holder;
      // A recycled view keeps its holder in the tag, so the lookups are done once per inflated
      // row.
      if(view == null) {
         view = LayoutInflater.from(this.context).inflate(2131559128, null);
         holder = new CheckableRowHolder();
         holder.label = (TextView)view.findViewById(2131364695);
         holder.checkBox = (CheckBox)view.findViewById(2131362204);
         view.setTag(holder);
      } else {
         holder = (CheckableRowHolder)view.getTag();
      }

      TextView label = holder.label;
      ArrayList items = this.items;
      label.setText(((TransferInfo)items.get(position)).name);
      // A recycled checkbox still carries the listener from its previous position when setChecked
      // runs. Without the flag, that listener would copy this row's state into the earlier row's
      // item.
      this.isBinding = true;
      holder.checkBox.setChecked(((TransferInfo)items.get(position)).enabled);
      this.isBinding = false;
      holder.checkBox.setTag(Integer.valueOf(position));
      // A new listener is set on each bind so that later toggles write to this position.
      holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, position));
      return view;
   }

   @Override
   public final View getDropDownView(int position, View view, ViewGroup group) {
      return this.bindView(view, position);
   }

   @Override
   public final View getView(int position, View view, ViewGroup group) {
      return this.bindView(view, position);
   }
}
