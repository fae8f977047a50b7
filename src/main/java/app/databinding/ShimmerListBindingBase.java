/*
 * Keeps the views of a refreshable list screen with a shimmer placeholder. Eight views come from
 * the subclass, shimmerLayout is a second name for shimmerView, and five more are found by id on
 * the root, each null if absent. The static inflate and bind helpers work with
 * R.layout.frag_my_meeting_notes and the default DataBindingComponent.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ShimmerListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final ShimmerFrameLayout shimmerView;
    public final LinearLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout toolbarLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final EditText etClientSearch;
    public final ImageView avatarImage;
    public final ProgressBar loaderLayout;
    public final ProgressBar pageProgress;
    public final TextInputLayout tilClientSearch;

    static {
        DEFAULT_INDEX = 0;
    }

    public ShimmerListBindingBase(DataBindingComponent bindingComponent, View root,
                                  LinearLayout headerLayout, LinearLayout contentLayout,
                                  LinearLayout footerLayout, RelativeLayout toolbarLayout,
                                  RecyclerView itemList, ShimmerFrameLayout shimmerView,
                                  RelativeLayout emptyLayout, SwipeRefreshLayout refreshLayout) {
        // 0: no observed local fields.
        super(bindingComponent, root, 0);

        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.itemList = itemList;
        this.shimmerView = shimmerView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        // Same object as shimmerView, so either name reaches one view.
        this.shimmerLayout = this.shimmerView;
        // Not passed in, so findViewById leaves each of these five null when the layout lacks the
        // id.
        this.etClientSearch = root.findViewById(R.id.etClientSearch);
        this.avatarImage = root.findViewById(R.id.avatarImage);
        this.loaderLayout = root.findViewById(R.id.loaderLayout);
        this.pageProgress = root.findViewById(R.id.pageProgress);
        this.tilClientSearch = root.findViewById(R.id.tilClientSearch);
    }
    public static ShimmerListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns its binding; attachToParent decides
        // whether the new root is added to parent.
        return inflateInternal(inflater, R.layout.frag_my_meeting_notes, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ShimmerListBindingBase inflate(LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root are not turned into layout
        // params, and the view is not attached.
        return inflate(inflater, null, false);
    }

    public static ShimmerListBindingBase bind(View view) {
        // The binding made for that layout is cast to this class, so that layout's binding class
        // must extend ShimmerListBindingBase or the cast throws.
        return (ShimmerListBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_my_meeting_notes);
    }
}
