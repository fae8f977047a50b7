/*
 * Binds a two-line header made of a ConstraintLayout root and two texts. mapBindings fills 3
 * slots, which go through the public constructor to CardHeaderBinding3, and after that the dirty
 * flag is set, the root is registered and invalidateAll is called. executeBindings only clears the
 * flag, because no expressions are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextBinding2 extends CardHeaderBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131366160, 1);
    sViewsWithIds.put(2131366161, 2);
  }

  public long mDirtyFlags;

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

  public TwoTextBinding2(DataBindingComponent bindingComponent, View root) {
    // Asks for 3 slots: the root at 0 and the two ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TwoTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes root (and, in the superclass, container), and slots 1 and 2 become the first
    // and second text.
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    // Set after the superclass chain has run, and then narrowed to 1 by invalidateAll.
    mDirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  public TwoTextBinding2(DataBindingComponent bindingComponent, View rootView, ConstraintLayout root,
      TextView firstText, TextView secondText) {
    // rootView is the inflated root used by the data binding base, and root is the same layout
    // typed as a ConstraintLayout for the superclass fields.
    super(bindingComponent, rootView, root, firstText, secondText);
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
