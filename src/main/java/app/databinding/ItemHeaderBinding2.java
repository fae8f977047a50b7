/*
 * Holds a linear-layout container with a title and a subtitle text, ready for a subclass to
 * supply.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final LinearLayout container;

  public final TextView title;

  public final TextView subtitle;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * The root comes first and the binding component last, which is a different order from the other
   * bindings.
   */
  public ItemHeaderBinding2(View _root, LinearLayout container, TextView title, TextView subtitle,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
