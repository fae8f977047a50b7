/*
 * Abstract binding holding a toolbar and a logo image passed in by a subclass, plus an action
 * button found by id on the root. That lookup returns null when the layout has no view with the
 * id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import android.widget.Button;

public abstract class ToolbarImageBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final ImageView logoImage;

  public final Button toolbarAction;

  public ToolbarImageBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar, ImageView logoImage) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.logoImage = logoImage;
      this.toolbarAction = _root.findViewById(R.id.toolbarAction);
  }
}
