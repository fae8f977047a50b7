/*
 * Connects a detail item layout to DetailBinding. mapBindings fills eighteen view slots, and
 * thirteen of them go to the superclass: linear layouts, a relative layout and text views. The
 * root LinearLayout's tag is cleared and the root is tagged before invalidateAll requests the
 * first rebind. A one-bit dirtyFlags value, read and written under the instance lock, records
 * whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DetailItemBinding extends DetailBinding {

    /**
     * Each key is a view id and each value its index in the 18-slot array. Indices 1 to 17 each
     * appear once, and index 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131365574, 1);
        viewIdMap.put(2131365081, 2);
        viewIdMap.put(2131365401, 3);
        viewIdMap.put(2131365052, 4);
        viewIdMap.put(2131365363, 5);
        viewIdMap.put(2131365027, 6);
        viewIdMap.put(2131365270, 7);
        viewIdMap.put(2131364383, 8);
        viewIdMap.put(2131365377, 9);
        viewIdMap.put(2131365378, 10);
        viewIdMap.put(2131365364, 11);
        viewIdMap.put(2131363481, 12);
        viewIdMap.put(2131365166, 13);
        viewIdMap.put(2131363653, 14);
        viewIdMap.put(2131365653, 15);
        viewIdMap.put(2131363432, 16);
        viewIdMap.put(2131365032, 17);
    }

    /**
     * This starts with every bit set once the superclass constructor returns. The constructor's
     * invalidateAll then replaces it with 0x1, so the binding is pending in both cases.
     */
    public long dirtyFlags = -1L;

    public DetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    // The mapped views have to be known before the superclass constructor runs.
    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, (LinearLayout) values[16], (LinearLayout) values[12], (LinearLayout) values[14], (RelativeLayout) values[8], (TextView) values[6], (TextView) values[4], (TextView) values[2], (TextView) values[7], (TextView) values[5], (TextView) values[11], (TextView) values[10], (TextView) values[3], (TextView) values[1]);
        ((LinearLayout) values[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so invalidateAll
        // returns with the flag still set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
