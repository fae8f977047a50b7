/*
 * Abstract binding base for a check item. It holds a checkbox, an icon, three text views and a
 * divider. divider and checkbox are second names for dividerView and checkBox.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemCheckBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final CheckBox checkBox;

  public final ImageView ivMore;

  public final TextView tvAmount;

  public final TextView tvRupeeHolding;

  public final TextView tvTitle;

  public final View dividerView;

  public final View divider;

  public final CheckBox checkbox;

  static {
    // A static initializer sets this constant to 0.
    DEFAULT_FLAGS = 0;
  }

  public ItemCheckBaseBinding(DataBindingComponent _bindingComponent, View _root, CheckBox checkBox,
      ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView,
      View dividerView) {
    // Parameters are stored by position under other names: iconView becomes ivMore, titleView
    // becomes tvAmount, subtitleView becomes tvRupeeHolding and valueView becomes tvTitle.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.ivMore = iconView;
    this.tvAmount = titleView;
    this.tvRupeeHolding = subtitleView;
    this.tvTitle = valueView;
    this.dividerView = dividerView;
      // These aliases must follow the assignments they copy so they hold the same objects.
      this.divider = this.dividerView;
        this.checkbox = this.checkBox;
  }
}
