/*
 * Supplies OrdersBinding with the views of the order list layout, each looked up by id under the
 * root. It then tags the root with this binding and schedules a rebind. The rebind writes nothing;
 * one dirty flag, guarded by the instance lock, records whether it has run since the last
 * invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Binding for layout/activity_bse_nse_invest_order: its views found by id and handed to OrdersBinding.
 */
public class OrdersLayoutBinding extends OrdersBinding {
    public long mDirtyFlags = -1L;

    public OrdersLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // filter and toolbar go up as plain Views because OrdersBinding binds those includes
        // itself; tab_left and tab_right feed tabLeft and tabRight.
        super(bindingComponent, root,
            (View) root.findViewById(R.id.dateRange),
            (View) root.findViewById(R.id.filter),
            (LinearLayout) root.findViewById(R.id.filterPanel),
            (View) root.findViewById(R.id.firstPage),
            (LinearLayout) root.findViewById(R.id.llToolbar2),
            (View) root.findViewById(R.id.loader),
            (View) root.findViewById(R.id.overlay),
            (View) root.findViewById(R.id.previousPage),
            (RecyclerView) root.findViewById(R.id.recyclerView),
            (TextView) root.findViewById(R.id.tab_left),
            (TextView) root.findViewById(R.id.tab_right),
            (View) root.findViewById(R.id.toolbar),
            (LinearLayout) root.findViewById(R.id.userLayout));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is all the pass does, which makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
