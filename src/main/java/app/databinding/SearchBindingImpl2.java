package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding implementation of ClientBinding.
 */
public final class SearchBindingImpl2 extends ClientBinding {

    /*
    to associate view IDs with their corresponding binding indices.
     */
    public static final SparseIntArray VIEW_IDS  = new SparseIntArray();

    static {
        VIEW_IDS.put(2131363204, 3);
        VIEW_IDS.put(2131366135, 4);
        VIEW_IDS.put(2131362685, 5);
        VIEW_IDS.put(2131363166, 6);
        VIEW_IDS.put(2131362027, 7);
        VIEW_IDS.put(2131362065, 8);
        VIEW_IDS.put(2131365352, 9);
        VIEW_IDS.put(2131364208, 10);
        VIEW_IDS.put(2131364530, 11);
    }

    // Flag to track updates for specific properties.
    public long dirtyFlags = -1L;

    /**
     * Built from the root view alone; the component passed up is null. dirtyFlags starts at -1,
     * and g(), the last step, sets it to 1.
     */
    public SearchBindingImpl2(View mSearchView) {
        // 12 slots cover indices 0 to 11. VIEW_IDS fills 3 to 11, and 0 to 2 have no id entry.
        // Each cast must match the view type at its index, or construction fails with
        // ClassCastException.
        Object[] objs = e1.i_2.i(mSearchView, 12, null, VIEW_IDS);
        TextView firstLabel = (TextView) objs[8];
        TextView secondLabel = (TextView) objs[7];
        SearchView searchView = (SearchView) objs[5];
        LinearLayout searchLayout = (LinearLayout) objs[1];
        ImageView firstIcon = (ImageView) objs[3];
        ImageView secondIcon = (ImageView) objs[6];
        RecyclerView resultList = (RecyclerView) objs[10];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) objs[11];
        RelativeLayout headerLayout = (RelativeLayout) objs[2];
        TextView thirdLabel = (TextView) objs[9];
        super(null, mSearchView, searchView, searchLayout, firstIcon, secondIcon, resultList, shimmerLayout,
                headerLayout, (CustomTextViewBold) objs[4]);
        searchContainer.setTag(null);
        ((LinearLayout) objs[0]).setTag(null);
        headerContainer.setTag(null);
        k(mSearchView);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // Only the test runs under the lock; true is returned after release. Any nonzero value
            // counts as pending, including the initial -1.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j();
    }

}
