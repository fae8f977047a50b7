/*
 * Binds a text card whose views arrive ready-made through its single constructor, which passes
 * them straight to TextCardBinding. The only state it keeps is mDirtyFlags, guarded by the
 * instance lock. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observable fields take part,
 * so a rebind changes no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class AccountSummaryBindingImpl extends TextCardBinding {

    /**
     * Maps each view id key to its slot, 1 through 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at zero, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until the first invalidateAll.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131365203, 1);
        viewIdMap.put(2131362941, 2);
        viewIdMap.put(2131366239, 3);
        viewIdMap.put(2131363507, 4);
        viewIdMap.put(2131365571, 5);
        viewIdMap.put(2131366265, 6);
        viewIdMap.put(2131363638, 7);
        viewIdMap.put(2131365179, 8);
        viewIdMap.put(2131362010, 9);
        viewIdMap.put(2131361988, 10);
    }

    public AccountSummaryBindingImpl(DataBindingComponent bindingComponent, View root, TextView folioNoView,
                                     TextView totalAmountView, ConstraintLayout cardView, ImageView africaIcon,
                                     MaterialTextView totalAmountRealView, MaterialTextView strFolioView) {
        super(bindingComponent, root, folioNoView, totalAmountView, cardView, africaIcon, totalAmountRealView, strFolioView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
