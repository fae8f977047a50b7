/*
 * Binds a LinearLayout holding two text views. mapBindings fills three slots, the root and the
 * views for the two indexed ids. The constructor hands the text views to AbstractTwoTextBinding,
 * clears the root's tag, links the binding to its root and invalidates it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextBinding extends AbstractTwoTextBinding {

    public static final SparseIntArray viewIdIndex;
    public long pendingFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131365531, 1);
        viewIdIndex.put(2131365155, 2);
    }

    /**
     * Three slots: the root and the two views whose ids viewIdIndex lists.
     */
    public TwoTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Slot 2 becomes titleText and slot 1 becomes subtitleText, the reverse of their order in
        // viewIdIndex.
        super(bindingComponent, view, (TextView) objs[2], (TextView) objs[1]);
        ((LinearLayout) objs[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, so changes reported by an observed object never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
