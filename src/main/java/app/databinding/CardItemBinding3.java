/*
 * Concrete binding for a card layout. A static table gives each view id a slot, mapBindings fills
 * a seven-slot array from the root, and six of those views go up to
 * ContentDashboardSpecialMessageBinding. Nothing is bound to data, so the dirty flag only tells
 * the framework whether executeBindings still has to run.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.customView.CustomButton;

public final class CardItemBinding3 extends ContentDashboardSpecialMessageBinding {
  /**
   * Filled once by the static block; mapBindings reads it to learn which slot each found view goes
   * into.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Zero means clean. invalidateAll sets it to 1 and executeBindings resets it to 0, each under
   * the object's lock.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131363740, 1);
    sViewsWithIds.put(2131366104, 2);
    sViewsWithIds.put(2131365495, 3);
    sViewsWithIds.put(2131363109, 4);
    sViewsWithIds.put(2131363468, 5);
    sViewsWithIds.put(2131363075, 6);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  public CardItemBinding3(DataBindingComponent bindingComponent, View root) {
    // 7 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root
    // LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (ImageView) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[5], (RelativeLayout) bindings[1], (CustomButton) bindings[3], (TextView) bindings[2]);
    dirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  public CardItemBinding3(final DataBindingComponent _bindingComponent, final View _root,
      final ImageView imageView, final LinearLayout linearLayout, final LinearLayout linearLayout2,
      final RelativeLayout relativeLayout, final CustomButton button, final TextView textView) {
    super(_bindingComponent, _root, imageView, linearLayout, linearLayout2, relativeLayout, button,
        textView);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
