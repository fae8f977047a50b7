package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import e1.i_2;
import lorvabex.utils.CustomViewPager;

/**
 * Tab pager with a floating button; there are no included layouts, so null is passed for that
 * table.
 */
public final class TabbedFabBinding extends AbstractTabPagerBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364673, 1);
        sViewsWithIds.put(2131366278, 2);
        sViewsWithIds.put(2131362796, 3);
    }

    /**
     * All bits set at creation; e() stays true until b() resets them.
     */
    public long mDirtyFlags = -1L;

    public TabbedFabBinding(View root) {
        // Four slots: index 0 is the root RelativeLayout and 1 to 3 come from the id table.
        final Object[] bindings = i_2.i(root, 4, null, sViewsWithIds);
        final FloatingActionButton fab = (FloatingActionButton) bindings[3];
        final TabLayout tabLayout = (TabLayout) bindings[1];
        final CustomViewPager viewPager = (CustomViewPager) bindings[2];
        super(null, root, fab, tabLayout, viewPager);
        ((RelativeLayout) bindings[0]).setTag(null);
        k(root);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j();
    }
}
