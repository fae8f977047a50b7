package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds no views and forwards all three arguments unchanged to ViewDataBinding.
 */
public abstract class ViewBaseBinding extends ViewDataBinding {
  public ViewBaseBinding(int _localFieldCount, View _root, Object _bindingComponent
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
