/*
 * Finds a search screen's views in an inflated layout and hands them to ClientBinding. mapBindings
 * fills 12 slots from the root, with VIEW_IDS placing nine views found by id at slots 3 to 11; the
 * private constructor passes slots 1 to 7 plus slot 4 a second time. It binds no variables, so the
 * dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding implementation of ClientBinding.
 */
public final class SearchBindingImpl2 extends ClientBinding {

    /*
    to associate view IDs with their corresponding binding indices.
     */
    public static final SparseIntArray VIEW_IDS  = new SparseIntArray();

    static {
        VIEW_IDS.put(2131363204, 3);
        VIEW_IDS.put(2131366135, 4);
        VIEW_IDS.put(2131362685, 5);
        VIEW_IDS.put(2131363166, 6);
        VIEW_IDS.put(2131362027, 7);
        VIEW_IDS.put(2131362065, 8);
        VIEW_IDS.put(2131365352, 9);
        VIEW_IDS.put(2131364208, 10);
        VIEW_IDS.put(2131364530, 11);
    }

    // Flag to track updates for specific properties.
    public long dirtyFlags = -1L;

    public SearchBindingImpl2(DataBindingComponent bindingComponent, View mSearchView) {
        this(bindingComponent, mSearchView, mapBindings(bindingComponent, mSearchView, 12, null, VIEW_IDS));
    }

    private SearchBindingImpl2(DataBindingComponent bindingComponent, View mSearchView, Object[] objs) {
        // objs[4] is passed both as a View and as the CustomTextViewBold, so the two arguments are
        // the same object; that view must be a CustomTextViewBold, or the cast throws
        // ClassCastException.
        super(bindingComponent, mSearchView, (View) objs[1], (View) objs[2], (View) objs[3], (View) objs[4], (View) objs[5], (View) objs[6], (View) objs[7], (CustomTextViewBold) objs[4]);
        // searchContainer and headerContainer are fields set by the super call, so these tag
        // resets must follow it.
        searchContainer.setTag(null);
        ((LinearLayout) objs[0]).setTag(null);
        headerContainer.setTag(null);
        setRootTag(mSearchView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, this flag alone decides the answer: it is 1 after
            // invalidateAll and 0 after executeBindings.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
