package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import e1.BindingComponent;
import e1.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Base for the text row binding. Its four view references are final and set once, and it passes 0
 * as the first ViewDataBinding argument.
 */
public abstract class ItemTextBaseBinding extends ViewDataBinding {
  public final CustomTextViewRegular titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView valueView;

  public ItemTextBaseBinding(BindingComponent _bindingComponent, View _root,
      CustomTextViewRegular titleView, ImageView iconView, TextView subtitleView,
      TextView valueView) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
