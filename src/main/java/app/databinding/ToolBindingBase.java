package app.databinding;

import android.view.View;

import binding.BaseDataBinding;
import binding.BindingComponent;

/**
 * Base for tool screens; layoutTool is the nested binding that subclasses forward invalidation to.
 */
public abstract class ToolBindingBase extends BaseDataBinding {
  public final ClientHomeNavHeaderBinding layoutTool;

  public ToolBindingBase(BindingComponent bindingComponent, View root,
      ClientHomeNavHeaderBinding layoutTool) {
    super(1, root, bindingComponent);
    this.layoutTool = layoutTool;
  }
}
