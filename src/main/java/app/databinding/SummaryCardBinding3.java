/*
 * Binds a summary card of ten slots. mapBindings fills the array, and the private constructor
 * casts eight entries, an image, six regular text views and a bold one, passes them to
 * DetailTextBinding, then clears the root layout's tag and schedules the first pass.
 * executeBindings only clears the dirty flags, as setVariable stores nothing.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class SummaryCardBinding3 extends DetailTextBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots 1 to 9: the key paired with 3 fills bindings[3], the bold text view passed
    // last as tvNumTransactions.
    sViewsWithIds.put(2131363270, 1);
    sViewsWithIds.put(2131362963, 2);
    sViewsWithIds.put(2131366073, 3);
    sViewsWithIds.put(2131364721, 4);
    sViewsWithIds.put(2131364728, 5);
    sViewsWithIds.put(2131364729, 6);
    sViewsWithIds.put(2131366023, 7);
    sViewsWithIds.put(2131366034, 8);
    sViewsWithIds.put(2131366033, 9);
  }

  public SummaryCardBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private SummaryCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ: bindings[9] goes to tvNavDate and bindings[8] to
    // tvNumTenure.
    this(bindingComponent, root, (ImageView) bindings[1], (CustomTextViewRegular) bindings[4], (CustomTextViewRegular) bindings[5], (CustomTextViewRegular) bindings[6], (CustomTextViewRegular) bindings[7], (CustomTextViewRegular) bindings[9], (CustomTextViewRegular) bindings[8], (CustomTextViewBold) bindings[3]);
    // Starts with every bit set; invalidateAll below reduces the word to 1.
    mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public SummaryCardBinding3(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView ivType, @NonNull CustomTextViewRegular tvTitle,
      @NonNull CustomTextViewRegular tvAmount, @NonNull CustomTextViewRegular tvDate,
      @NonNull CustomTextViewRegular tvInfo, @NonNull CustomTextViewRegular tvNavDate,
      @NonNull CustomTextViewRegular tvNumTenure,
      @NonNull CustomTextViewBold tvNumTransactions) {
    super(bindingComponent, root, ivType, tvTitle, tvAmount, tvDate, tvInfo, tvNavDate, tvNumTenure, tvNumTransactions);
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
      // Nonzero means pending; requestRebind then lets ViewDataBinding run executeBindings, which
      // writes 0.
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
