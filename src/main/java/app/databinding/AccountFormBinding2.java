/*
 * Binds a form layout of 26 slots: the public constructor walks the root view hierarchy with
 * mapBindings, using INCLUDES to bind one nested layout and VIEWS_WITH_IDS to place views by id.
 * The private constructor then casts chosen slots into the typed views the base class holds. The
 * binding has no variables or observed fields, so its only state is mDirtyFlags plus the
 * base-class binding statusLayout. invalidateAll marks both dirty and schedules a rebind,
 * hasPendingBindings reports true if either is dirty, and executeBindings clears the flag and runs
 * statusLayout's pending work.
 */
package app.databinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class AccountFormBinding2 extends FormBinding9 {
    /**
     * Sized to the same 26 slots as the mapBindings call, so every include index and target slot
     * must stay below 26.
     */
    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(26);

    static {
        // Slot 1 is the parent view holding the include; the single-element arrays give the nested
        // layout's name, its target slot 2 and its layout resource id, and the private constructor
        // later casts slot 2 to BaseCardItemBinding.
        INCLUDES.setIncludes(
            1,
            new String[] {"toolbar_back_and_title"},
            new int[] {2},
            new int[] {2131559138});
    }    public static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();

    static {
        // Each entry sends the view with that id to the given slot; for example the id put at slot
        // 19 yields the view the private constructor casts to AutoCompleteTextView and passes as
        // aCcity.
        VIEWS_WITH_IDS.put(2131364494, 3);
        VIEWS_WITH_IDS.put(2131364331, 4);
        VIEWS_WITH_IDS.put(2131364172, 5);
        VIEWS_WITH_IDS.put(2131364132, 6);
        VIEWS_WITH_IDS.put(2131364043, 7);
        VIEWS_WITH_IDS.put(2131364930, 8);
        VIEWS_WITH_IDS.put(2131361849, 9);
        VIEWS_WITH_IDS.put(2131361853, 10);
        VIEWS_WITH_IDS.put(2131363648, 11);
        VIEWS_WITH_IDS.put(2131364797, 12);
        VIEWS_WITH_IDS.put(2131364326, 13);
        VIEWS_WITH_IDS.put(2131364168, 14);
        VIEWS_WITH_IDS.put(2131364171, 15);
        VIEWS_WITH_IDS.put(2131362160, 16);
        VIEWS_WITH_IDS.put(2131364016, 17);
        VIEWS_WITH_IDS.put(2131364928, 18);
        VIEWS_WITH_IDS.put(2131361847, 19);
        VIEWS_WITH_IDS.put(2131364918, 20);
        VIEWS_WITH_IDS.put(2131362676, 21);
        VIEWS_WITH_IDS.put(2131364939, 22);
        VIEWS_WITH_IDS.put(2131362700, 23);
        VIEWS_WITH_IDS.put(2131364034, 24);
        VIEWS_WITH_IDS.put(2131363841, 25);
    }    
    public AccountFormBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object[26] in which slot 0 is the root layout, slot 2 is the
        // included binding and the other slots hold id-matched views; a view absent from the
        // layout leaves its slot null, and the cast passes that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    private AccountFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot index, not by position in the array, so any change to
        // VIEWS_WITH_IDS needs the matching cast changed here, or a ClassCastException appears at
        // run time.
        this(bindingComponent, root, (AutoCompleteTextView) bindings[19], (AutoCompleteTextView) bindings[9], (AutoCompleteTextView) bindings[10], (AppBarLayout) bindings[1], (CheckBox) bindings[16], (TextInputEditText) bindings[21], (TextInputEditText) bindings[23], (BaseCardItemBinding) bindings[2], (LinearLayout) bindings[11], (MaterialButton) bindings[25], (AVLoadingIndicatorView) bindings[24], (ProgressBar) bindings[7], (ProgressBar) bindings[17], (RadioButton) bindings[6], (RadioButton) bindings[14], (RadioButton) bindings[15], (RadioButton) bindings[5], (RadioGroup) bindings[4], (RadioGroup) bindings[13], (TextInputLayout) bindings[20], (TextInputLayout) bindings[18], (TextInputLayout) bindings[8], (TextInputLayout) bindings[22]);
        // Sets every bit, but invalidateAll three lines down replaces it with 2 before anything
        // reads it.
        mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        // Records this binding on the root view so the view can later be traced back to its
        // binding; the root's plain tag was cleared just before.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so a fresh binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    public AccountFormBinding2(DataBindingComponent bindingComponent, View root, android.widget.AutoCompleteTextView aCcity,
         android.widget.AutoCompleteTextView aCstate, android.widget.AutoCompleteTextView acCountry,
         com.google.android.material.appbar.AppBarLayout appbar, android.widget.CheckBox cbKyc,
         com.google.android.material.textfield.TextInputEditText etAddress, com.google.android.material.textfield.TextInputEditText etAgentCode,
         BaseCardItemBinding includedLayout, android.widget.LinearLayout layoutBottomBarExt, com.google.android.material.button.MaterialButton loadingSpinner,
         lorvabex.utils.indicator.AVLoadingIndicatorView pbLoading, android.widget.ProgressBar pbState,
         android.widget.ProgressBar pbUpload, android.widget.RadioButton rbAddFolioBtn, android.widget.RadioButton rbBankBtn,
         android.widget.RadioButton rbMainBtn, android.widget.RadioButton rbSelfBtn, android.widget.RadioGroup rgDataGroup,
         android.widget.RadioGroup rgFundGroup, com.google.android.material.textfield.TextInputLayout textInputLayoutAddress, com.google.android.material.textfield.TextInputLayout textInputLayoutAge,
         com.google.android.material.textfield.TextInputLayout textInputLayoutLayoutCity, com.google.android.material.textfield.TextInputLayout textInputLayoutLayoutState) {
        super(bindingComponent, root, aCcity, aCstate, acCountry, appbar, cbKyc, etAddress, etAgentCode, includedLayout, layoutBottomBarExt, loadingSpinner, pbLoading, pbState, pbUpload, rbAddFolioBtn, rbBankBtn, rbMainBtn, rbSelfBtn, rgDataGroup, rgFundGroup, textInputLayoutAddress, textInputLayoutAge, textInputLayoutLayoutCity, textInputLayoutLayoutState);
    }

    /**
     * Bit field of pending work for this binding alone; nonzero means a rebind is still owed. The
     * methods below access it inside synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings when
        // invalidation comes from another thread.
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        statusLayout.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a clean parent still reports pending work when only the
        // nested binding is dirty.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so an invalidation that arrives during the nested run
            // sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work synchronously as part of this pass; apart from
        // the flag reset, this binding updates nothing itself.
        executeBindingsOn(statusLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since the class declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind from here.
        return false;
    }
}
