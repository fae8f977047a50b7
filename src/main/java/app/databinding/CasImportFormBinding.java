/*
 * Builds the CasImportBaseBinding fields from a 21-slot view map and keeps the included loading
 * binding in step with this one. The constructor maps the view tree, casts fifteen slots into the
 * base constructor, attaches loadingBinding, clears the two outer tags and invalidates. Afterwards
 * invalidateAll, hasPendingBindings and executeBindings each deal with this binding's flag and
 * then with the child's. No variables are declared, so setVariable keeps nothing and onFieldChange
 * never reports a change.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class CasImportFormBinding extends CasImportBaseBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Every bit is set, so the form counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock, then executeBindingsOn runs whatever the loading
            // binding has pending.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The form is pending when either this binding or the included loading layout has work,
        // since each keeps its own flags.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks this binding dirty; the child is invalidated too, and
            // requestRebind schedules one pass for both.
            this.mDirtyFlags = 2L;
        }
        loadingBinding.invalidateAll();
        this.requestRebind();
    }

    public CasImportFormBinding(DataBindingComponent bindingComponent, final View view) {
        // Uses 21 slots, matching IncludedLayouts(21); slot 2 becomes the LoadingBinding rather
        // than a view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, includes, CasImportFormBinding.viewsWithIds));
    }

    private CasImportFormBinding(DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The casts go by the base constructor's order. For example, slot 19 is the first
        // TextView, slot 2 the LoadingBinding, slots 18, 9 and 16 the three TextInputEditTexts,
        // and slot 20 the last TextView.
        super(bindingComponent, view, (TextView) bindings[19], (LoadingBinding) bindings[2], (TextInputEditText) bindings[18], (TextInputEditText) bindings[9], (TextInputEditText) bindings[16], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioGroup) bindings[5], (RadioGroup) bindings[11], (TextInputLayout) bindings[15], (TextInputLayout) bindings[17], (CustomTextViewRegular) bindings[10], (TextView) bindings[20]);
        final ViewDataBinding loadingBinding = this.loadingBinding;
        // The child is attached only when the include was found, so the loading layout's rebinds
        // run through this binding.
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.setRootTag(view);
        // Called after the attach and the root tagging, so the first rebind covers both bindings.
        this.invalidateAll();
    }

    static {
        // the included "cas_import_loading" layout sits at index 2 inside index 1
        includes = new IncludedLayouts(21);
        CasImportFormBinding.includes.setIncludes(1, new String[] { "cas_import_loading" }, new int[] { 2 }, new int[] { 2131558540 });
        viewsWithIds = new SparseIntArray();
        // Each view id is paired with its slot index, from 3 to 20, and the constructor casts
        // those slots by position.
        CasImportFormBinding.viewsWithIds.put(2131363766, 3);
        CasImportFormBinding.viewsWithIds.put(2131363535, 4);
        CasImportFormBinding.viewsWithIds.put(2131364304, 5);
        CasImportFormBinding.viewsWithIds.put(2131364147, 6);
        CasImportFormBinding.viewsWithIds.put(2131364157, 7);
        CasImportFormBinding.viewsWithIds.put(2131364345, 8);
        CasImportFormBinding.viewsWithIds.put(2131362611, 9);
        CasImportFormBinding.viewsWithIds.put(2131365862, 10);
        CasImportFormBinding.viewsWithIds.put(2131364315, 11);
        CasImportFormBinding.viewsWithIds.put(2131364314, 12);
        CasImportFormBinding.viewsWithIds.put(2131364309, 13);
        CasImportFormBinding.viewsWithIds.put(2131364391, 14);
        CasImportFormBinding.viewsWithIds.put(2131364974, 15);
        CasImportFormBinding.viewsWithIds.put(2131362639, 16);
        CasImportFormBinding.viewsWithIds.put(2131364980, 17);
        CasImportFormBinding.viewsWithIds.put(2131362605, 18);
        CasImportFormBinding.viewsWithIds.put(2131362001, 19);
        CasImportFormBinding.viewsWithIds.put(2131365275, 20);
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
