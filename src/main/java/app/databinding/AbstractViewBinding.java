package app.databinding;

import android.view.View;

/**
 * Adds no fields and forwards all three arguments to e1.i_2 unchanged.
 */
public abstract class AbstractViewBinding extends e1.i_2 {
  public AbstractViewBinding(final int _localFieldCount, final View _root, final Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
