/*
 * Builds a 100-slot view lookup for a form of spinners, text inputs, groups, progress bars and
 * text views, and hands selected slots to the base binding's constructor. The public constructor
 * runs mapBindings over the root using sViewsWithIds. The private constructor casts chosen slots
 * into the order the base constructor expects, and the widest constructor passes them on
 * unchanged. After construction, invalidateAll sets the dirty flag and schedules a pass in which
 * executeBindings only clears it, so this class writes nothing to the views. setVariable and
 * onFieldChange never mark the binding dirty.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Concrete binding for the layout. It declares no bound variables, so beyond locating views its
 * only state is mDirtyFlags.
 */
public final class AccountDetailsBindingImpl extends EntryFormBinding {

    /**
     * Keys are view ids from the layout, and values are the slot each view gets in the array that
     * mapBindings returns. Slot 0 has no entry here; the private constructor reads it as the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Entries do not depend on insertion order. If a view id is missing from the inflated
        // layout, its slot is simply left null. A repeated key would overwrite the earlier slot,
        // because SparseIntArray.put replaces the value.
        sViewsWithIds.put(2131362440, 1);
        sViewsWithIds.put(2131366043, 2);
        sViewsWithIds.put(2131366042, 3);
        sViewsWithIds.put(2131362264, 4);
        sViewsWithIds.put(2131365959, 5);
        sViewsWithIds.put(2131362726, 6);
        sViewsWithIds.put(2131366205, 7);
        sViewsWithIds.put(2131365815, 8);
        sViewsWithIds.put(2131365966, 9);
        sViewsWithIds.put(2131362734, 10);
        sViewsWithIds.put(2131365818, 11);
        sViewsWithIds.put(2131365963, 12);
        sViewsWithIds.put(2131362732, 13);
        sViewsWithIds.put(2131365854, 14);
        sViewsWithIds.put(2131362299, 15);
        sViewsWithIds.put(2131365970, 16);
        sViewsWithIds.put(2131362733, 17);
        sViewsWithIds.put(2131366208, 18);
        sViewsWithIds.put(2131362302, 19);
        sViewsWithIds.put(2131362761, 20);
        sViewsWithIds.put(2131365864, 21);
        sViewsWithIds.put(2131366152, 22);
        sViewsWithIds.put(2131364050, 23);
        sViewsWithIds.put(2131362295, 24);
        sViewsWithIds.put(2131362730, 25);
        sViewsWithIds.put(2131365849, 26);
        sViewsWithIds.put(2131362297, 27);
        sViewsWithIds.put(2131365951, 28);
        sViewsWithIds.put(2131362731, 29);
        sViewsWithIds.put(2131366207, 30);
        sViewsWithIds.put(2131365962, 31);
        sViewsWithIds.put(2131362729, 32);
        sViewsWithIds.put(2131365853, 33);
        sViewsWithIds.put(2131362898, 34);
        sViewsWithIds.put(2131362896, 35);
        sViewsWithIds.put(2131362899, 36);
        sViewsWithIds.put(2131362900, 37);
        sViewsWithIds.put(2131362897, 38);
        sViewsWithIds.put(2131362890, 39);
        sViewsWithIds.put(2131362903, 40);
        sViewsWithIds.put(2131362891, 41);
        sViewsWithIds.put(2131365967, 42);
        sViewsWithIds.put(2131362740, 43);
        sViewsWithIds.put(2131365819, 44);
        sViewsWithIds.put(2131365965, 45);
        sViewsWithIds.put(2131362738, 46);
        sViewsWithIds.put(2131365856, 47);
        sViewsWithIds.put(2131362300, 48);
        sViewsWithIds.put(2131365971, 49);
        sViewsWithIds.put(2131362739, 50);
        sViewsWithIds.put(2131366210, 51);
        sViewsWithIds.put(2131362303, 52);
        sViewsWithIds.put(2131362762, 53);
        sViewsWithIds.put(2131365863, 54);
        sViewsWithIds.put(2131366153, 55);
        sViewsWithIds.put(2131364051, 56);
        sViewsWithIds.put(2131362296, 57);
        sViewsWithIds.put(2131362736, 58);
        sViewsWithIds.put(2131365850, 59);
        sViewsWithIds.put(2131362298, 60);
        sViewsWithIds.put(2131365952, 61);
        sViewsWithIds.put(2131362737, 62);
        sViewsWithIds.put(2131366209, 63);
        sViewsWithIds.put(2131365964, 64);
        sViewsWithIds.put(2131362735, 65);
        sViewsWithIds.put(2131365855, 66);
        sViewsWithIds.put(2131362267, 67);
        sViewsWithIds.put(2131365937, 68);
        sViewsWithIds.put(2131362705, 69);
        sViewsWithIds.put(2131365840, 70);
        sViewsWithIds.put(2131365993, 71);
        sViewsWithIds.put(2131362780, 72);
        sViewsWithIds.put(2131365869, 73);
        sViewsWithIds.put(2131365982, 74);
        sViewsWithIds.put(2131362765, 75);
        sViewsWithIds.put(2131365865, 76);
        sViewsWithIds.put(2131365943, 77);
        sViewsWithIds.put(2131365748, 78);
        sViewsWithIds.put(2131365844, 79);
        sViewsWithIds.put(2131363741, 80);
        sViewsWithIds.put(2131363628, 81);
        sViewsWithIds.put(2131365991, 82);
        sViewsWithIds.put(2131364626, 83);
        sViewsWithIds.put(2131366280, 84);
        sViewsWithIds.put(2131364032, 85);
        sViewsWithIds.put(2131365191, 86);
        sViewsWithIds.put(2131365947, 87);
        sViewsWithIds.put(2131362467, 88);
        sViewsWithIds.put(2131366201, 89);
        sViewsWithIds.put(2131365845, 90);
        sViewsWithIds.put(2131365980, 91);
        sViewsWithIds.put(2131362760, 92);
        sViewsWithIds.put(2131366214, 93);
        sViewsWithIds.put(2131365832, 94);
        sViewsWithIds.put(2131362907, 95);
        sViewsWithIds.put(2131364084, 96);
        sViewsWithIds.put(2131363278, 97);
        sViewsWithIds.put(2131362087, 98);
        // Slot 99 is the highest value in the table, so the size passed to mapBindings must stay
        // at least 100 or this entry would not fit in the array.
        sViewsWithIds.put(2131362078, 99);
    }
    /**
     * Nonzero means a rebind is still owed. The methods below read and write it under
     * synchronized(this), and the private constructor sets it once directly.
     */
    public long mDirtyFlags;

    /**
     * Entry point for an already inflated root view.
     */
    public AccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 100 slots, with null wherever no
        // matching view was found. Passing null for includes means no nested layout bindings are
        // created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, null, sViewsWithIds));
    }

    /**
     * Picks views out of the mapped array by slot number, not by their position in sViewsWithIds.
     */
    private AccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, so slots 99 and 98 come first
        // and slot 0 sits in the middle as the LinearLayout. A slot holding a different widget
        // type would throw ClassCastException here, while a null slot passes through as null.
        this(bindingComponent, root, (CustomButton) bindings[99], (CustomButton) bindings[98], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[67], (CoordinatorLayout) bindings[19], (CoordinatorLayout) bindings[52], (CardView) bindings[1], (CustomEditText) bindings[69], (Spinner) bindings[6], (EditText) bindings[32], (CustomTextInputEditText) bindings[25], (Spinner) bindings[29], (CustomTextInputEditText) bindings[13], (Spinner) bindings[17], (CustomEditText) bindings[10], (EditText) bindings[65], (CustomTextInputEditText) bindings[58], (Spinner) bindings[62], (CustomTextInputEditText) bindings[46], (Spinner) bindings[50], (CustomEditText) bindings[43], (Spinner) bindings[92], (CustomTextInputEditText) bindings[20], (CustomTextInputEditText) bindings[53], (CustomEditText) bindings[75], (CustomEditText) bindings[72], (Group) bindings[39], (Group) bindings[41], (Group) bindings[35], (Group) bindings[38], (Group) bindings[34], (Group) bindings[36], (Group) bindings[37], (Group) bindings[40], (Group) bindings[95], (ImageView) bindings[97], (LinearLayout) bindings[0], (ProgressBar) bindings[23], (ProgressBar) bindings[56], (Spinner) bindings[83], (CustomEditText) bindings[78], (CustomTextViewRegular) bindings[11], (CustomTextViewRegular) bindings[44], (CustomTextViewRegular) bindings[70], (CustomTextViewRegular) bindings[79], (CustomTextViewRegular) bindings[26], (CustomTextViewRegular) bindings[59], (CustomTextViewRegular) bindings[33], (CustomTextViewRegular) bindings[14], (CustomTextViewRegular) bindings[66], (CustomTextViewRegular) bindings[47], (CustomTextViewRegular) bindings[54], (CustomTextViewRegular) bindings[21], (CustomTextViewRegular) bindings[76], (CustomTextViewRegular) bindings[86], (CustomTextViewRegular) bindings[73], (TextView) bindings[3], (TextView) bindings[2], (CustomTextViewRegular) bindings[22], (CustomTextViewRegular) bindings[55]);
        // The field has no initializer, so it holds 0 until this line. Setting -1 marks every bit
        // pending; invalidateAll, two lines below, then replaces it with 1.
        mDirtyFlags = -1L;
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Leaves the flag at 1 and schedules the pass that ends in executeBindings clearing it.
        invalidateAll();
    }

    /**
     * Forwards every already resolved view unchanged. Many neighbouring parameters share a type,
     * so swapping two of them would still compile but would attach the wrong view to a base field.
     * This constructor does not touch mDirtyFlags, so a binding built only through it starts at 0.
     */
    public AccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, CustomButton button1, CustomButton button2,
            ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
            CoordinatorLayout coordinatorLayout1, CoordinatorLayout coordinatorLayout2, CardView cardView,
            CustomEditText customEditText1, Spinner spinner1, EditText editText1, CustomTextInputEditText customInput1,
            Spinner spinner2, CustomTextInputEditText customInput2, Spinner spinner3, CustomEditText customEditText2,
            EditText editText2, CustomTextInputEditText customInput3, Spinner spinner4,
            CustomTextInputEditText customInput4, Spinner spinner5, CustomEditText customEditText3, Spinner spinner6,
            CustomTextInputEditText customInput5, CustomTextInputEditText customInput6,
            CustomEditText customEditText4, CustomEditText customEditText5, Group group1, Group group2, Group group3,
            Group group4, Group group5, Group group6, Group group7, Group group8, Group group9, ImageView imageView,
            LinearLayout linearLayout, ProgressBar progressBar1, ProgressBar progressBar2, Spinner spinner7,
            CustomEditText customEditText6, CustomTextViewRegular regularText1, CustomTextViewRegular regularText2,
            CustomTextViewRegular regularText3, CustomTextViewRegular regularText4, CustomTextViewRegular regularText5,
            CustomTextViewRegular regularText6, CustomTextViewRegular regularText7, CustomTextViewRegular regularText8,
            CustomTextViewRegular regularText9, CustomTextViewRegular regularText10,
            CustomTextViewRegular regularText11, CustomTextViewRegular regularText12,
            CustomTextViewRegular regularText13, CustomTextViewRegular regularText14,
            CustomTextViewRegular regularText15, TextView textView1, TextView textView2,
            CustomTextViewRegular regularText16, CustomTextViewRegular regularText17) {
        super(bindingComponent, root, button1, button2, constraintLayout1, constraintLayout2, coordinatorLayout1,
                coordinatorLayout2, cardView, customEditText1, spinner1, editText1, customInput1, spinner2,
                customInput2, spinner3, customEditText2, editText2, customInput3, spinner4, customInput4, spinner5,
                customEditText3, spinner6, customInput5, customInput6, customEditText4, customEditText5, group1,
                group2, group3, group4, group5, group6, group7, group8, group9, imageView, linearLayout, progressBar1,
                progressBar2, spinner7, customEditText6, regularText1, regularText2, regularText3, regularText4,
                regularText5, regularText6, regularText7, regularText8, regularText9, regularText10, regularText11,
                regularText12, regularText13, regularText14, regularText15, textView1, textView2, regularText16,
                regularText17);
    }

    /**
     * Runs when the scheduled rebind fires. With no variables to apply, it only clears the dirty
     * bits, which is what makes hasPendingBindings return false afterwards.
     */
    @Override
    public final void executeBindings() {
        // Taking the same lock as invalidateAll stops this clear from interleaving with a flag set
        // on another thread.
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    
    public final boolean hasPendingBindings() {
        // Reads under the writers' lock so that a flag set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag was zero.
        return false;
    }
    /**
     * Uses 1 rather than the constructor's -1. hasPendingBindings tests only for nonzero, so the
     * two values behave the same there.
     */
    @Override
    
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because this binding has nothing finer to track.
            mDirtyFlags = 1;

        }
        // Runs outside the lock. It schedules executeBindings rather than running it here, so the
        // flag stays 1 until that pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so setting a variable raises no error and
        // changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally. With no observed fields registered, no change
        // notification can mark this binding dirty.
        return false;
    }
}
