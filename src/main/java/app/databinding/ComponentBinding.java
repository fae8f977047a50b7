/*
 * Collects three included bindings (loading, header and toolbar) under one root so that a concrete
 * subclass can supply them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class ComponentBinding extends ViewDataBinding {
  public final LoadingBinding2 loadingBinding;

  public final NseProfileToolBarBinding toolBarBinding;

  public final HeaderBinding headerBinding;

  public ComponentBinding(View _root, DataBindingComponent _bindingComponent, LoadingBinding2 loadingBinding,
      HeaderBinding headerBinding, NseProfileToolBarBinding toolBarBinding) {
    // The root view comes first and the component second in this constructor, and header comes
    // before toolbar; the fields are still set by name.
    super(_bindingComponent, _root, 3);
    this.loadingBinding = loadingBinding;
    this.toolBarBinding = toolBarBinding;
    this.headerBinding = headerBinding;
  }
}
