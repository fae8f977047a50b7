/*
 * Binds a layout of five floating action buttons with their labels. mapBindings fills 15 slots
 * using viewIndexMap, and the private constructor casts each slot and hands it to StepperBinding
 * in that constructor's argument order. A public constructor also accepts views that have already
 * been found. No variables are bound, so dirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

public final class FabActionBinding extends StepperBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Maps view ids to slots 1 to 14. Slot 0 is not keyed here, so mapBindings fills it from a
        // tagged view rather than by id.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362803, 1);
        viewIndexMap.put(2131362804, 2);
        viewIndexMap.put(2131362802, 3);
        viewIndexMap.put(2131362801, 4);
        viewIndexMap.put(2131362805, 5);
        viewIndexMap.put(2131365909, 6);
        viewIndexMap.put(2131365912, 7);
        viewIndexMap.put(2131365910, 8);
        viewIndexMap.put(2131365911, 9);
        viewIndexMap.put(2131366112, 10);
        viewIndexMap.put(2131366113, 11);
        viewIndexMap.put(2131366114, 12);
        viewIndexMap.put(2131366115, 13);
        viewIndexMap.put(2131366116, 14);

    }

    public FabActionBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 15 must exceed the largest slot index used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIndexMap));
    }

    private FabActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order. The view keyed to slot 4 becomes customer, slot 3
        // becomes family, slot 1 becomes product, slot 2 becomes package1 and slot 5 becomes
        // logOut, so reordering the map means updating these casts.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (FloatingActionButton) bindings[4], (FloatingActionButton) bindings[3], (FloatingActionButton) bindings[1], (FloatingActionButton) bindings[2], (FloatingActionButton) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (CustomTextViewBold) bindings[10], (CustomTextViewBold) bindings[11], (CustomTextViewBold) bindings[12], (CustomTextViewBold) bindings[13], (CustomTextViewBold) bindings[14]);
        dirtyFlags = -1L;
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-bits value set just above with a single pending flag and schedules a
        // rebind.
        invalidateAll();
    }

    public FabActionBinding(final DataBindingComponent bindingComponent, final View root,final ConstraintLayout layout,final FloatingActionButton customer,final FloatingActionButton family,final FloatingActionButton product,final FloatingActionButton package1,final FloatingActionButton logOut,final TextView customerText,final TextView familyText,final TextView productText,final TextView packageText,final CustomTextViewBold logoutFabText,final CustomTextViewBold customerBottomText,final CustomTextViewBold productBottomText,final CustomTextViewBold familyBottomText,final CustomTextViewBold packageBottomText) {
        super(bindingComponent, root, layout, customer, family, product, package1, logOut, customerText, familyText, productText, packageText, logoutFabText, customerBottomText, productBottomText, familyBottomText, packageBottomText);
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire update, since no view here takes a bound value.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
