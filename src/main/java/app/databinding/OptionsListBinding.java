/*
 * Binds a layout of two buttons, a container, a radio group, a recycler view and a switch.
 * mapBindings fills 11 slots from viewIndexMap, and the private constructor casts six of them for
 * SettingsBinding. Apart from those views, the only state is dirtyFlags, guarded by this object's
 * lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;

public final class OptionsListBinding extends SettingsBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Slot 0 has no id key, so mapBindings fills it from a tagged view. The constructor reads
        // it as a LinearLayout only to clear its tag.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131364672, 1);
        viewIndexMap.put(2131363561, 2);
        viewIndexMap.put(2131364204, 3);
        viewIndexMap.put(2131364097, 4);
        viewIndexMap.put(2131364098, 5);
        viewIndexMap.put(2131364099, 6);
        viewIndexMap.put(2131364418, 7);
        viewIndexMap.put(2131363670, 8);
        viewIndexMap.put(2131362086, 9);
        viewIndexMap.put(2131362076, 10);

    }

    public OptionsListBinding(DataBindingComponent bindingComponent, final View root) {
        // The count of 11 is one more than the highest mapped slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private OptionsListBinding(DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Order follows SettingsBinding's parameters, not slot numbers. Slot 10 is the first
        // CustomButton, slot 9 the second, and slot 1 the SwitchCompat.
        super(bindingComponent, root, (CustomButton) objects[10], (CustomButton) objects[9], (LinearLayout) objects[2], (RadioGroup) objects[3], (RecyclerView) objects[7], (SwitchCompat) objects[1]);
        dirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-bits value with 1 and schedules the first rebind.
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update, because nothing is bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 1;
        }
        requestRebind();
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
