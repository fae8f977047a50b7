package app.databinding;

import android.view.View;

import e1.ViewDataBinding;

/**
 * Holds no views and forwards all three arguments unchanged to ViewDataBinding.
 */
public abstract class ViewBaseBinding extends ViewDataBinding {
  public ViewBaseBinding(int _localFieldCount, View _root, Object _bindingComponent
      ) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
