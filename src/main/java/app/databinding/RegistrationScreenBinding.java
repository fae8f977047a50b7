/*
 * Binds the form declared by RegistrationFormBinding5 from a view tree. mapBindings walks the root
 * and fills 38 slots using sViewsWithIds, the private constructor casts 29 of them to the types
 * the public constructor takes, and that constructor passes them to the superclass in the same
 * order. Construction then clears the root layout's tag, attaches the binding to the root and
 * schedules a first pass; the dirty-flag word is the only state afterwards.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class RegistrationScreenBinding extends RegistrationFormBinding5 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots 1 to 37: the key paired with 37 lands in
    // bindings[37], which becomes submitButton, and the key paired with 22 lands in bindings[22],
    // which becomes nameInput.
    sViewsWithIds.put(2131363452, 1);
    sViewsWithIds.put(2131363637, 2);
    sViewsWithIds.put(2131363440, 3);
    sViewsWithIds.put(2131365980, 4);
    sViewsWithIds.put(2131364577, 5);
    sViewsWithIds.put(2131365843, 6);
    sViewsWithIds.put(2131365992, 7);
    sViewsWithIds.put(2131364629, 8);
    sViewsWithIds.put(2131363543, 9);
    sViewsWithIds.put(2131364879, 10);
    sViewsWithIds.put(2131362638, 11);
    sViewsWithIds.put(2131364881, 12);
    sViewsWithIds.put(2131362635, 13);
    sViewsWithIds.put(2131363548, 14);
    sViewsWithIds.put(2131364598, 15);
    sViewsWithIds.put(2131364909, 16);
    sViewsWithIds.put(2131362660, 17);
    sViewsWithIds.put(2131364049, 18);
    sViewsWithIds.put(2131364887, 19);
    sViewsWithIds.put(2131362642, 20);
    sViewsWithIds.put(2131364852, 21);
    sViewsWithIds.put(2131362602, 22);
    sViewsWithIds.put(2131364855, 23);
    sViewsWithIds.put(2131362605, 24);
    sViewsWithIds.put(2131363485, 25);
    sViewsWithIds.put(2131364589, 26);
    sViewsWithIds.put(2131364914, 27);
    sViewsWithIds.put(2131362639, 28);
    sViewsWithIds.put(2131363576, 29);
    sViewsWithIds.put(2131364611, 30);
    sViewsWithIds.put(2131363585, 31);
    sViewsWithIds.put(2131364615, 32);
    sViewsWithIds.put(2131365747, 33);
    sViewsWithIds.put(2131364327, 34);
    sViewsWithIds.put(2131364184, 35);
    sViewsWithIds.put(2131364182, 36);
    sViewsWithIds.put(2131362077, 37);
  }

  public RegistrationScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 38 slots: slot 0 plus the values 1 to 37 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
  }

  private RegistrationScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument positions must match the public constructor's parameter list, so bindings[34]
    // becomes genderGroup2, bindings[36] maleRadio2 and bindings[35] femaleRadio2. A view of
    // another class throws ClassCastException, while an empty slot passes as null.
    this(bindingComponent, root, (CustomButton) bindings[37], (TextInputEditText) bindings[22], (TextInputEditText) bindings[24], (TextInputEditText) bindings[13], (TextInputEditText) bindings[11], (TextInputEditText) bindings[28], (TextInputEditText) bindings[20], (TextInputEditText) bindings[17], (LinearLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[31], (ProgressBar) bindings[18], (RadioButton) bindings[36], (RadioButton) bindings[35], (RadioGroup) bindings[34], (Spinner) bindings[5], (Spinner) bindings[26], (Spinner) bindings[15], (Spinner) bindings[30], (Spinner) bindings[32], (Spinner) bindings[8], (TextInputLayout) bindings[21], (TextInputLayout) bindings[23], (TextInputLayout) bindings[10], (TextInputLayout) bindings[12], (TextInputLayout) bindings[19], (TextInputLayout) bindings[16], (TextInputLayout) bindings[27], (CustomTextViewRegular) bindings[6]);
    // Every bit is marked dirty until invalidateAll narrows the word to 1 and requests the first
    // rebind.
    mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    // setRootTag attaches this binding to the root view so DataBindingUtil.getBinding can return
    // it later.
    setRootTag(root);
    invalidateAll();
  }

  public RegistrationScreenBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull CustomButton submitButton, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText panInput, @NonNull TextInputEditText addressInput,
      @NonNull TextInputEditText pincodeInput, @NonNull TextInputEditText dobInput,
      @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionTwo,
      @NonNull LinearLayout sectionThree, @NonNull ProgressBar progress,
      @NonNull RadioButton maleRadio2, @NonNull RadioButton femaleRadio2,
      @NonNull RadioGroup genderGroup2, @NonNull Spinner stateSpinner2,
      @NonNull Spinner citySpinner2, @NonNull Spinner countrySpinner,
      @NonNull Spinner occupationSpinner, @NonNull Spinner incomeSpinner,
      @NonNull Spinner bankSpinner2, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputLayout panLayout, @NonNull TextInputLayout addressLayout,
      @NonNull TextInputLayout pincodeLayout, @NonNull TextInputLayout dobLayout,
      @NonNull CustomTextViewRegular titleText) {
    // Forwards all 29 views unchanged; the superclass then adds its alias fields and id lookups.
    super(bindingComponent, root, submitButton, nameInput, emailInput, phoneInput, panInput, addressInput, pincodeInput, dobInput, sectionOne, sectionTwo, sectionThree, progress, maleRadio2, femaleRadio2, genderGroup2, stateSpinner2, citySpinner2, countrySpinner, occupationSpinner, incomeSpinner, bankSpinner2, nameLayout, emailLayout, phoneLayout, panLayout, addressLayout, pincodeLayout, dobLayout, titleText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Takes the lock that executeBindings and invalidateAll also take, so a check running beside a
    // reset sees a whole 64-bit value.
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
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change leads to a rebind.
        return false;
    }
}
