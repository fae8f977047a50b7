/*
 * Binds a screen whose root ConstraintLayout includes one nested layout. mapBindings fills a
 * two-slot array: slot 0 is the root and slot 1 is the included layout's binding, which becomes
 * layoutTool in ToolBindingBase. Dirty tracking spans both, so hasPendingBindings, invalidateAll
 * and executeBindings each also act on layoutTool.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FinancialToolBinding extends ToolBindingBase {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(2);

   public long mDirtyFlags = -1L;

   public FinancialToolBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
   }

   // The views are mapped once and handed to the super constructor from this array.
   private FinancialToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     super(bindingComponent, root, (ClientHomeNavHeaderBinding) bindings[1]);
    // setContainedBinding is called only when the include produced a binding.
    ViewDataBinding layoutTool = this.layoutTool;
    if (layoutTool != null) {
       setContainedBinding(layoutTool);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
     synchronized(this) {
         if(mDirtyFlags != 0) {
            return true;
         }
     }
     // A pending rebind inside the included layout also counts as pending for this binding.
     if(layoutTool.hasPendingBindings()) {
        return true;
     }
     return false;
  }

  @Override
  public void invalidateAll() {
     synchronized(this) {
        // Any nonzero value marks the binding dirty until executeBindings resets it to 0.
        mDirtyFlags = 0x2;
     }
     layoutTool.invalidateAll();
     requestRebind();
  }

  @Override
  public void executeBindings() {
     synchronized(this) {
        mDirtyFlags = 0;
     }
     executeBindingsOn(layoutTool);
  }

  static {
      // The include sits inside the view in slot 0, and its binding is stored in slot 1.
      sIncludes.setIncludes(0, new String[] {"layout_financial_tool"}, new int[] {1}, new int[] {2131558941});
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
