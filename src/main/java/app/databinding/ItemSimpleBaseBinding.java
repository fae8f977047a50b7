/*
 * Abstract binding base that holds a container LinearLayout and two text views and tracks no
 * observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemSimpleBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final TextView labelView;

  public final LinearLayout container;

  public final TextView valueView;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * The binding component is the last parameter here but is passed to ViewDataBinding first.
   */
  public ItemSimpleBaseBinding(View _root, LinearLayout container,
      TextView labelView, TextView valueView, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    // Fields are assigned by name from the matching parameters, so argument order at call sites
    // must follow this constructor's order.
    this.labelView = labelView;
    this.container = container;
    this.valueView = valueView;
  }
}
