/*
 * Binds a form layout of seven view slots. mapBindings walks the root and fills an array, and the
 * private constructor casts four of its entries to the views BaseTwoFieldBinding takes. A
 * dirty-flag word records whether a pass is pending; setVariable stores nothing, so
 * executeBindings only clears that word.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FormEntryBinding extends BaseTwoFieldBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are array slots: the key paired with 5 lands in bindings[5],
    // which the private constructor passes as tvInfo.
    sViewsWithIds.put(2131365124, 1);
    sViewsWithIds.put(2131364341, 2);
    sViewsWithIds.put(2131362599, 3);
    sViewsWithIds.put(2131363431, 4);
    sViewsWithIds.put(2131361991, 5);
    sViewsWithIds.put(2131362011, 6);
  }

  public FormEntryBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the array length, slot 0 plus the values 1 to 6 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FormEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (EditText) bindings[3], (LinearLayout) bindings[0]);
    // Every bit is set first, then invalidateAll narrows the word to 1 and requests a rebind, so
    // hasPendingBindings reports true until the first executeBindings.
    mDirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  public FormEntryBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull TextView tvInfo, @NonNull TextView tvDate, @NonNull EditText tvDetail,
      @NonNull LinearLayout tvFundName) {
    super(bindingComponent, root, tvInfo, tvDate, tvDetail, tvFundName);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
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
