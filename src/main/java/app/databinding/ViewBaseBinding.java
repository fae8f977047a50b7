/*
 * Thin ViewDataBinding base that lets subclasses pick the observed-field count and pass the
 * binding component as an Object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewBaseBinding extends ViewDataBinding {
  public ViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
