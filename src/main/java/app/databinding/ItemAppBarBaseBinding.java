package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import e1.BindingComponent;
import e1.ViewDataBinding;

/**
 * Base binding that holds only the app bar. It passes 0 as the first ViewDataBinding argument.
 */
public abstract class ItemAppBarBaseBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public ItemAppBarBaseBinding(BindingComponent _bindingComponent, View _root,
      AppBarLayout appBar) {
    super(0, _root, _bindingComponent);
    this.appBar = appBar;
  }
}
