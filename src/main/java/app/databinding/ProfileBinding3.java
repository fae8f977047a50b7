/*
 * Binds a profile screen built from three included layouts (a header, a pagination loader and a
 * toolbar) plus a shimmer, a list and a text view. Mapping fills ten slots and places the includes
 * in slots 6, 5 and 4, which the private constructor hands to the base class. Each include is
 * registered as contained. invalidateAll, executeBindings and hasPendingBindings each handle this
 * binding's own dirty flag and then fan out to all three includes.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ProfileBinding3 extends ComponentBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    
    public long dirtyFlags = -1L;

    static {
        // Each setIncludes call gives the slot of the enclosing view, the include's layout name
        // and the slot where its binding lands. For example, the toolbar include sits in slot 2's
        // view and its binding goes to slot 4.
        includes = new IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"content_no_inv_profile"},
                new int[] {6}, new int[] {2131558605});
        includes.setIncludes(1, new String[] {"content_loading_for_pagination"},
                new int[] {5}, new int[] {2131558597});
        includes.setIncludes(2, new String[] {"content_nse_profile_tool_bar"},
                new int[] {4}, new int[] {2131558606});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364533, 7);
        viewsWithIds.put(2131365279, 8);
        viewsWithIds.put(2131364435, 9);
    }
    
    public ProfileBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    // Bindings are mapped once and handed over, so every slot comes from the same array
    private ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, null, ((LoadingBinding2) bindings[5]), (HeaderBinding) bindings[6], ((NseProfileToolBarBinding) bindings[4]));
        RecyclerView recyclerView9 = (RecyclerView) bindings[9];
        ShimmerFrameLayout shimmerFrameLayout7 = (ShimmerFrameLayout) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        // Each non-null include is registered as contained, so its rebind requests pass through
        // this binding.
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        if (this.toolBarBinding != null) {
            setContainedBinding(this.toolBarBinding);
        }
        setRootTag(root);
        // Needs all three includes to be non-null, since invalidateAll calls each of them without
        // a null check.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(loadingBinding);
        executeBindingsOn(toolBarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits on the first dirty binding, checking this one first, then header, loading
        // and toolbar.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (toolBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 8 rather than 1 or 2, but the methods shown only compare it with zero.
            this.dirtyFlags = 8;
        }
        headerBinding.invalidateAll();
        loadingBinding.invalidateAll();
        toolBarBinding.invalidateAll();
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
