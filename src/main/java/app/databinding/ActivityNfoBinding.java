/*
 * Binds a list screen with a header include. It feeds ShimmerListBinding a mix of views found by
 * id and views taken from the tagged array, and keeps direct fields for a few of them. Its own
 * dirty flag is set on construction, and rebinds, pending checks and invalidation also cascade
 * into the header binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/activity_nfo: its views handed to ShimmerListBinding, the type the layouts that include it declare.
 */
public class ActivityNfoBinding extends ShimmerListBinding {
    public final BaseCardItemBinding nfoHeaderBinding;
    public final ImageView imageView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final TextView textView;
    public long mDirtyFlags = -1L;

    public ActivityNfoBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are filled from root's tags; slots 4, 6, 7 and 8 are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ActivityNfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the header view itself, not its binding. The shimmer container in
        // slot 6 and the text view in slot 8 go both to the superclass and to this class's fields,
        // so each pair of names refers to one view object.
        super(bindingComponent, root,
            root.findViewById(R.id.nfoHeaderBinding),
            (LinearLayout) root.findViewById(R.id.footerLayout),
            (LinearLayout) root.findViewById(R.id.headerLayout),
            (RecyclerView) bindings[7],
            (ShimmerFrameLayout) bindings[6],
            (TextView) bindings[8],
            (TextView) root.findViewById(R.id.subtitleText));
        // The same header view passed first above is given to DataBindingUtil.bind to get
        // nfoHeaderBinding. executeBindings, hasPendingBindings and invalidateAll all dereference
        // this field.
        this.nfoHeaderBinding = DataBindingUtil.bind(root.findViewById(R.id.nfoHeaderBinding));
        this.imageView = (ImageView) bindings[4];
        this.shimmerFrameLayout = (ShimmerFrameLayout) bindings[6];
        this.textView = (TextView) bindings[8];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The own flag is cleared first; then the header runs any bindings it has pending.
        executeBindingsOn(nfoHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header makes this binding pending too.
        if (nfoHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets only bit 1, which is nonzero, so the binding counts as pending until
            // executeBindings clears it.
            mDirtyFlags = 2L;
        }
        // The header is invalidated as well, so it also rebinds on the next pass.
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
