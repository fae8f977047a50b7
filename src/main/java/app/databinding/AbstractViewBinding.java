package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Adds no fields and forwards all three arguments to ViewDataBinding unchanged.
 */
public abstract class AbstractViewBinding extends ViewDataBinding {
  public AbstractViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
