/*
 * Holds the toolbar views as fields under several names, so screens written against different
 * field names share one binding. Two constructors fill them. One takes the action button, back
 * button, content and title from the subclass; the other finds them in the NSE profile toolbar by
 * that layout's own ids. In both, searchLayout, titleView and actionLayout are the same objects as
 * searchButton, titleText and actionButton, and the other fields are found by id, staying null
 * where the layout lacks the id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SearchView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
    /**
     * Fields typed View accept whatever view has that id. The Button, TextView, SearchView,
     * ImageView and LinearLayout fields need a view of that class or a subclass, or the assignment
     * throws.
     */
    public final View searchHint;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public final View toolbarTitle;
    public final View progressView;
    public final Button actionButton;
    public final View backButton;
    public final View content;
    public final TextView titleText;
    public final Button searchButton;
    public final SearchView searchView;
    public final Button searchLayout;
    public final TextView titleView;
    public final Button actionLayout;
    public final Button addProfileButton;
    public final Button submitButton;
    public final ImageView searchIcon;
    public final LinearLayout backImageView;
    public final LinearLayout hintView;
    public final LinearLayout searchImageView;
    public final TextView titleTextView;

    protected ActionBarBinding(DataBindingComponent bindingComponent, View root, Button actionButton, View backButton, View content, TextView titleText) {
        // Passing 0 local fields means nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.content = content;
        this.titleText = titleText;
        this.searchButton = root.findViewById(R.id.searchButton);
        this.searchView = root.findViewById(R.id.searchView);
        // These are aliases, not new lookups: each pair names one view, so a change made through
        // one name shows through the other.
        this.searchLayout = this.searchButton;
        this.titleView = this.titleText;
        this.actionLayout = this.actionButton;
        // In this constructor addProfileButton is a lookup of its own, whereas the NSE constructor
        // makes it the same object as actionButton.
        this.addProfileButton = root.findViewById(R.id.addProfileButton);
        this.submitButton = root.findViewById(R.id.submitButton);
        this.searchIcon = root.findViewById(R.id.searchIcon);
        this.backImageView = root.findViewById(R.id.backImageView);
        this.hintView = root.findViewById(R.id.hintView);
        this.searchImageView = root.findViewById(R.id.searchImageView);
        this.titleTextView = root.findViewById(R.id.titleTextView);
        this.searchHint = root.findViewById(R.id.searchHint);
        this.shimmer = root.findViewById(R.id.shimmer);
        this.toolbarTitle = root.findViewById(R.id.toolbarTitle);
        this.progressView = root.findViewById(R.id.progressView);
    }

    /**
     * For the NSE profile toolbar (layout/content_nse_profile_tool_bar, NseProfileToolBarBinding):
     * its add-profile button is the action, its close icon the back button, tvTitle the title.
     */
    protected ActionBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // Here the subclass chooses localFieldCount, whereas the other constructor fixes it at 0.
        super(bindingComponent, root, localFieldCount);
        // The NSE layout uses its own ids: addProfile, appClose, tvTitle and appSearch fill the
        // action, back, title and search slots.
        this.actionButton = root.findViewById(R.id.addProfile);
        this.backButton = root.findViewById(R.id.appClose);
        // content is the whole root view.
        this.content = root;
        this.titleText = root.findViewById(R.id.tvTitle);
        this.searchButton = root.findViewById(R.id.appSearch);
        this.searchView = root.findViewById(R.id.searchView);
        this.searchLayout = this.searchButton;
        this.titleView = this.titleText;
        this.actionLayout = this.actionButton;
        // One view is held under three names: actionButton, actionLayout and addProfileButton.
        this.addProfileButton = this.actionButton;
        this.submitButton = root.findViewById(R.id.submitButton);
        this.searchIcon = root.findViewById(R.id.searchIcon);
        this.backImageView = root.findViewById(R.id.backImageView);
        this.hintView = root.findViewById(R.id.hintView);
        this.searchImageView = root.findViewById(R.id.searchImageView);
        this.titleTextView = root.findViewById(R.id.titleTextView);
        this.searchHint = root.findViewById(R.id.searchHint);
        this.shimmer = root.findViewById(R.id.shimmer);
        this.toolbarTitle = root.findViewById(R.id.toolbarTitle);
        this.progressView = root.findViewById(R.id.progressView);
    }
}
