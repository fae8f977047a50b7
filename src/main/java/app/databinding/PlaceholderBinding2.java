/*
 * Passes an untyped binding component, the root view and a local field count straight to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlaceholderBinding2 extends ViewDataBinding {
  public PlaceholderBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
