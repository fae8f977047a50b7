/*
 * Abstract binding base that holds one AppBarLayout and tracks no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ItemAppBarBaseBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public ItemAppBarBaseBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
  }
}
