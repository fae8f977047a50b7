/*
 * Binds a progress card: the constructor only forwards its views to ProgressCardBinding, and the
 * dirty-flag methods track whether a rebind is pending. invalidateAll marks the binding dirty and
 * asks for a rebind, executeBindings clears the mark without touching any view, and
 * hasPendingBindings reports the mark.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public final class CardProgressBinding extends ProgressCardBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Zero by default, so hasPendingBindings is false until invalidateAll sets it to 1.
    */
   public long mDirtyFlags;

   public CardProgressBinding(DataBindingComponent bindingComponent, View $root,
       ConstraintLayout clRoot, CardView cvProgress, ProgressBar progress,
       CustomTextViewBold tvProgress, ImageView tvProgressStatus) {
     super(bindingComponent, $root, clRoot, cvProgress, progress, tvProgress, tvProgressStatus);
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

  static {
      // Five keys map to slots 1 through 5, each key and each slot used once.
      sViewsWithIds.put(2131362355, 1);
      sViewsWithIds.put(2131362358, 2);
      sViewsWithIds.put(2131362356, 3);
      sViewsWithIds.put(2131363282, 4);
      sViewsWithIds.put(2131362357, 5);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that a field change needs no rebind.
        return false;
    }
}
