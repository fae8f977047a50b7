package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.widget.Button;

public final class NoInvProfileBinding extends HeaderShimmerBinding
{
    public final Button btnBack;
    public final Button btnOnboard;
    public final View llEmpty;
    // Included layouts and the slots they are bound to
    public static final IncludedLayouts includes;
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    /**
     * All 64 bits are set, so e() reports pending state until b() clears it.
     */
    public long dirtyFlags = -1L;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared under the lock first. The included content binding is cleared
        // after the lock is released.
        executeBindingsOn(header);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear.
        return header.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Content is marked before j() runs.
        header.invalidateAll();
        requestRebind();
    }
    
    static {
        (includes = new IncludedLayouts(6)).setIncludes(0, new String[] { "content_no_inv_profile" }, new int[] { 2 }, new int[] { 2131558605 });
        (viewIds = new SparseIntArray()).put(2131364541, 3);
        NoInvProfileBinding.viewIds.put(2131364452, 4);
        NoInvProfileBinding.viewIds.put(2131364083, 5);
    }
    
    public NoInvProfileBinding(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, NoInvProfileBinding.includes, NoInvProfileBinding.viewIds));
    }

    private NoInvProfileBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (SummaryRowBinding3)mapBindings[2], (CircularProgressIndicator)mapBindings[5], (RecyclerView)mapBindings[4], (ShimmerFrameLayout)mapBindings[3]);
        ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
        ((LinearLayout)mapBindings[1]).setTag((Object)null);
        final ViewDataBinding header = this.header;
        // The back link is set only when the included binding exists.
        if (header != null) {
            setContainedBinding(header);
        }
        setRootTag(view);
        // Runs last, once content is linked, because it also marks the included binding.
        invalidateAll();
        this.btnBack = view.findViewById(R.id.btnBack);
        this.btnOnboard = view.findViewById(R.id.btnOnboard);
        // the page's bar is its header: New onboarding the page's add button (the MFU pending list binds it to a new
        // onboarding), Back the header's back icon (that list hides it: its toolbar has one)
        this.header.addButton = this.btnOnboard;
        this.header.actionIcon = this.btnBack;
        // the empty state a list shows when it holds nothing: the included message (its Get started, New profile)
        this.llEmpty = this.header.getRoot();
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
