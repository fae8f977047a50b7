package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BaseDataBinding;
import binding.IncludedLayouts;

/**
 * Screen binding whose only child binding is the included tool layout.
 */
public final class FinancialToolBinding extends ToolBindingBase {
   /**
    * Two slots: 0 for the root ConstraintLayout and 1 for the include.
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(2);

   public long mDirtyFlags = -1L;

   public FinancialToolBinding(View root) {
     // No view id table is passed, so only the root and the include are mapped.
     this(root, BaseDataBinding.mapBindings(root, 2, sIncludes, null));
   }

   // The views are mapped once and handed to the super constructor from this array.
   private FinancialToolBinding(View root, Object[] bindings) {
     // Slot 1 is filled from the include registered under slot 0 below.
     super(null, root, (ClientHomeNavHeaderBinding) bindings[1]);
    BaseDataBinding layoutTool = this.layoutTool;
    if (layoutTool != null) {
       layoutTool.containingBinding = this;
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
     if(layoutTool.hasPendingBindings()) {
        return true;
     }
     return false;
  }

  @Override
  public void invalidateAll() {
     synchronized(this) {
        // The value 0x2 is the only bit this binding sets; any nonzero value reads as pending.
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
     layoutTool.executePendingBindings();
  }

  static {
      // sIncludes is declared above this block, so it is filled before the first construction maps
      // bindings.
      sIncludes.setIncludes(0, new String[] {"layout_financial_tool"}, new int[] {1}, new int[] {2131558941});
  }
}
