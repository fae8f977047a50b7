/*
 * Abstract binding base for a linear item. It stores a LinearLayout and four text views passed in
 * by the subclass. It also finds two further views by id under the root, and these are null if
 * absent.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemLinearBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final LinearLayout container;

  public final TextView labelView;

  public final TextView valueView;

  public final TextView subValueView;

  public final TextView footerView;

  public final View NO_POSITION;

  public final View c;

  static {
    // A static initializer sets this constant to 0.
    DEFAULT_FLAGS = 0;
  }

  public ItemLinearBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container,
      TextView labelView, TextView valueView, TextView subValueView, TextView footerView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.labelView = labelView;
    this.valueView = valueView;
    this.subValueView = subValueView;
    this.footerView = footerView;
      // Looked up by id rather than passed in, so this is null when the inflated layout lacks the
      // view.
      this.NO_POSITION = _root.findViewById(R.id.NO_POSITION);
        this.c = _root.findViewById(R.id.c);
  }
}
