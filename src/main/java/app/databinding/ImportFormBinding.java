package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import e1.h_2;
import e1.i_2;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

/**
 * Wraps an included layout held in toolbarInclude; resets, dirty checks and invalidation all
 * cascade into it.
 */
public final class ImportFormBinding extends AbstractTabSearchBinding {

    public static final h_2 sIncludedLayouts = new h_2(11);
    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include is placed under slot 0 and lands in slot 2, which the constructor casts to
        // CasImportLoadingBinding.
        sIncludedLayouts.a(0, new String[] {"cas_import_loading"}, new int[] {2}, new int[]{2131558540});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361913, 3);
        sViewsWithIds.put(2131361935, 4);
        sViewsWithIds.put(2131363053, 5);
        sViewsWithIds.put(2131364985, 6);
        sViewsWithIds.put(2131364673, 7);
        sViewsWithIds.put(2131363996, 8);
        sViewsWithIds.put(2131364378, 9);
        sViewsWithIds.put(2131362819, 10);
    }

    /**
     * All bits set at creation, so e() is true until b() clears it.
     */
    public long mDirtyFlags = -1L;

    public ImportFormBinding(View root) {
        // Length 11 must stay above the highest index used by either table, here 10.
        final Object[] bindings = i_2.i(root, 11, sIncludedLayouts, sViewsWithIds);
        final RelativeLayout rltvCas = (RelativeLayout) bindings[3];
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        final CasImportLoadingBinding loadingBinding = (CasImportLoadingBinding) bindings[2];
        final FloatingActionButton fab = (FloatingActionButton) bindings[10];
        final ImageView navigationIcon = (ImageView) bindings[5];
        final CustomViewPager viewPager = (CustomViewPager) bindings[8];
        final LinearLayout tabContainer = (LinearLayout) bindings[1];
        final RelativeLayout rltv = (RelativeLayout) bindings[9];
        // Locals are read before super because the instance cannot be touched yet; each cast index
        // must match the id table.
        super(null, root, rltvCas, loadingBinding, navigationIcon, viewPager, tabContainer,
                (TabLayout) bindings[7], (SearchAnimationToolbar) bindings[6]);
        // link the included layout's binding back to this one
        final i_2 includeBinding = this.toolbarInclude;
        if (includeBinding != null) {
            includeBinding.h = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tabLayoutContainer.setTag(null);
        k(root);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the include gets the same reset.
        toolbarInclude.c();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if either this binding or the include still has pending work.
        if (toolbarInclude.e()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Uses bit 2 rather than bit 1, but any non-zero value makes e() true.
            mDirtyFlags = 2L;
        }
        // The include is invalidated before j() so both are dirty when it runs.
        toolbarInclude.g();

        j();
    }
}
