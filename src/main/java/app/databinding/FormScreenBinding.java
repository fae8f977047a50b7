/*
 * Concrete binding for the nominee form layout. A static table gives 45 view ids a slot,
 * mapBindings fills a 46-slot array from the inflated root, and the private constructor casts
 * those slots into AbstractFormBinding's positional argument list. No variables or observable
 * fields are bound, so the dirty flag only tells the framework whether a rebind pass is still
 * owed.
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
import lorvabex.utils.customView.CustomEditText;

public final class FormScreenBinding extends AbstractFormBinding {
  /**
   * Keys are layout view ids and values are slots 1 to 45; the root is not listed, and the
   * constructor reads slot 0 as the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The private constructor sets this to -1 through this initializer right after the superclass
   * constructor returns. invalidateAll then sets it to 1 at the end of that constructor, and
   * executeBindings brings it back to 0.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362260, 1);
    sViewsWithIds.put(2131366176, 2);
    sViewsWithIds.put(2131363013, 3);
    sViewsWithIds.put(2131364494, 4);
    sViewsWithIds.put(2131364901, 5);
    sViewsWithIds.put(2131362655, 6);
    sViewsWithIds.put(2131364906, 7);
    sViewsWithIds.put(2131361844, 8);
    sViewsWithIds.put(2131364898, 9);
    sViewsWithIds.put(2131362753, 10);
    sViewsWithIds.put(2131364904, 11);
    sViewsWithIds.put(2131362757, 12);
    sViewsWithIds.put(2131364899, 13);
    sViewsWithIds.put(2131362653, 14);
    sViewsWithIds.put(2131364900, 15);
    sViewsWithIds.put(2131362654, 16);
    sViewsWithIds.put(2131364896, 17);
    sViewsWithIds.put(2131361843, 18);
    sViewsWithIds.put(2131364026, 19);
    sViewsWithIds.put(2131364892, 20);
    sViewsWithIds.put(2131362647, 21);
    sViewsWithIds.put(2131364893, 22);
    sViewsWithIds.put(2131362648, 23);
    sViewsWithIds.put(2131364894, 24);
    sViewsWithIds.put(2131362649, 25);
    sViewsWithIds.put(2131364895, 26);
    sViewsWithIds.put(2131362650, 27);
    sViewsWithIds.put(2131364905, 28);
    sViewsWithIds.put(2131362659, 29);
    sViewsWithIds.put(2131364873, 30);
    sViewsWithIds.put(2131361839, 31);
    sViewsWithIds.put(2131364902, 32);
    sViewsWithIds.put(2131362656, 33);
    sViewsWithIds.put(2131364891, 34);
    sViewsWithIds.put(2131362646, 35);
    sViewsWithIds.put(2131364897, 36);
    sViewsWithIds.put(2131362651, 37);
    sViewsWithIds.put(2131364903, 38);
    sViewsWithIds.put(2131362657, 39);
    sViewsWithIds.put(2131363543, 40);
    sViewsWithIds.put(2131362165, 41);
    sViewsWithIds.put(2131363546, 42);
    sViewsWithIds.put(2131364867, 43);
    sViewsWithIds.put(2131362622, 44);
    sViewsWithIds.put(2131362088, 45);
  }

  /**
   * 46 must exceed the largest slot, 45, or mapBindings would have no array slot for the last
   * view.
   */
  public FormScreenBinding(DataBindingComponent bindingComponent, final View root) {
    // the views are looked up before the superclass constructor receives them
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
  }

  /**
   * Each cast must match the class of the view in that slot, otherwise a ClassCastException stops
   * construction; for example, slot 41 goes in as the SwitchCompat and slot 45 as the
   * CustomButton.
   */
  private FormScreenBinding(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (AutoCompleteTextView) bindings[31], (AutoCompleteTextView) bindings[18], (AutoCompleteTextView) bindings[8], (CustomButton) bindings[45], (SwitchCompat) bindings[41], (CustomEditText) bindings[44], (TextInputEditText) bindings[35], (TextInputEditText) bindings[21], (TextInputEditText) bindings[23], (TextInputEditText) bindings[25], (TextInputEditText) bindings[27], (TextInputEditText) bindings[37], (CustomEditText) bindings[10], (TextInputEditText) bindings[14], (TextInputEditText) bindings[16], (CustomEditText) bindings[6], (TextInputEditText) bindings[33], (TextInputEditText) bindings[39], (CustomEditText) bindings[12], (TextInputEditText) bindings[29], (ImageView) bindings[3], (LinearLayoutCompat) bindings[42], (ProgressBar) bindings[19], (ScrollView) bindings[4], (TextInputLayout) bindings[43], (TextInputLayout) bindings[30], (TextInputLayout) bindings[34], (TextInputLayout) bindings[20], (TextInputLayout) bindings[26], (TextInputLayout) bindings[17], (TextInputLayout) bindings[36], (TextInputLayout) bindings[9], (TextInputLayout) bindings[13], (TextInputLayout) bindings[15], (TextInputLayout) bindings[5], (TextInputLayout) bindings[32], (TextInputLayout) bindings[38], (TextInputLayout) bindings[11], (TextInputLayout) bindings[28], (TextInputLayout) bindings[7], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root view with this binding so a later lookup on the same view finds it.
    setRootTag(root);
    // Leaves the binding dirty so that the first pass scheduled by requestRebind runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag, since there are no expressions to evaluate.
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings take.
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
    // requestRebind schedules the pass and is called after the lock is released.
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
