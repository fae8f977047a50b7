/*
 * Concrete simple-item binding. mapBindings fills six slots, and three of them are passed to the
 * base: the root LinearLayout in slot 0 as container, slot 3 as labelView and slot 4 as valueView.
 * Binding passes only set and clear dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemSimpleBinding extends ItemSimpleBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids are mapped to slots 1 to 5, and only slots 3 and 4 are read afterwards.
    sViewsWithIds.put(2131364283, 1);
    sViewsWithIds.put(2131365606, 2);
    sViewsWithIds.put(2131362919, 3);
    sViewsWithIds.put(2131364803, 4);
    sViewsWithIds.put(2131365434, 5);
  }

  public long dirtyFlags;

  public ItemSimpleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // null is passed for the binding component, so the bindingComponent argument is used only by
    // mapBindings.
    this(root, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], null);
    // The field has no initializer, so it is set after delegation. invalidateAll then sets 1.
    dirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  public ItemSimpleBinding(View root, LinearLayout container, TextView labelView,
      TextView valueView, DataBindingComponent bindingComponent) {
    super(root, container, labelView, valueView, bindingComponent);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The reset is the whole pass, since this binding has no variables to apply.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
      // The pass is scheduled after the flag is raised, so hasPendingBindings already reports true
      // by then.
      requestRebind();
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
