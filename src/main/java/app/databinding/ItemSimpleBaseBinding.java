package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import e1.BindingComponent;
import e1.ViewDataBinding;

public abstract class ItemSimpleBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final TextView labelView;

  public final LinearLayout container;

  public final TextView valueView;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Unlike the other bases, root comes first and the binding component last. Callers must follow
   * this order.
   */
  public ItemSimpleBaseBinding(View _root, LinearLayout container,
      TextView labelView, TextView valueView, BindingComponent _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.labelView = labelView;
    this.container = container;
    this.valueView = valueView;
  }
}
