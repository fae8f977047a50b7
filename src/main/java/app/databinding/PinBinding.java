/*
 * Binds a PIN entry screen: a relative-layout root with a button, a PIN entry view, an image, two
 * loading indicators and two texts. mapBindings finds 13 slots through the id table, and the
 * private constructor passes eight of them, by index, through the public constructor to
 * MobileVerificationBinding. Dirty-flag handling is the same as in the other generated bindings:
 * invalidateAll sets bit 1 and schedules a rebind, and executeBindings clears it without updating
 * any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class PinBinding extends MobileVerificationBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id is mapped to the next slot, from 1 to 12; the root is slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362981, 1);
    sViewsWithIds.put(2131363006, 2);
    sViewsWithIds.put(2131365902, 3);
    sViewsWithIds.put(2131365562, 4);
    sViewsWithIds.put(2131363727, 5);
    sViewsWithIds.put(2131362554, 6);
    sViewsWithIds.put(2131362273, 7);
    sViewsWithIds.put(2131366101, 8);
    sViewsWithIds.put(2131366102, 9);
    sViewsWithIds.put(2131364053, 10);
    sViewsWithIds.put(2131362101, 11);
    sViewsWithIds.put(2131364048, 12);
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

  public PinBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 13 slots, which is the 12 table entries plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private PinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The mapping is button 11, PIN entry 6, image 1, root 0, first indicator 12, second indicator
    // 10, first text 4 and second text 9, so reordering the table means updating these indexes.
    this(bindingComponent, root, (Button) bindings[11], (PinEntryView) bindings[6], (ImageView) bindings[1], (RelativeLayout) bindings[0], (AVLoadingIndicatorView) bindings[12], (AVLoadingIndicatorView) bindings[10], (TextView) bindings[4], (TextView) bindings[9]);
    // Set after the superclass chain returns, so no superclass code sees it; invalidateAll then
    // lowers it to 1.
    mDirtyFlags = -1L;
    setRootTag(root);
    // Comes after setRootTag, so the rebind it schedules finds the binding already tied to the
    // root.
    invalidateAll();
  }

  public PinBinding(DataBindingComponent bindingComponent, View root, Button button, PinEntryView pinEntryView,
      ImageView imageView, RelativeLayout relativeLayout, AVLoadingIndicatorView firstIndicator,
      AVLoadingIndicatorView secondIndicator, TextView firstText, TextView secondText) {
    super(bindingComponent, root, button, pinEntryView, imageView, relativeLayout, firstIndicator,
        secondIndicator, firstText, secondText);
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
