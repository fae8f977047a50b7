/*
 * Binds a header layout of three slots. mapBindings fills the array, and the private constructor
 * passes an image and a text view to ImageTextBinding3 and clears the root layout's tag. The dirty
 * flags only record whether a pass is pending, since executeBindings binds nothing.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class ProfileHeaderBinding4 extends ImageTextBinding3 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The key paired with 1 fills bindings[1], passed second as the text view; the key paired with
    // 2 fills bindings[2], passed first as the image.
    sViewsWithIds.put(2131365858, 1);
    sViewsWithIds.put(2131363233, 2);
  }

  public ProfileHeaderBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Takes the views that mapBindings found under the root
  private ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (CustomTextViewRegular) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Changes the flags from their initial -1 to 1 and schedules the first pass.
    invalidateAll();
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
