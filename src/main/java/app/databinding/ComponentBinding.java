package app.databinding;

import android.view.View;

public abstract class ComponentBinding extends e1.i_2 {
  public final LoadingBinding2 loadingBinding;

  public final NseProfileToolBarBinding toolBarBinding;

  public final HeaderBinding headerBinding;

  /**
   * Parameters list the header before the tool bar, and callers must pass them in this order. The
   * 3 passed to super matches the three nested binding fields.
   */
  public ComponentBinding(View _root, e1.c_2 _bindingComponent, LoadingBinding2 loadingBinding,
      HeaderBinding headerBinding, NseProfileToolBarBinding toolBarBinding) {
    super(3, _root, _bindingComponent);
    this.loadingBinding = loadingBinding;
    this.toolBarBinding = toolBarBinding;
    this.headerBinding = headerBinding;
  }
}
