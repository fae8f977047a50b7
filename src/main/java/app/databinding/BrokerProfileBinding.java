/*
 * Holds a profile list screen's views as public final fields: a search box, image views, a list, a
 * shimmer placeholder, a title, and two include bindings for a loader and an empty state. The
 * constructor stores its parameters, then sets alias fields; several names share one object.
 * errorInclude and actionLayout are both noInvProfileContent, and loaderLayout and loadingInclude
 * are both loadingForPaginationContent. Two views are found by id instead of being passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import lorvabex.utils.customView.CustomTextViewBold;
import android.widget.Button;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BrokerProfileBinding extends ViewDataBinding {
    public final ContentLoadingForPaginationBinding loadingForPaginationContent;
    public final SearchView searchView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ContentNoInvProfileBinding noInvProfileContent;
    public final RecyclerView rvOnBoardBseProfile;
    public final ShimmerFrameLayout shimmerView;
    public final ImageView imageView3;
    public final CustomTextViewBold titleText;
    public final ShimmerFrameLayout shimmerLayout;
    public final Button newOnboardButton;
    public final View bottomBar;
    public final ContentNoInvProfileBinding actionLayout;
    public final ContentNoInvProfileBinding errorInclude;
    public final View headerLayout;
    public final ContentLoadingForPaginationBinding loaderLayout;
    public final ContentLoadingForPaginationBinding loadingInclude;

    public final Button submitButton;
    protected BrokerProfileBinding(DataBindingComponent bindingComponent, View root, ContentLoadingForPaginationBinding loadingForPaginationContent, SearchView searchView, ImageView imageView1, ImageView imageView2, ContentNoInvProfileBinding noInvProfileContent, RecyclerView rvOnBoardBseProfile, ShimmerFrameLayout shimmerView, ImageView imageView3, CustomTextViewBold titleText) {
        // Two observable local fields are reserved in the base class.
        super(bindingComponent, root, 2);
        this.loadingForPaginationContent = loadingForPaginationContent;
        this.searchView = searchView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.noInvProfileContent = noInvProfileContent;
        this.rvOnBoardBseProfile = rvOnBoardBseProfile;
        this.shimmerView = shimmerView;
        this.imageView3 = imageView3;
        this.titleText = titleText;
        // Aliases must follow the assignments they read, because Java forbids reading a blank
        // final field before it is assigned.
        this.shimmerLayout = this.shimmerView;
        // newOnboardButton and bottomBar are null when the layout lacks these ids. submitButton
        // copies newOnboardButton below, so it is null in that case too.
        this.newOnboardButton = root.findViewById(R.id.newOnboardButton);
        this.bottomBar = root.findViewById(R.id.bottomBar);
        this.actionLayout = this.noInvProfileContent;
        this.errorInclude = this.noInvProfileContent;
        // headerLayout is typed as a plain View but holds the same bold title text view as
        // titleText.
        this.headerLayout = this.titleText;
        this.loaderLayout = this.loadingForPaginationContent;
        this.loadingInclude = this.loadingForPaginationContent;
        this.submitButton = this.newOnboardButton;
    }
}
