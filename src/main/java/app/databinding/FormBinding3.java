/*
 * Binds a form screen rooted at a CoordinatorLayout that contains one included toolbar layout. The
 * constructor fills 58 slots using the include table and the id table, casts 43 of them into the
 * superclass's fields, makes the toolbar binding a child of this one and schedules a first rebind.
 * This binding's dirty flag and the toolbar's own state are handled together: hasPendingBindings
 * reports either of them, executeBindings clears the flag and then runs the toolbar's bindings,
 * and invalidateAll marks both before it requests a rebind. No variables or observable fields are
 * bound.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * includedLayouts is sized 58 to match the slot count, and dirtyFlags starts at -1 so the binding
 * reads as pending until its first executeBindings.
 */
public final class FormBinding3 extends FormBinding2 { public static final IncludedLayouts includedLayouts = new IncludedLayouts(58); public static final SparseIntArray sViewsWithIds = new SparseIntArray(); public long dirtyFlags = -1L;
	static { includedLayouts.setIncludes(1, new String[] { "toolbar_back_and_title" }, new int[] { 2 }, new int[] { 2131559138 });

		// The include entry for slot 1 puts the toolbar binding in slot 2, so the id table starts
		// at slot 3 and runs to 57.
		sViewsWithIds.put(2131364675, 3);
		sViewsWithIds.put(2131364494, 4);
		sViewsWithIds.put(2131363442, 5);
		sViewsWithIds.put(2131364577, 6);
		sViewsWithIds.put(2131364019, 7);
		sViewsWithIds.put(2131363509, 8);
		sViewsWithIds.put(2131365229, 9);
		sViewsWithIds.put(2131363607, 10);
		sViewsWithIds.put(2131365528, 11);
		sViewsWithIds.put(2131363501, 12);
		sViewsWithIds.put(2131363502, 13);
		sViewsWithIds.put(2131364594, 14);
		sViewsWithIds.put(2131364020, 15);
		sViewsWithIds.put(2131363647, 16);
		sViewsWithIds.put(2131365623, 17);
		sViewsWithIds.put(2131364325, 18);
		sViewsWithIds.put(2131364119, 19);
		sViewsWithIds.put(2131364107, 20);
		sViewsWithIds.put(2131363763, 21);
		sViewsWithIds.put(2131364024, 22);
		sViewsWithIds.put(2131363606, 23);
		sViewsWithIds.put(2131365243, 24);
		sViewsWithIds.put(2131363356, 25);
		sViewsWithIds.put(2131365160, 26);
		sViewsWithIds.put(2131363357, 27);
		sViewsWithIds.put(2131365161, 28);
		sViewsWithIds.put(2131365189, 29);
		sViewsWithIds.put(2131363480, 30);
		sViewsWithIds.put(2131364587, 31);
		sViewsWithIds.put(2131363437, 32);
		sViewsWithIds.put(2131364232, 33);
		sViewsWithIds.put(2131364595, 34);
		sViewsWithIds.put(2131364021, 35);
		sViewsWithIds.put(2131364933, 36);
		sViewsWithIds.put(2131362687, 37);
		sViewsWithIds.put(2131363493, 38);
		sViewsWithIds.put(2131364308, 39);
		sViewsWithIds.put(2131364152, 40);
		sViewsWithIds.put(2131364146, 41);
		sViewsWithIds.put(2131364155, 42);
		sViewsWithIds.put(2131363520, 43);
		sViewsWithIds.put(2131362630, 44);
		sViewsWithIds.put(2131364858, 45);
		sViewsWithIds.put(2131362608, 46);
		sViewsWithIds.put(2131362203, 47);
		sViewsWithIds.put(2131363536, 48);
		sViewsWithIds.put(2131364350, 49);
		sViewsWithIds.put(2131365134, 50);
		sViewsWithIds.put(2131364415, 51);
		sViewsWithIds.put(2131363439, 52);
		sViewsWithIds.put(2131362585, 53);
		sViewsWithIds.put(2131365672, 54);
		sViewsWithIds.put(2131364388, 55);
		sViewsWithIds.put(2131364035, 56);
		sViewsWithIds.put(2131365454, 57);
	}
	public FormBinding3(DataBindingComponent bindingComponent, View view) {
	    // The count must cover indexes 0 to 57; a smaller array would have no room for index 57.
	    this(bindingComponent, view, mapBindings(bindingComponent, view, 58, includedLayouts, sViewsWithIds));
	}

	private FormBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
	    // Each slot is cast to the type the superclass expects at that position. Slot 2 holds the
	    // included toolbar's binding object rather than a view. Slots 0 and 1 are only cleared of
	    // their tags below.
	    super(bindingComponent, view, (CheckBox) bindings[47], (EditText) bindings[53], (TextInputEditText) bindings[46], (TextInputEditText) bindings[44], (TextInputEditText) bindings[37], (View) bindings[25], (View) bindings[27], (LinearLayout) bindings[32], (LinearLayout) bindings[52], (LinearLayout) bindings[5], (LinearLayout) bindings[30], (RelativeLayout) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[43], (LinearLayout) bindings[48], (LinearLayout) bindings[23], (LinearLayout) bindings[10], (LinearLayout) bindings[16], (LinearLayout) bindings[21], (ProgressBar) bindings[7], (ProgressBar) bindings[15], (ProgressBar) bindings[22], (RadioButton) bindings[40], (RadioButton) bindings[42], (RelativeLayout) bindings[33], (RadioGroup) bindings[39], (RadioGroup) bindings[18], (Spinner) bindings[6], (Spinner) bindings[31], (Spinner) bindings[14], (Spinner) bindings[34], (TabLayout) bindings[3], (TextInputLayout) bindings[45], (ToolbarBackAndTitleBinding) bindings[2], (TextView) bindings[50], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[9], (TextView) bindings[24], (TextView) bindings[57], (EditText) bindings[11], (TextView) bindings[54]);
		((CoordinatorLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
		// the included toolbar layout points back to this binding
		setContainedBinding(toolbar);
		// invalidateAll runs last because it dereferences toolbar, which the superclass
		// constructor has set by this point.
		setRootTag(view); invalidateAll();
	}@Override
	public final boolean hasPendingBindings() { synchronized (this) { if (dirtyFlags != 0) { return true; }}
		// A pending change inside the included toolbar makes this binding pending too, so toolbar
		// must not be null here.
		if (toolbar.hasPendingBindings()) { return true; }
		// Returns false only when this flag is clear and the toolbar is clean.
		return false; }@Override
	public final void executeBindings() { synchronized (this) { this.dirtyFlags = 0;} executeBindingsOn(toolbar); }
	/**
	 * Sets the flag to 2 rather than 1; this class only ever tests the flag against zero, so
	 * either value marks the binding pending.
	 */
	@Override
	public final void invalidateAll() { synchronized (this) { dirtyFlags = 2; }
		// The toolbar is invalidated before requestRebind so that the one scheduled pass finds
		// both bindings dirty.
		toolbar.invalidateAll(); requestRebind(); }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and the value and returns true for every call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
