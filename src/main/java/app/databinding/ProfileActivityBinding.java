package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ProfileActivityBinding extends BaseProfileBinding {

    /**
     * 10 slots: 0 to 3 are the container views whose tags are cleared, 4 to 6 the three includes,
     * and 7 to 9 plain views.
     */
    public static final e1.h_2 sIncludes = new e1.h_2(10);
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        // Each call pairs one layout name with its slot and layout id. Slot 6 is cast to
        // NoInvProfileBinding, 5 to LoadingBinding, and 4 to NseProfileToolBarBinding.
        sIncludes.a(0, new String[]{"content_no_inv_profile"}, new int[]{6}, new int[]{2131558605});
        sIncludes.a(1, new String[]{"content_loading_for_pagination"}, new int[]{5}, new int[]{2131558597});
        sIncludes.a(2, new String[]{"content_nse_profile_tool_bar"}, new int[]{4}, new int[]{2131558606});
        viewIdIndices.put(2131364542, 7);
        viewIdIndices.put(2131365280, 8);
        viewIdIndices.put(2131364455, 9);
    }

    public long mDirtyFlags = -1;

    public ProfileActivityBinding(View root) {
        // 10 matches the sIncludes size and sits one above slot 9, the highest slot read below.
        this(root, e1.i_2.i(root, 10, sIncludes, viewIdIndices));
    }

    private ProfileActivityBinding(View root, Object[] bindings) {
        super(root, null, (LoadingBinding) bindings[5], (NoInvProfileBinding) bindings[6],
                (NseProfileToolBarBinding) bindings[4]);
        // Views mapped from the layout but not kept by this binding; cast only to check their types
        RecyclerView.class.cast(bindings[9]);
        ShimmerFrameLayout.class.cast(bindings[7]);
        TextView.class.cast(bindings[8]);
        // The null checks guard only these assignments. b(), e() and g() call all three includes
        // without a check.
        if (this.contentLoading != null) {
            this.contentLoading.h = this;
        }
        if (this.contentNseProfileToolBar != null) {
            this.contentNseProfileToolBar.h = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        if (this.contentNoInvProfile != null) {
            this.contentNoInvProfile.h = this;
        }
        k(root);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
        this.contentNseProfileToolBar.c();
        this.contentLoading.c();
        this.contentNoInvProfile.c();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked toolbar, loading, then no-inv-profile, the same order used in b()
        // and g(). The first pending one returns true.
        if (this.contentNseProfileToolBar.e()) {
            return true;
        }
        if (this.contentLoading.e()) {
            return true;
        }
        if (this.contentNoInvProfile.e()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
                // Any nonzero value marks this binding pending. The includes are marked before j()
                // runs.
                mDirtyFlags = 8;
        }
        this.contentNseProfileToolBar.g();
        this.contentLoading.g();
        this.contentNoInvProfile.g();
        j();
    }

}
