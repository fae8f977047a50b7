package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class NoInvProfileBinding extends HeaderShimmerBinding
{
    // Included layouts and the slots they are bound to
    public static final e1.h_2 includes;
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    /**
     * All 64 bits are set, so e() reports pending state until b() clears it.
     */
    public long dirtyFlags = -1L;
    
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared under the lock first. The included content binding is cleared
        // after the lock is released.
        super.content.c();
    }
    
    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear.
        return super.content.e();
    }
    
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Content is marked before j() runs.
        super.content.g();
        this.j();
    }
    
    static {
        (includes = new e1.h_2(6)).a(0, new String[] { "content_no_inv_profile" }, new int[] { 2 }, new int[] { 2131558605 });
        (viewIds = new SparseIntArray()).put(2131364541, 3);
        NoInvProfileBinding.viewIds.put(2131364452, 4);
        NoInvProfileBinding.viewIds.put(2131364083, 5);
    }
    
    public NoInvProfileBinding(final View view) {
        // Six slots, matching e1.h_2(6). Slot 2 holds the included content binding. Slots 0 and 1
        // are read though viewIds starts at 3.
        final Object[] mapBindings = e1.i_2.i(view, 6, NoInvProfileBinding.includes, NoInvProfileBinding.viewIds);
        super(null, view, (SummaryRowBinding3)mapBindings[2], (CircularProgressIndicator)mapBindings[5], (RecyclerView)mapBindings[4], (ShimmerFrameLayout)mapBindings[3]);
        ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
        ((LinearLayout)mapBindings[1]).setTag((Object)null);
        final e1.i_2 content = super.content;
        // The back link is set only when the included binding exists.
        if (content != null) {
            content.h = this;
        }
        this.k(view);
        // Runs last, once content is linked, because it also marks the included binding.
        this.g();
    }
}
