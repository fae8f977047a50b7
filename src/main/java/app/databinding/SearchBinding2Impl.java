/*
 * Binds the search layout by looking up its edit text, icon, list and shimmer by id under root and
 * handing them to SearchBinding2. The toolbar include is bound as a separate binding object rather
 * than as a view. The class then tags the root and starts the flag-only cycle: invalidateAll sets
 * the flag to 1 and executeBindings resets it to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/search: its views found by id and handed to SearchBinding2.
 */
public class SearchBinding2Impl extends SearchBinding2 {
    /**
     * Nonzero means a rebind is pending; it goes from -1 to 1 in the constructor and to 0 in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SearchBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // toolbarInclude goes through DataBindingUtil.bind, which returns the binding already
        // attached to that view or creates one from its layout. The cast requires that layout's
        // binding to be a BaseCardItemBinding.
        super(bindingComponent, root,
            (EditText) root.findViewById(R.id.editText),
            (ImageView) root.findViewById(R.id.icon),
            (RecyclerView) root.findViewById(R.id.list),
            (ShimmerFrameLayout) root.findViewById(R.id.shimmer),
            (BaseCardItemBinding) DataBindingUtil.bind(root.findViewById(R.id.toolbarInclude)));
        // Keyed tag on root, so DataBindingUtil.getBinding(root) returns this instance rather than
        // creating another.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
