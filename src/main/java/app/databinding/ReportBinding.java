/*
 * Holds four views of a report screen as public final fields that callers use directly: an
 * empty-state layout, two RecyclerViews and a shimmer container. A subclass finds the views and
 * passes them in. The base is created with a local observable field count of 0, so no field is
 * watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/frag_capitalgain_view_mf: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ReportBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    public final RecyclerView rvCategories;
    public final RecyclerView rvReports;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Stores the views exactly as given; a null argument leaves that field null for every caller.
     */
    protected ReportBinding(DataBindingComponent bindingComponent, View root, LinearLayout emptyLayout, RecyclerView rvCategories, RecyclerView rvReports, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.emptyLayout = emptyLayout;
        this.rvCategories = rvCategories;
        this.rvReports = rvReports;
        this.shimmerLayout = shimmerLayout;
    }
}
