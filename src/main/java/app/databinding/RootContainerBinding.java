/*
 * Holds one final reference, the ConstraintLayout passed in by a subclass, and registers no
 * observable local fields with ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RootContainerBinding extends ViewDataBinding {
  public final ConstraintLayout rootContainer;

  public RootContainerBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, 0);
    this.rootContainer = rootContainer;
  }
}
