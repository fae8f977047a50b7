package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/activity_nfo: a public final field for each view the screens and the
 * mapper use.
 */
public class ActivityNfoBinding extends ViewDataBinding {
    public final NfoHeaderBinding nfoHeaderBinding;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final TextView textView;

    public long mDirtyFlags = -1L;

    public ActivityNfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ActivityNfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (NfoHeaderBinding) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[7], (ShimmerFrameLayout) bindings[6], (TextView) bindings[8]);
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityNfoBinding(DataBindingComponent bindingComponent, View root, NfoHeaderBinding nfoHeaderBinding, ImageView imageView, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, TextView textView) {
        super(bindingComponent, root, 1);
        this.nfoHeaderBinding = nfoHeaderBinding;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.textView = textView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(nfoHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nfoHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        nfoHeaderBinding.invalidateAll();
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
