/*
 * Binds a profile form: an app bar holding an included toolbar layout, plus a large set of inputs,
 * radio groups, radio buttons, relative layouts and texts. mapBindings fills 27 slots from one
 * include and a 24-entry id table. The private constructor passes 23 of those slots, each picked
 * by index, through the public constructor to ProfileFormBindingBase. It then sets the dirty flag,
 * clears the app bar's tag, registers the root and invalidates. Each of invalidateAll,
 * executeBindings and hasPendingBindings also works on the superclass's bseProfileToolBarBinding,
 * so the toolbar include is dirtied, run and checked together with the form.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileFormBinding extends ProfileFormBindingBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(27);
    // The include content_bse_profile_tool_bar sits inside slot 1 (the app bar), and its binding
    // goes into slot 2.
    sIncludes.setIncludes(1
        , new String[] {"content_bse_profile_tool_bar"}
        , new int[] {2}
        , new int[] {2131558564});
    // Ids are mapped to slots 3 to 26, one each and in order; slots 0 to 2 go to the root, the app
    // bar and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362436, 3);
    sViewsWithIds.put(2131365401, 4);
    sViewsWithIds.put(2131365426, 5);
    sViewsWithIds.put(2131363440, 6);
    sViewsWithIds.put(2131364577, 7);
    sViewsWithIds.put(2131364379, 8);
    sViewsWithIds.put(2131365229, 9);
    sViewsWithIds.put(2131364358, 10);
    sViewsWithIds.put(2131365225, 11);
    sViewsWithIds.put(2131366173, 12);
    sViewsWithIds.put(2131364110, 13);
    sViewsWithIds.put(2131364148, 14);
    sViewsWithIds.put(2131364140, 15);
    sViewsWithIds.put(2131364142, 16);
    sViewsWithIds.put(2131362613, 17);
    sViewsWithIds.put(2131364364, 18);
    sViewsWithIds.put(2131365609, 19);
    sViewsWithIds.put(2131365611, 20);
    sViewsWithIds.put(2131364113, 21);
    sViewsWithIds.put(2131364149, 22);
    sViewsWithIds.put(2131364145, 23);
    sViewsWithIds.put(2131364143, 24);
    sViewsWithIds.put(2131365102, 25);
    sViewsWithIds.put(2131365621, 26);
  }

  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit, 0x2, stays set until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    // The toolbar binding is invalidated before this binding's rebind is requested, so both come
    // into the same pass.
    bseProfileToolBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
      // After this binding's flags are cleared, the toolbar binding is run in the same call.
      executeBindingsOn(bseProfileToolBarBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // The form counts as pending while its own flag or the toolbar binding's work is still open.
      if (bseProfileToolBarBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 27 slots, which matches the size given to IncludedLayouts above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are not in ascending order. For example, the six radio buttons are taken from
    // slots 15, 16, 24, 23, 14 and 22 in that order, and the two radio groups from 13 and 21, so a
    // change to either table has to be traced through every index here.
    this(bindingComponent, root, (AppBarLayout) bindings[1], (ContentBseProfileToolBarBinding) bindings[2], (EditText) bindings[17], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (RadioGroup) bindings[13], (RadioGroup) bindings[21], (RadioButton) bindings[15], (RadioButton) bindings[16], (RadioButton) bindings[24], (RadioButton) bindings[23], (RadioButton) bindings[14], (RadioButton) bindings[22], (RelativeLayout) bindings[8], (RelativeLayout) bindings[10], (RelativeLayout) bindings[18], (AutoCompleteTextView) bindings[7], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[26]);
    // Set after the constructor chain and then narrowed to 0x2 by invalidateAll below.
    mDirtyFlags = -1L;
    // The app bar's slot-1 tag is cleared; the root's tag is replaced by setRootTag next.
    appBarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ProfileFormBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
      ContentBseProfileToolBarBinding toolbarInclude, EditText editText, LinearLayout linearLayout,
      ConstraintLayout constraintLayout, RadioGroup firstGroup, RadioGroup secondGroup,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton,
      RadioButton fourthRadioButton, RadioButton fifthRadioButton, RadioButton sixthRadioButton,
      RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
      RelativeLayout thirdRelativeLayout, AutoCompleteTextView autoCompleteTextView,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText) {
    super(bindingComponent, root, appBarLayout, toolbarInclude, editText, linearLayout,
        constraintLayout, firstGroup, secondGroup, firstRadioButton, secondRadioButton,
        thirdRadioButton, fourthRadioButton, fifthRadioButton, sixthRadioButton,
        firstRelativeLayout, secondRelativeLayout, thirdRelativeLayout, autoCompleteTextView,
        firstText, secondText, thirdText, fourthText, fifthText, sixthText);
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
