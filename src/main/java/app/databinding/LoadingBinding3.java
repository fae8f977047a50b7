/*
 * Concrete binding for a layout rooted at a CoordinatorLayout: mapBindings fills a 7-slot array
 * using sparseViewIds, and the private constructor passes the image, loading indicator and WebView
 * slots to WebLoaderBinding. It has no variables and no child bindings, so mDirtyFlags alone
 * decides whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class LoadingBinding3 extends WebLoaderBinding  {

    public static final SparseIntArray sparseViewIds;
    public long mDirtyFlags = -1L;

    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(2131364284, 1);
        sparseViewIds.put(2131363319, 2);
        sparseViewIds.put(2131365606, 3);
        sparseViewIds.put(2131364081, 4);
        sparseViewIds.put(2131362911, 5);
        sparseViewIds.put(2131366318, 6);

    }

    public LoadingBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root, and sparseViewIds places six views at slots 1 to 6;
        // null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sparseViewIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private LoadingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 2, 4 and 6 reach the base; the other mapped views are not kept after this
        // call.
        super(bindingComponent, root, (ImageView) bindings[2], (AVLoadingIndicatorView) bindings[4], (WebView) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending rebind, and executeBindings resets it to zero.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
