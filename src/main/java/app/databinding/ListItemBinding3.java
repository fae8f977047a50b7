/*
 * Binds a list item whose root LinearLayout holds a container, a title and a subtitle. mapBindings
 * fills 5 slots from a four-id table, and the private constructor passes three of them up, clears
 * the root's tag and registers the root. As in the other generated bindings, the dirty flag goes
 * through invalidateAll, executeBindings and hasPendingBindings, with no views updated.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListItemBinding3 extends ItemHeaderBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365635, 1);
    sViewsWithIds.put(2131363609, 2);
    sViewsWithIds.put(2131365540, 3);
    sViewsWithIds.put(2131366296, 4);
  }

  /**
   * The initializer runs after the superclass constructor; invalidateAll in the constructor then
   * changes it from -1 to 1.
   */
  public long mDirtyFlags = -1L;

  public ListItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the container, slot 3 the title and slot 1 the subtitle, so the order of the slots
    // here does not match their order in the table.
    super(root, (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[1], null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Causes one rebind pass; because executeBindings writes nothing, the pass only clears the
    // flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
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
