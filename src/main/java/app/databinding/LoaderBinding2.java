/*
 * Concrete binding for a loading view that passes its checkmark, bar, indicator and message views
 * to LoaderBinding and binds no variables, so one dirty flag is its only state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class LoaderBinding2 extends LoaderBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to binding indexes 1 through 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_avi_orange_parent, 1);
        sViewsWithIds.put(R.id.tv_loading_message, 2);
        sViewsWithIds.put(R.id.start_checkmark, 3);
        sViewsWithIds.put(R.id.avi_orange, 4);
    }

    public LoaderBinding2(
        DataBindingComponent bindingComponent,
        View view,
        ImageView startCheckmark,
        ImageView startBar,
        AVLoadingIndicatorView aviOrange,
        CustomTextViewBold tvLoadingMessage
    ) {
        super(bindingComponent, view, startCheckmark, startBar, aviOrange, tvLoadingMessage);
    }


    
    @Override
    public final void invalidateAll() {
        // Set under the same lock that hasPendingBindings reads, then the rebind is requested
        // outside it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id reports success, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
