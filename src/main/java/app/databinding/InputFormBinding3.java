/*
 * Builds the concrete form binding. mapBindings finds 15 views by tag or by id, and the private
 * constructor picks eight of them out by slot index and passes them to the parent constructor. It
 * then sets the dirty flag and calls invalidateAll so that one rebind follows. executeBindings
 * only clears the flag, because no expressions are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding3 extends FormBinding7 {
  /**
   * Keys are view ids and values are slot indexes 1 to 14; slot 0 is kept for the root layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365124, 1);
    sViewsWithIds.put(2131363068, 2);
    sViewsWithIds.put(2131364359, 3);
    sViewsWithIds.put(2131365539, 4);
    sViewsWithIds.put(2131365052, 5);
    sViewsWithIds.put(2131363466, 6);
    sViewsWithIds.put(2131365494, 7);
    sViewsWithIds.put(2131364312, 8);
    sViewsWithIds.put(2131364177, 9);
    sViewsWithIds.put(2131364163, 10);
    sViewsWithIds.put(2131364176, 11);
    sViewsWithIds.put(2131362629, 12);
    sViewsWithIds.put(2131365384, 13);
    sViewsWithIds.put(2131362016, 14);
  }

  /**
   * Has no initializer; the private constructor gives it its first value after the parent
   * constructors have run.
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

  public InputFormBinding3(DataBindingComponent bindingComponent, View root) {
    // Asks for 15 slots, which is one for the root plus the 14 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private InputFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes are not in order. For example, frequencyText takes slot 14, input takes 12, the
    // root LinearLayout takes 0, the radio group takes 8 and sipAmountText takes 4, so a change to
    // the id table has to be matched here.
    this(bindingComponent, root, (TextView) bindings[14], (TextInputEditText) bindings[12], (ImageView) bindings[2], (LinearLayout) bindings[0], (RadioGroup) bindings[8], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[4]);
    // Every bit is set first; invalidateAll then narrows this to 1.
    mDirtyFlags = -1L;
    setRootTag(root);
    // requestRebind is called last, after setRootTag, so the binding is tied to its root before
    // any rebind is scheduled.
    invalidateAll();
  }

  public InputFormBinding3(DataBindingComponent bindingComponent, View root, TextView frequencyText,
      TextInputEditText input, ImageView icon, LinearLayout layout, RadioGroup installmentTypeGroup,
      TextView schemeNameText, TextView secondField, TextView sipAmountText) {
    super(bindingComponent, root, frequencyText, input, icon, layout, installmentTypeGroup, schemeNameText, secondField,
        sipAmountText);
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
