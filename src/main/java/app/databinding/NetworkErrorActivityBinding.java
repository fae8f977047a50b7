/*
 * Binds the network_error_activity layout. mapBindings walks the view tags under root into a
 * seven-slot array. The private constructor casts six entries to their view types and passes them
 * to the public constructor, which stores them. One dirty flag, set by invalidateAll and cleared
 * by executeBindings, tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for layout/network_error_activity: a public final field for each view the screens and the
 * mapper use.
 */
public class NetworkErrorActivityBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView textView1;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textView2;
    public final TextView textView3;

    public long mDirtyFlags = -1L;

    public NetworkErrorActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the array, and each index read below must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private NetworkErrorActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as swipeRefreshLayout 0, textView2 1, imageView 2, textView1 3, textView3 4
        // and linearLayout 5. A wrong cast throws ClassCastException during construction.
        this(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[3], (SwipeRefreshLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Public, so views can be supplied directly without mapping. Nothing checks them, and null
     * arguments become null fields.
     */
    public NetworkErrorActivityBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, LinearLayout linearLayout, TextView textView1, SwipeRefreshLayout swipeRefreshLayout, TextView textView2, TextView textView3) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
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
        // Schedules executeBindings, which returns the flag to 0.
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
