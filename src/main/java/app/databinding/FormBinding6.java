/*
 * Concrete form binding that passes a checkbox, a ConstraintLayout, edit texts, two groups and
 * five labels straight to its superclass. It keeps no variables of its own. The binding pass only
 * manages dirtyFlags: invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is nonzero.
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

public final class FormBinding6 extends FormBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in a bindings array. This class's constructor takes its views as
    // arguments rather than calling mapBindings itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365974, 1);
    sViewsWithIds.put(2131362756, 2);
    sViewsWithIds.put(2131365831, 3);
    sViewsWithIds.put(2131365987, 4);
    sViewsWithIds.put(2131362759, 5);
    sViewsWithIds.put(2131365822, 6);
    sViewsWithIds.put(2131365979, 7);
    sViewsWithIds.put(2131362752, 8);
    sViewsWithIds.put(2131365829, 9);
    sViewsWithIds.put(2131365948, 10);
    sViewsWithIds.put(2131362468, 11);
    sViewsWithIds.put(2131365846, 12);
    sViewsWithIds.put(2131365956, 13);
    sViewsWithIds.put(2131362722, 14);
    sViewsWithIds.put(2131365811, 15);
    sViewsWithIds.put(2131362166, 16);
    sViewsWithIds.put(2131362887, 17);
    sViewsWithIds.put(2131362893, 18);
  }

  /**
   * No initializer and no constructor assignment, so this starts at 0. hasPendingBindings returns
   * false until invalidateAll is first called.
   */
  public long dirtyFlags;

  public FormBinding6(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
      ConstraintLayout rootLayout, EditText inputText, CustomEditText firstEditText,
      CustomEditText secondEditText, CustomEditText thirdEditText, CustomEditText fourthEditText,
      Group firstGroup, Group secondGroup, CustomTextViewRegular firstLabel,
      CustomTextViewRegular secondLabel, CustomTextViewRegular thirdLabel,
      CustomTextViewRegular fourthLabel, CustomTextViewRegular fifthLabel) {
    super(bindingComponent, root, checkBox, rootLayout, inputText, firstEditText, secondEditText,
        thirdEditText, fourthEditText, firstGroup, secondGroup, firstLabel, secondLabel,
        thirdLabel, fourthLabel, fifthLabel);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing under the lock keeps this in step with invalidateAll and hasPendingBindings,
        // which use the same lock.
        this.dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted without storing it, so setting a variable never
        // changes what is displayed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
