/*
 * Caches one row's label and checkbox so the adapter can rebind them from the view tag.
 */
package broker.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public final class CheckableRowHolder {
   public TextView label;
   public CheckBox checkBox;
}
