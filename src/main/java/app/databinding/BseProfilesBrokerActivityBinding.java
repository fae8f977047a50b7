/*
 * Builds a BrokerProfileBinding for one layout by finding each view by id and passing it to the
 * parent constructor. The paging loader is wrapped in a local Loading binding. The empty-state
 * include gets whatever binding DataBindingUtil.bind yields for its view. The mapped array reaches
 * the private constructor, but its slots are not read, since all views come from id lookups. Dirty
 * flags follow the cycle of -1 while constructing, 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding for layout/bse_profiles_broker_activity: its views handed to BrokerProfileBinding, the type the layouts that include it declare.
 */
public class BseProfilesBrokerActivityBinding extends BrokerProfileBinding {
    /**
     * Nonzero means a rebind is pending. Reads and writes hold the lock on this binding.
     */
    public long mDirtyFlags = -1L;

    public BseProfilesBrokerActivityBinding(DataBindingComponent bindingComponent, View root) {
        // the included layouts keep their own views' tags (binding_1 to binding_4): room for them
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private BseProfilesBrokerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments are evaluated before the parent constructor runs. A missing id yields
        // null, which the parent stores as it is. tvAddProfile becomes titleText and therefore
        // also headerLayout. DataBindingUtil.bind reuses a binding already attached to that view,
        // otherwise it builds one from the view's layout tag.
        super(bindingComponent, root,
            new Loading(bindingComponent, root.findViewById(R.id.loadingForPaginationContent)),
            (SearchView) root.findViewById(R.id.searchView),
            (ImageView) root.findViewById(R.id.imageView1),
            (ImageView) root.findViewById(R.id.imageView2),
            (ContentNoInvProfileBinding) DataBindingUtil.bind(root.findViewById(R.id.noInvProfileContent)),
            (RecyclerView) root.findViewById(R.id.rvOnBoardBseProfile),
            (ShimmerFrameLayout) root.findViewById(R.id.shimmerView),
            (ImageView) root.findViewById(R.id.imageView3),
            (CustomTextViewBold) root.findViewById(R.id.tvAddProfile));
        // The root's layout tag is cleared, then setRootTag attaches this binding to the root so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The paging loader's views (its layout's own binding is another screen's type). */
    static final class Loading extends ContentLoadingForPaginationBinding {
        Loading(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
        }

        /**
         * Nothing to bind, so a rebind of the loader changes no view.
         */
        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Always false; with invalidateAll empty, this loader never schedules a rebind of its
            // own.
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Accepts any variable id by returning true while keeping nothing.
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
