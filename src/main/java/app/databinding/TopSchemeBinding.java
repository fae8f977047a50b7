/*
 * Binds the top-schemes content layout: mapBindings fills eleven slots from the root's tagged
 * views, slots 1 to 3 and 5 to 10 are cast into the view fields, and the included content panel is
 * bound separately through DataBindingUtil. Every bound view then has its marker tag cleared
 * before the root is tagged with this binding and a rebind is requested. Rebinding only resets the
 * dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/content_top_scheme: a public final field for each view the screens and the
 * mapper use.
 */
public class TopSchemeBinding extends ViewDataBinding {
    public final Button btnFundPick;
    public final LinearLayout filterLayout;
    public final ImageView ivSearch;
    public final TopSchemeContentBinding layoutContent;
    public final View layoutOptions;
    public final SearchView searchView;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout titleView;
    public final View toolbarAction;
    public final TextView tvTitle;
    public final ImageView searchContainer;

    public long mDirtyFlags = -1L;

    public TopSchemeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private TopSchemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnFundPick = (Button) bindings[1];
        this.filterLayout = (LinearLayout) bindings[2];
        this.ivSearch = (ImageView) bindings[3];
        // Found by id rather than by slot 4; DataBindingUtil.bind returns the binding already
        // attached to that view, or creates one from the view's layout tag and throws
        // IllegalArgumentException if it carries none.
        this.layoutContent = DataBindingUtil.bind(root.findViewById(R.id.layoutContent));
        this.layoutOptions = (View) bindings[5];
        this.searchView = (SearchView) bindings[6];
        this.shimmerLayout = (ShimmerFrameLayout) bindings[7];
        this.titleView = (LinearLayout) bindings[8];
        this.toolbarAction = (View) bindings[9];
        this.tvTitle = (TextView) bindings[10];
        // Clears the string tags mapBindings read to place each view; every cast view must be
        // non-null here, since a missing slot would throw NullPointerException on setTag.
        root.setTag(null);
        btnFundPick.setTag(null);
        filterLayout.setTag(null);
        ivSearch.setTag(null);
        // Must follow the bind call above, which reads this same tag to pick the included layout's
        // binding class.
        layoutContent.getRoot().setTag(null);
        layoutOptions.setTag(null);
        searchView.setTag(null);
        shimmerLayout.setTag(null);
        titleView.setTag(null);
        toolbarAction.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
        // Assigned after invalidateAll; searchContainer is the same ImageView object as ivSearch.
        this.searchContainer = this.ivSearch;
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
