/*
 * Abstract binding base that holds a title CustomTextViewRegular, an icon and two text views,
 * assigned once from the constructor. It tracks no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ItemTextBaseBinding extends ViewDataBinding {
  public final CustomTextViewRegular titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView valueView;

  public ItemTextBaseBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextViewRegular titleView, ImageView iconView, TextView subtitleView,
      TextView valueView) {
    // The 0 reserves no observed-field slots in ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
