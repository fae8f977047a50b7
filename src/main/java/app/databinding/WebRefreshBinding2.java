/*
 * Binds a seven-slot refreshable screen, mapping views by id and handing five of them to the base
 * class: a RelativeLayout container, two image views, a title and a SwipeRefreshLayout. Its state
 * is one dirty flag, which the constructor sets through invalidateAll and which executeBindings
 * clears without updating any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class WebRefreshBinding2 extends RefreshBinding {
    public static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();

    static {
        // Slot 1 becomes container, slot 2 imageView, slot 3 titleText, slot 4 secondImageView and
        // slot 5 refreshLayout; slot 6 is mapped as well.
        VIEWS_WITH_IDS.put(2131364365, 1);
        VIEWS_WITH_IDS.put(2131363053, 2);
        VIEWS_WITH_IDS.put(2131365606, 3);
        VIEWS_WITH_IDS.put(2131363075, 4);
        VIEWS_WITH_IDS.put(2131364215, 5);
        VIEWS_WITH_IDS.put(2131366306, 6);
    }

    public WebRefreshBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root LinearLayout and slots 1 to 6 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null,  VIEWS_WITH_IDS));
    }
    private WebRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Replaces the initializer's -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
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
