/*
 * Binds the progress_list layout for ProgressBinding: the constructor finds nine views by id in
 * the order ProgressBinding's constructor expects, and ProgressBinding then looks up
 * progressLayout itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for layout/progress_list: its views found by id and handed to ProgressBinding.
 */
public class ProgressLayoutBinding extends ProgressBinding {
    public long mDirtyFlags = -1L;

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments are matched by position: loader and loadingView share a type, as do the three
        // LinearLayouts, so swapping two lines would compile and bind the wrong view.
        super(bindingComponent, root,
            (LinearLayout) root.findViewById(R.id.contentView),
            (LinearLayout) root.findViewById(R.id.emptyView),
            (Button) root.findViewById(R.id.filterButton),
            (LinearLayout) root.findViewById(R.id.headerView),
            (View) root.findViewById(R.id.loadMore),
            (androidx.core.widget.ContentLoadingProgressBar) root.findViewById(R.id.loader),
            (androidx.core.widget.ContentLoadingProgressBar) root.findViewById(R.id.loadingView),
            (RecyclerView) root.findViewById(R.id.recyclerView),
            (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout));
        // Stores this binding on the root view's tag, so a later bind or
        // DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            // Any non-zero value marks the binding pending; 1 is the only bit used.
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
