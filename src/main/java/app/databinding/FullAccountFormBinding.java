/*
 * Concrete binding for the nominee form. The two-argument constructor maps the layout's views into
 * 37 slots, casts each slot to the view type its parent field expects, and passes them up. A
 * single dirty flag tracks whether a pass is pending. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without binding any values.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class FullAccountFormBinding extends AccountFormBinding {
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    // Ids map to slots 1 through 36. Slot 0 has no entry here, which is why mapBindings is asked
    // for 37 slots.
    viewIdToIndex.put(2131364110, 1);
    viewIdToIndex.put(2131364116, 2);
    viewIdToIndex.put(2131364117, 3);
    viewIdToIndex.put(2131364118, 4);
    viewIdToIndex.put(2131364418, 5);
    viewIdToIndex.put(2131362185, 6);
    viewIdToIndex.put(2131365974, 7);
    viewIdToIndex.put(2131362756, 8);
    viewIdToIndex.put(2131365831, 9);
    viewIdToIndex.put(2131364906, 10);
    viewIdToIndex.put(2131361844, 11);
    viewIdToIndex.put(2131365822, 12);
    viewIdToIndex.put(2131365979, 13);
    viewIdToIndex.put(2131362669, 14);
    viewIdToIndex.put(2131365829, 15);
    viewIdToIndex.put(2131363562, 16);
    viewIdToIndex.put(2131362652, 17);
    viewIdToIndex.put(2131365861, 18);
    viewIdToIndex.put(2131362166, 19);
    viewIdToIndex.put(2131362230, 20);
    viewIdToIndex.put(2131363570, 21);
    viewIdToIndex.put(2131365948, 22);
    viewIdToIndex.put(2131362468, 23);
    viewIdToIndex.put(2131365846, 24);
    viewIdToIndex.put(2131365956, 25);
    viewIdToIndex.put(2131362617, 26);
    viewIdToIndex.put(2131365811, 27);
    viewIdToIndex.put(2131363548, 28);
    viewIdToIndex.put(2131364598, 29);
    viewIdToIndex.put(2131365814, 30);
    viewIdToIndex.put(2131362037, 31);
    viewIdToIndex.put(2131363670, 32);
    viewIdToIndex.put(2131362086, 33);
    viewIdToIndex.put(2131362076, 34);
    viewIdToIndex.put(2131362092, 35);
    viewIdToIndex.put(2131363272, 36);
  }

  /**
   * Has no initializer, so it stays 0 unless the private constructor runs. An instance built with
   * the public view-list constructor reports no pending bindings until invalidateAll is called.
   */
  public long mDirtyFlags;

  public FullAccountFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, viewIdToIndex));
  }

  private FullAccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: the view whose id maps to 11 is cast to AutoCompleteTextView and becomes
    // categoryInput, which the parent also exposes as acNomineeRelation. Slot 0, a LinearLayout,
    // becomes addNomineeLayout.
    this(bindingComponent, root, (AutoCompleteTextView) bindings[11], (TextView) bindings[31], (CustomButton) bindings[34], (CustomButton) bindings[33], (CheckBox) bindings[19], (CardView) bindings[6], (ConstraintLayout) bindings[20], (EditText) bindings[23], (CustomEditText) bindings[26], (EditText) bindings[17], (CustomEditText) bindings[8], (CustomEditText) bindings[14], (ImageView) bindings[36], (LinearLayout) bindings[0], (RadioGroup) bindings[1], (RecyclerView) bindings[5], (Spinner) bindings[29], (CustomTextViewRegular) bindings[27], (CustomTextViewRegular) bindings[30], (CustomTextViewRegular) bindings[12], (CustomTextViewRegular) bindings[15], (CustomTextViewRegular) bindings[9], (CustomTextViewRegular) bindings[24], (CustomTextViewRegular) bindings[18]);
    // Set only after the delegated constructor returns, because a call to this(...) must be the
    // first statement.
    mDirtyFlags = -1L;
    // Tags the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Takes views that were already found, so it skips the slot mapping, root tagging and first
   * invalidation done by the private constructor.
   */
  public FullAccountFormBinding(DataBindingComponent bindingComponent, View root,
      AutoCompleteTextView categoryInput, TextView title, CustomButton submitButton,
      CustomButton cancelButton, CheckBox termsCheckBox, CardView cardContainer,
      ConstraintLayout formLayout, EditText nameInput, CustomEditText emailInput,
      EditText phoneInput, CustomEditText addressInput, CustomEditText pincodeInput,
      ImageView avatarImage, LinearLayout addNomineeLayout, RadioGroup optionGroup, RecyclerView itemList,
      Spinner countrySpinner, CustomTextViewRegular hintLabel, CustomTextViewRegular helperText,
      CustomTextViewRegular errorText, CustomTextViewRegular captionText,
      CustomTextViewRegular valueText, CustomTextViewRegular footerText,
      CustomTextViewRegular statusText) {
    super(bindingComponent, root, categoryInput, title, submitButton, cancelButton, termsCheckBox,
        cardContainer, formLayout, nameInput, emailInput, phoneInput, addressInput, pincodeInput,
        avatarImage, addNomineeLayout, optionGroup, itemList, countrySpinner, hintLabel, helperText,
        errorText, captionText, valueText, footerText, statusText);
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
      // Phrased as an early false, but it returns true for any nonzero flag, the same rule the
      // other bindings here use.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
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
