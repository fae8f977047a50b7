/*
 * Holds the binding of an included layout as layoutTool for subclasses such as
 * FinancialToolBinding, and reserves one local observable field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class ToolBindingBase extends ViewDataBinding {
  public final ClientHomeNavHeaderBinding layoutTool;

  public ToolBindingBase(DataBindingComponent bindingComponent, View root,
      ClientHomeNavHeaderBinding layoutTool) {
    super(bindingComponent, root, 1);
    this.layoutTool = layoutTool;
  }
}
