/*
 * Binds mfu_cart_webview_layout. Three views are mapped by id into slots of a four-entry array and
 * passed to SwipeRefreshBinding. The view in slot 0 has its tag cleared before setRootTag records
 * this binding on root. A single dirty flag then tracks whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for layout/mfu_cart_webview_layout: a public final field for each view the screens and the
 * mapper use.
 */
public class MfuCartWebviewLayoutBinding extends SwipeRefreshBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns: imgHeaderPlaneBack to 1,
     * swipeRefresh to 2 and sTextView to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgHeaderPlaneBack, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.sTextView, 3);
    }

    public long mDirtyFlags = -1L;

    public MfuCartWebviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover slot 0 plus the three ids above. A count of 3 would leave no slot 3 for
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MfuCartWebviewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type under that id, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (SwipeRefreshLayout) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a pending pass exists right after
        // construction.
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
