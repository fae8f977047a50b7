/*
 * Abstract binding for a list screen with a shimmer placeholder, an empty view, header and footer
 * layouts and titles. Besides the passed views it finds three more lists by id and, when present,
 * binds the loading include under the root. Several fields may therefore be null, depending on the
 * inflated layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.DataBindingUtil;

public abstract class ShimmerListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View emptyView;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView rvNfo;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView backButton;
    public final RecyclerView recycler;
    public final RecyclerView recyclerList;
    public final RecyclerView recyclerView;
    public final LoadingBinding headerBinding;

    public ShimmerListBinding(DataBindingComponent bindingComponent, View root, View emptyView, LinearLayout footerLayout, LinearLayout headerLayout, RecyclerView listView, ShimmerFrameLayout shimmerLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        // The listView argument is stored as rvNfo.
        this.rvNfo = listView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // backButton is the same TextView as subtitleText.
        this.backButton = this.subtitleText;
        // Null when the layout has no such id; the same holds for the next two lookups.
        this.recycler = root.findViewById(R.id.recycler);
        this.recyclerList = root.findViewById(R.id.recyclerList);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // The loading include, where the layout has one (the scheme search list has none).
        View header = root.findViewById(R.id.headerBinding);
        // DataBindingUtil.bind returns the binding already attached to that view if there is one;
        // otherwise it creates one.
        this.headerBinding = header == null ? null : DataBindingUtil.bind(header);
    }
}
