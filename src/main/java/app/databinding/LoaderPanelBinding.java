/*
 * Binds a loader panel: a constraint-layout root holding a loading indicator. mapBindings fills 3
 * slots, and slot 0 (the root) and slot 2 (the indicator) are passed to LoadingBinding2, which
 * stores them and looks up its other views by id. After that, the private constructor sets the
 * dirty flag, tags the root and calls invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class LoaderPanelBinding extends LoadingBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131366004, 1);
    sViewsWithIds.put(2131363770, 2);
  }

  /**
   * Has no initializer, so it is 0 until the private constructor sets it.
   */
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

  public LoaderPanelBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 3 slots: the root at 0, and the ids in the table at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LoaderPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Goes through the public four-argument constructor, so both ways of building an instance
    // share one path into the superclass.
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (AVLoadingIndicatorView) bindings[2]);
    // Set after this(...) returns, and then narrowed to 1 by invalidateAll.
    mDirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  public LoaderPanelBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout root,
      AVLoadingIndicatorView loader) {
    super(bindingComponent, rootView, root, loader);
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
