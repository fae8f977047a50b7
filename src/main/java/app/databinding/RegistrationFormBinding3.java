/*
 * Concrete binding for a long registration form. It maps the layout's views into 50 slots and
 * passes them to the parent constructor in the order it declares: text fields, their enclosing
 * input layouts, dropdowns, a switch, a progress bar, a scroll view and a button. No variables are
 * bound, so the dirty flag only records whether a pass is scheduled. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;

public final class RegistrationFormBinding3 extends FormBinding4 {
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    // Ids map to slots 1 through 49. Slot 0 has no entry, which is why mapBindings is asked for 50
    // slots.
    viewIdToIndex.put(2131364494, 1);
    viewIdToIndex.put(2131362260, 2);
    viewIdToIndex.put(2131365421, 3);
    viewIdToIndex.put(2131363068, 4);
    viewIdToIndex.put(2131364901, 5);
    viewIdToIndex.put(2131362655, 6);
    viewIdToIndex.put(2131364906, 7);
    viewIdToIndex.put(2131361844, 8);
    viewIdToIndex.put(2131364898, 9);
    viewIdToIndex.put(2131362652, 10);
    viewIdToIndex.put(2131364904, 11);
    viewIdToIndex.put(2131362658, 12);
    viewIdToIndex.put(2131364899, 13);
    viewIdToIndex.put(2131362653, 14);
    viewIdToIndex.put(2131364900, 15);
    viewIdToIndex.put(2131362654, 16);
    viewIdToIndex.put(2131364896, 17);
    viewIdToIndex.put(2131361843, 18);
    viewIdToIndex.put(2131364026, 19);
    viewIdToIndex.put(2131364892, 20);
    viewIdToIndex.put(2131362647, 21);
    viewIdToIndex.put(2131364893, 22);
    viewIdToIndex.put(2131362648, 23);
    viewIdToIndex.put(2131364894, 24);
    viewIdToIndex.put(2131362649, 25);
    viewIdToIndex.put(2131364895, 26);
    viewIdToIndex.put(2131362650, 27);
    viewIdToIndex.put(2131364905, 28);
    viewIdToIndex.put(2131362659, 29);
    viewIdToIndex.put(2131364873, 30);
    viewIdToIndex.put(2131361839, 31);
    viewIdToIndex.put(2131364902, 32);
    viewIdToIndex.put(2131362656, 33);
    viewIdToIndex.put(2131364891, 34);
    viewIdToIndex.put(2131362646, 35);
    viewIdToIndex.put(2131364897, 36);
    viewIdToIndex.put(2131362651, 37);
    viewIdToIndex.put(2131364903, 38);
    viewIdToIndex.put(2131362657, 39);
    viewIdToIndex.put(2131362165, 40);
    viewIdToIndex.put(2131363513, 41);
    viewIdToIndex.put(2131364867, 42);
    viewIdToIndex.put(2131362622, 43);
    viewIdToIndex.put(2131364864, 44);
    viewIdToIndex.put(2131362619, 45);
    viewIdToIndex.put(2131364869, 46);
    viewIdToIndex.put(2131361835, 47);
    viewIdToIndex.put(2131365247, 48);
    viewIdToIndex.put(2131362031, 49);
  }

  /**
   * Starts at -1, and the constructor's invalidateAll sets it to 1. The flag therefore stays
   * nonzero from construction until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public RegistrationFormBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, viewIdToIndex));
  }

  // Receives the views found in the layout, indexed as in viewIdToIndex.
  private RegistrationFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor exactly, and a cast throws
    // ClassCastException if a slot holds a different view type. Example: the view whose id maps to
    // 49 is cast to CustomButton and fills the fifth parameter, while slot 40 becomes the
    // SwitchCompat.
    super(bindingComponent, root, (AutoCompleteTextView) bindings[47], (AutoCompleteTextView) bindings[31], (AutoCompleteTextView) bindings[18], (AutoCompleteTextView) bindings[8], (CustomButton) bindings[49], (SwitchCompat) bindings[40], (TextInputEditText) bindings[45], (TextInputEditText) bindings[43], (TextInputEditText) bindings[35], (TextInputEditText) bindings[21], (TextInputEditText) bindings[23], (TextInputEditText) bindings[25], (TextInputEditText) bindings[27], (TextInputEditText) bindings[37], (TextInputEditText) bindings[10], (TextInputEditText) bindings[14], (TextInputEditText) bindings[16], (TextInputEditText) bindings[6], (TextInputEditText) bindings[33], (TextInputEditText) bindings[39], (TextInputEditText) bindings[12], (TextInputEditText) bindings[29], (ImageView) bindings[4], (LinearLayoutCompat) bindings[41], (ProgressBar) bindings[19], (ScrollView) bindings[1], (TextInputLayout) bindings[44], (TextInputLayout) bindings[42], (TextInputLayout) bindings[46], (TextInputLayout) bindings[30], (TextInputLayout) bindings[34], (TextInputLayout) bindings[20], (TextInputLayout) bindings[26], (TextInputLayout) bindings[17], (TextInputLayout) bindings[36], (TextInputLayout) bindings[9], (TextInputLayout) bindings[13], (TextInputLayout) bindings[15], (TextInputLayout) bindings[5], (TextInputLayout) bindings[32], (TextInputLayout) bindings[38], (TextInputLayout) bindings[11], (TextInputLayout) bindings[28], (TextInputLayout) bindings[7], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first binding pass. Until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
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
  public final void executeBindings() {
      synchronized(this) {
      dirtyFlags = 0L;
    }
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
