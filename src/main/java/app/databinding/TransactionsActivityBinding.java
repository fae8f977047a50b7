/*
 * Binds a transactions screen. mapBindings walks the root into 16 slots, using sViewsWithIds for
 * plain views and sIncludes for two included layouts, and the private constructor casts fifteen
 * slots into ActivityBindingBase's fields. It then clears view tags, registers both include
 * bindings as children and records itself on the root. Pending state spans this binding and both
 * includes, so hasPendingBindings, invalidateAll and executeBindings each also act on
 * includedIconTitle and then includedFilter.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class TransactionsActivityBinding extends ActivityBindingBase {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(16);
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long mDirtyFlags = -1L;

   static {
      // The toolbar include nested in the view at slot 1 is stored in slot 5, and the order_filter
      // include nested in slot 4 is stored in slot 6; the constructor casts these to
      // IconTitleBinding and FilterIncludeBinding.
      sIncludes.setIncludes(1, new String[] {"content_tool_bar_transactions"}, new int[] {5}, new int[] {2131558615});
      sIncludes.setIncludes(4, new String[] {"order_filter"}, new int[] {6}, new int[] {2131559055});
      sViewsWithIds.put(2131363642, 7);
      sViewsWithIds.put(2131363641, 8);
      sViewsWithIds.put(2131363588, 9);
      sViewsWithIds.put(2131365485, 10);
      sViewsWithIds.put(2131365545, 11);
      sViewsWithIds.put(2131364208, 12);
      sViewsWithIds.put(2131364530, 13);
      sViewsWithIds.put(2131363407, 14);
      sViewsWithIds.put(2131364378, 15);
   }

   public TransactionsActivityBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
   }

   // The views are mapped once and handed to the super constructor from this array.
   private TransactionsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // Example: bindings[12] holds the view keyed to 12 in sViewsWithIds and is cast to
     // RecyclerView; slot 0 is the root LinearLayout and is not passed.
     super(bindingComponent, root, (AppBarLayout) bindings[1], (LinearLayout) bindings[2], (IconTitleBinding) bindings[5], (FilterIncludeBinding) bindings[6], (LinearLayout) bindings[14], (LinearLayout) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (RecyclerView) bindings[12], (RelativeLayout) bindings[15], (ShimmerFrameLayout) bindings[13], (RelativeLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[11]);
    this.appBar.setTag(null);
    this.searchLayout.setTag(null);
    if (includedIconTitle != null) {
       setContainedBinding(includedIconTitle);
    }
    ViewDataBinding includedFilter = this.includedFilter;
    if (includedFilter != null) {
       setContainedBinding(includedFilter);
    }
    // animatedView and listView are cleared through their fields, while the root LinearLayout at
    // slot 0 has no field and is cleared by index.
    this.animatedView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.listView.setTag(null);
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
     // The includes are asked only after this binding's own mark is found to be zero, and either
     // one being pending makes the screen pending.
     if(includedIconTitle.hasPendingBindings()) {
        return true;
     }
     if(includedFilter.hasPendingBindings()) {
        return true;
     }
     return false;
  }

  @Override
  public void invalidateAll() {
     synchronized(this) {
        mDirtyFlags = 0x4;
     }
     includedIconTitle.invalidateAll();
     // Both includes are invalidated before requestRebind, so the scheduled pass rebinds all three
     // bindings.
     includedFilter.invalidateAll();
     requestRebind();
  }

  @Override
  public void executeBindings() {
     synchronized(this) {
        mDirtyFlags = 0;
     }
     executeBindingsOn(includedIconTitle);
     executeBindingsOn(includedFilter);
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
