/*
 * Binds a form layout with a consent check box, country code, e-mail, mobile, tax and PAN inputs,
 * two groups and several labels. The constructor forwards every view to BaseFormBinding2 in the
 * order it receives them. The dirty-flag methods keep a single nonzero mark meaning a rebind is
 * pending, and executeBindings clears it without setting any view values.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class ContentFormBinding extends BaseFormBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Starts at 0, so a fresh instance reports no pending bindings until invalidateAll is called.
    */
   public long mDirtyFlags;

   static {
      // Nineteen keys each map to one slot, 1 through 19, with no slot repeated.
      sViewsWithIds.put(2131363226, 1);
      sViewsWithIds.put(2131365975, 2);
      sViewsWithIds.put(2131362747, 3);
      sViewsWithIds.put(2131365826, 4);
      sViewsWithIds.put(2131365986, 5);
      sViewsWithIds.put(2131362748, 6);
      sViewsWithIds.put(2131365823, 7);
      sViewsWithIds.put(2131365976, 8);
      sViewsWithIds.put(2131362746, 9);
      sViewsWithIds.put(2131365825, 10);
      sViewsWithIds.put(2131365949, 11);
      sViewsWithIds.put(2131362521, 12);
      sViewsWithIds.put(2131365847, 13);
      sViewsWithIds.put(2131365957, 14);
      sViewsWithIds.put(2131362723, 15);
      sViewsWithIds.put(2131365812, 16);
      sViewsWithIds.put(2131362181, 17);
      sViewsWithIds.put(2131362888, 18);
      sViewsWithIds.put(2131362894, 19);
   }

   public ContentFormBinding(DataBindingComponent bindingComponent, View $root,
       CheckBox checkAgree, ConstraintLayout content, EditText etCountrycode,
       CustomEditText etEmail, CustomEditText etMbNo, CustomEditText etNoTaxesDid,
       CustomEditText etPan, Group groupOther, Group groupPan,
       CustomTextViewRegular tvAddInCart, CustomTextViewRegular tvApplied,
       CustomTextViewRegular txtAdd, CustomTextViewRegular txtAddNominee,
       CustomTextViewRegular tvBaseTitle) {
     // Views are passed by position, so swapping two of the same type, such as two CustomEditText
     // fields, would still compile but bind the wrong view.
     super(bindingComponent, $root, checkAgree, content, etCountrycode, etEmail, etMbNo, etNoTaxesDid, etPan, groupOther, groupPan, tvAddInCart, tvApplied, txtAdd, txtAddNominee, tvBaseTitle);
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
     // The flag is set before requestRebind, so a pass scheduled by it finds the binding dirty.
     requestRebind();
  }

  @Override
  public void executeBindings() {
     synchronized(this) {
         mDirtyFlags = 0;
     }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored, so setting any variable has no
        // effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
