/*
 * Binds a form that embeds one included password layout. The public constructor has mapBindings
 * fill 13 slots, placing the include's binding in slot 2 under the LinearLayout in slot 1. The
 * private constructor passes seven slots to the base class, clears the tags on slots 0 and 1, tags
 * root with this binding and invalidates. Its own flags live in one lock-guarded long.
 * invalidateAll, hasPendingBindings and executeBindings each also act on includedSection, so the
 * parent and the include stay in step.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordFormBinding2 extends LoginFieldsBindingBase {

    /**
     * Sized 13, the same slot count that is passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(13);

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The view in slot 1 hosts one include whose binding lands in slot 2. The name, slot and
        // layout id arrays must line up by position.
        includedLayouts.setIncludes(1, new String[]{"password_text_input_layout"}, new int[]{2}, new int[]{2131559057});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363053, 3);
        viewIdMap.put(2131364975, 4);
        viewIdMap.put(2131365596, 5);
        viewIdMap.put(2131365156, 6);
        viewIdMap.put(2131362667, 7);
        viewIdMap.put(2131362664, 8);
        viewIdMap.put(2131362668, 9);
        viewIdMap.put(2131362665, 10);
        viewIdMap.put(2131366060, 11);
        viewIdMap.put(2131362196, 12);
    }

    public PasswordFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private PasswordFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1, 4, 5, 6 and 11 are not passed on; slots 0 and 1 only have their tags cleared
        // below. Indices follow the base constructor's parameters, not slot order.
        this(bindingComponent, root, (TextView) bindings[12], (TextInputEditText) bindings[8], (TextInputEditText) bindings[10], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (PasswordTextInputLayoutBinding) bindings[2], (ImageView) bindings[3]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PasswordFormBinding2(DataBindingComponent bindingComponent, View root, TextView titleText, TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, PasswordTextInputLayoutBinding includedSection, ImageView imageView) {
        super(bindingComponent, root, titleText, firstInput, secondInput, firstInputLayout, secondInputLayout, includedSection, imageView);
    }

    // marks this binding and the included password layout dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The include is marked before requestRebind, so the scheduled pass finds it dirty as
        // well.
        this.includedSection.invalidateAll();
        requestRebind();
    }

    // true while this binding or the included password layout is dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and runs the included password layout
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn does nothing for the include if it has no pending bindings.
        executeBindingsOn(this.includedSection);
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
