/*
 * Adds dirty-flag bookkeeping to NomineeOneBinding for a form built from views the caller already
 * has. It passes the checkbox, layouts, edit texts, groups and labels straight to the superclass.
 * Only the explicit-views constructor exists, so the binding never calls mapBindings and starts
 * with dirtyFlags at 0 and no rebind requested.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class FormGroupBinding extends NomineeOneBinding  {

	/**
	 * Maps 19 view ids to slots 1 through 19.
	 */
	public static final SparseIntArray viewsWithIds;
	static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131363225, 1);
    viewsWithIds.put(2131365977, 2);
    viewsWithIds.put(2131362750, 3);
    viewsWithIds.put(2131365828, 4);
    viewsWithIds.put(2131365986, 5);
    viewsWithIds.put(2131362751, 6);
    viewsWithIds.put(2131365824, 7);
    viewsWithIds.put(2131365978, 8);
    viewsWithIds.put(2131362749, 9);
    viewsWithIds.put(2131365827, 10);
    viewsWithIds.put(2131365950, 11);
    viewsWithIds.put(2131362522, 12);
    viewsWithIds.put(2131365848, 13);
    viewsWithIds.put(2131365958, 14);
    viewsWithIds.put(2131362724, 15);
    viewsWithIds.put(2131365813, 16);
    viewsWithIds.put(2131362182, 17);
    viewsWithIds.put(2131362889, 18);
    viewsWithIds.put(2131362895, 19);
  }

  public long dirtyFlags;

  /**
   * Arguments go to NomineeOneBinding in the order they arrive. invalidateAll is not called here,
   * so hasPendingBindings returns false until a caller invalidates.
   */
  public FormGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View fragUserRegistrationForm18, @NonNull CheckBox cbTnc, @NonNull ConstraintLayout consLayTnc, @NonNull EditText etRemark, @NonNull CustomEditText etAccountNo, @NonNull CustomEditText etAccountType, @NonNull CustomEditText etBankName, @NonNull CustomEditText etIfsc, @NonNull Group grpOtherAccountType, @NonNull Group grpOtherBank, @NonNull CustomTextViewRegular tvAccountTypeDetail, @NonNull CustomTextViewRegular tvBankName, @NonNull CustomTextViewRegular tvIfsc, @NonNull CustomTextViewRegular tvOtherAccountType, @NonNull CustomTextViewRegular tvOtherBank) {
    super(bindingComponent, fragUserRegistrationForm18, cbTnc, consLayTnc, etRemark, etAccountNo, etAccountType, etBankName, etIfsc, grpOtherAccountType, grpOtherBank, tvAccountTypeDetail, tvBankName, tvIfsc, tvOtherAccountType, tvOtherBank);
  }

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
   * Sets the flag to 1 before requesting the rebind, so a hasPendingBindings check made in between
   * already sees work pending.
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
        // Returns true for every id without storing the value.
        return true;
    }

    /**
     * No observed field can trigger a rebind, because this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
