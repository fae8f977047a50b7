/*
 * Binds a shimmer list layout that exposes no views. mapBindings fills six slots: slot 0 is the
 * root RelativeLayout and slot 1 a LinearLayout, whose tags are both cleared, and slots 2 to 5 are
 * keyed by sViewsWithIds. The dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ShimmerListBinding7 extends BindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * -1 after the super constructor returns, then 1 once invalidateAll runs at the end of the
    * constructor, so a new binding reports pending until executeBindings clears it.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131364537, 2);
      sViewsWithIds.put(2131363721, 3);
      sViewsWithIds.put(2131366035, 4);
      sViewsWithIds.put(2131364447, 5);
   }

   public ShimmerListBinding7(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   // The views are mapped once before the super constructor runs.
   private ShimmerListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     super(bindingComponent, root, 0);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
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
     return false;
  }

  @Override
  public void invalidateAll() {
     synchronized(this) {
        mDirtyFlags = 0x1;
     }
     requestRebind();
  }

  @Override
  public void executeBindings() {
     synchronized(this) {
        mDirtyFlags = 0;
     }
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
