/*
 * Builds the form binding declared in AbstractFormBinding2 from one inflated root. mapBindings
 * sorts the views whose ids appear in viewsWithIds into 53 slots, and the private constructor
 * casts each slot and passes it by position to the superclass, which derives all its aliases. It
 * then clears the root's tag, records this binding on the root and invalidates, so one rebind is
 * scheduled. The bind cycle only moves dirtyFlags between 1 and 0; no variables or observed fields
 * feed the views.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;

public final class FormBinding5 extends AbstractFormBinding2  {

	/**
	 * Maps 52 view ids to slots 1 through 52, and the constructor asks mapBindings for 53 slots so
	 * slot 0 holds the root. For example, id 2131362165 lands in slot 44, which the constructor
	 * casts to SwitchCompat and AbstractFormBinding2 keeps as toggleSwitch.
	 */
	public static final SparseIntArray viewsWithIds;
	static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131364494, 1);
    viewsWithIds.put(2131362260, 2);
    viewsWithIds.put(2131366176, 3);
    viewsWithIds.put(2131363013, 4);
    viewsWithIds.put(2131364901, 5);
    viewsWithIds.put(2131362655, 6);
    viewsWithIds.put(2131364906, 7);
    viewsWithIds.put(2131361844, 8);
    viewsWithIds.put(2131364898, 9);
    viewsWithIds.put(2131362753, 10);
    viewsWithIds.put(2131364904, 11);
    viewsWithIds.put(2131362757, 12);
    viewsWithIds.put(2131364899, 13);
    viewsWithIds.put(2131362653, 14);
    viewsWithIds.put(2131364900, 15);
    viewsWithIds.put(2131362654, 16);
    viewsWithIds.put(2131364896, 17);
    viewsWithIds.put(2131361843, 18);
    viewsWithIds.put(2131364026, 19);
    viewsWithIds.put(2131364892, 20);
    viewsWithIds.put(2131362647, 21);
    viewsWithIds.put(2131364893, 22);
    viewsWithIds.put(2131362648, 23);
    viewsWithIds.put(2131364894, 24);
    viewsWithIds.put(2131362649, 25);
    viewsWithIds.put(2131364895, 26);
    viewsWithIds.put(2131362650, 27);
    viewsWithIds.put(2131364905, 28);
    viewsWithIds.put(2131362659, 29);
    viewsWithIds.put(2131364907, 30);
    viewsWithIds.put(2131361845, 31);
    viewsWithIds.put(2131364027, 32);
    viewsWithIds.put(2131364873, 33);
    viewsWithIds.put(2131361839, 34);
    viewsWithIds.put(2131364902, 35);
    viewsWithIds.put(2131362656, 36);
    viewsWithIds.put(2131364891, 37);
    viewsWithIds.put(2131362646, 38);
    viewsWithIds.put(2131364897, 39);
    viewsWithIds.put(2131362651, 40);
    viewsWithIds.put(2131364903, 41);
    viewsWithIds.put(2131362657, 42);
    viewsWithIds.put(2131363543, 43);
    viewsWithIds.put(2131362165, 44);
    viewsWithIds.put(2131363546, 45);
    viewsWithIds.put(2131364867, 46);
    viewsWithIds.put(2131362754, 47);
    viewsWithIds.put(2131364868, 48);
    viewsWithIds.put(2131362725, 49);
    viewsWithIds.put(2131364869, 50);
    viewsWithIds.put(2131361835, 51);
    viewsWithIds.put(2131362088, 52);
  }

  /**
   * Initialised once the superclass constructor returns, so it is -1 for the rest of the private
   * constructor until invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  public FormBinding5(DataBindingComponent bindingComponent, @NonNull View fragUserRegistrationForm15) {
    this(bindingComponent, fragUserRegistrationForm15, mapBindings(bindingComponent, fragUserRegistrationForm15, 53, null, viewsWithIds));
  }

  /**
   * Argument order must match AbstractFormBinding2's parameter list exactly, since views are
   * matched by position: slot 51 becomes dropdownField4, slot 1 the ScrollView mainContainer and
   * slot 3 the TextView cloneTitle.
   */
  private FormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AutoCompleteTextView) bindings[51], (AutoCompleteTextView) bindings[34], (AutoCompleteTextView) bindings[18], (AutoCompleteTextView) bindings[8], (AutoCompleteTextView) bindings[31], (CustomButton) bindings[52], (SwitchCompat) bindings[44], (CustomEditText) bindings[49], (TextInputEditText) bindings[38], (TextInputEditText) bindings[21], (TextInputEditText) bindings[23], (TextInputEditText) bindings[25], (TextInputEditText) bindings[27], (TextInputEditText) bindings[40], (CustomEditText) bindings[10], (TextInputEditText) bindings[14], (CustomEditText) bindings[47], (TextInputEditText) bindings[16], (TextInputEditText) bindings[6], (TextInputEditText) bindings[36], (TextInputEditText) bindings[42], (CustomEditText) bindings[12], (TextInputEditText) bindings[29], (ImageView) bindings[4], (LinearLayoutCompat) bindings[45], (ProgressBar) bindings[19], (ProgressBar) bindings[32], (ScrollView) bindings[1], (TextInputLayout) bindings[46], (TextInputLayout) bindings[48], (TextInputLayout) bindings[50], (TextInputLayout) bindings[33], (TextInputLayout) bindings[37], (TextInputLayout) bindings[20], (TextInputLayout) bindings[26], (TextInputLayout) bindings[17], (TextInputLayout) bindings[39], (TextInputLayout) bindings[9], (TextInputLayout) bindings[13], (TextInputLayout) bindings[15], (TextInputLayout) bindings[5], (TextInputLayout) bindings[35], (TextInputLayout) bindings[41], (TextInputLayout) bindings[11], (TextInputLayout) bindings[28], (TextInputLayout) bindings[7], (TextInputLayout) bindings[30], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Runs after slot 0's tag is cleared, so the root ends up tagged with this binding.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only clears the flag; no view is written.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets a nonzero flag so hasPendingBindings reports true until executeBindings runs, then asks
   * the library to schedule that run.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means a change in an observed field never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
