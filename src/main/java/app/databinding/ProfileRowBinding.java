/*
 * Binds a row layout whose twelve mapped views are type-checked but kept in no field; afterwards
 * only the root tag and the dirtyFlags word are touched. invalidateAll sets the flag and requests
 * a rebind, executeBindings clears it without writing views, and hasPendingBindings reports it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProfileRowBinding extends ProfileRowLayoutBinding {
    /**
     * Values run from 1 to 12, one per key; slot 0 is read as the root.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363434, 1);
        viewIndexes.put(2131365039, 2);
        viewIndexes.put(2131364353, 3);
        viewIndexes.put(2131365401, 4);
        viewIndexes.put(2131365500, 5);
        viewIndexes.put(2131365163, 6);
        viewIndexes.put(2131365236, 7);
        viewIndexes.put(2131364356, 8);
        viewIndexes.put(2131363687, 9);
        viewIndexes.put(2131363083, 10);
        viewIndexes.put(2131363077, 11);
        viewIndexes.put(2131365456, 12);
    }

    public long dirtyFlags;

    public ProfileRowBinding(DataBindingComponent bindingComponent, View view) {
        // The base receives null for the component and 0 as its third argument; the received
        // component is used only for mapBindings below.
        super(null, view, 0);
        // Stays -1 until invalidateAll at the end narrows it to 1.
        dirtyFlags = -1L;
        // Length 13 covers slots 0 to 12, and each slot is read exactly once below.
        Object[] bindings = mapBindings(bindingComponent, view, 13, null, viewIndexes);
        // Mapped views are only type-checked here
        ImageView imageFirst = (ImageView) bindings[11];
        ImageView imageSecond = (ImageView) bindings[10];
        LinearLayout rowFirst = (LinearLayout) bindings[1];
        LinearLayout rowSecond = (LinearLayout) bindings[9];
        RelativeLayout boxFirst = (RelativeLayout) bindings[3];
        RelativeLayout boxSecond = (RelativeLayout) bindings[8];
        TextView textFirst = (TextView) bindings[2];
        TextView textSecond = (TextView) bindings[6];
        TextView textThird = (TextView) bindings[7];
        TextView textFourth = (TextView) bindings[4];
        TextView textFifth = (TextView) bindings[12];
        TextView textSixth = (TextView) bindings[5];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Slot 0 must be mapped, or this call throws NullPointerException.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including -1, means pending; it is read under the same lock that
            // invalidateAll and executeBindings use.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
