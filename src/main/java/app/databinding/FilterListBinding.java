/*
 * Binds a filter list laid out in a LinearLayout: mapBindings fills a 17-slot array from the root
 * using sViewsWithIds, and nine of the slots are cast to TextView and passed to FilterBindingBase.
 * The root's tag is then cleared and the binding is stored on the root. invalidateAll marks it
 * dirty and requests a rebind, and executeBindings just clears the mark.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FilterListBinding extends FilterBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * The field initializer sets -1 once the super constructor returns; invalidateAll sets 1 later
    * in the same constructor.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131363767, 1);
      sViewsWithIds.put(2131365528, 2);
      sViewsWithIds.put(2131365052, 3);
      sViewsWithIds.put(2131365288, 4);
      sViewsWithIds.put(2131363591, 5);
      sViewsWithIds.put(2131365283, 6);
      sViewsWithIds.put(2131365282, 7);
      sViewsWithIds.put(2131365634, 8);
      sViewsWithIds.put(2131365633, 9);
      sViewsWithIds.put(2131365286, 10);
      sViewsWithIds.put(2131365285, 11);
      sViewsWithIds.put(2131363438, 12);
      sViewsWithIds.put(2131365049, 13);
      sViewsWithIds.put(2131363538, 14);
      sViewsWithIds.put(2131365388, 15);
      sViewsWithIds.put(2131365376, 16);
   }

   public FilterListBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
   }

   // The views are mapped once and handed to the super constructor from this array.
   private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // Example: bindings[13] holds the view keyed to 13 in sViewsWithIds and becomes the first
     // TextView argument; slot 0 is the root LinearLayout and is not passed.
     super(bindingComponent, root, (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[9]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
     synchronized(this) {
         if (mDirtyFlags != 0) {
             return true;
         }
     }
     return false;
  }

  @Override
  public void invalidateAll() {
     synchronized(this) {
         mDirtyFlags = 1;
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
