package app.databinding;

import android.view.View;

import e1.ViewDataBinding;

/**
 * Adds no fields; the arguments go to ViewDataBinding unchanged, with bindingComponent typed as
 * Object.
 */
public abstract class PlaceholderBinding2 extends ViewDataBinding {
  public PlaceholderBinding2(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }
}
