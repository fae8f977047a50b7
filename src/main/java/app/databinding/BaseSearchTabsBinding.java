/*
 * Holds the views of a tabbed search screen. The subclass passes eight views. The constructor
 * finds seven more by id and stores pager a second time as viewPager. Every field found by id is
 * null when the layout lacks that id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewBold;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding for layout/broker_incomplete_onboarding_activity: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BaseSearchTabsBinding extends ViewDataBinding {
    public final SearchView searchContainer;
    public final ImageView ivMore;
    public final ImageView ivSearchBseProfile;
    public final CustomViewPager pager;
    public final RecyclerView rvOnBoardNse2Profile;
    public final TabLayout tabLayout;
    public final ImageView tabContainer;
    public final CustomTextViewBold tvAddProfile;
    /**
     * etSearchView and searchView are the androidx SearchView, the same class as searchContainer;
     * the fully qualified name on searchView names no other type.
     */
    public final SearchView etSearchView;
    public final androidx.appcompat.widget.SearchView searchView;
    public final ProgressBar progressLayout;
    public final TextView defaultTitle;
    public final TextView tvHeader;
    /**
     * button is typed View, so its lookup accepts any widget under that id without a cast failure.
     */
    public final View button;

    public final CustomViewPager viewPager;
    public final TextView messageView;
    protected BaseSearchTabsBinding(DataBindingComponent bindingComponent, View root, SearchView searchContainer, ImageView ivMore, ImageView ivSearchBseProfile, CustomViewPager pager, RecyclerView rvOnBoardNse2Profile, TabLayout tabLayout, ImageView tabContainer, CustomTextViewBold tvAddProfile) {
        super(bindingComponent, root, 0);
        this.searchContainer = searchContainer;
        this.ivMore = ivMore;
        this.ivSearchBseProfile = ivSearchBseProfile;
        this.pager = pager;
        this.rvOnBoardNse2Profile = rvOnBoardNse2Profile;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.tvAddProfile = tvAddProfile;
        // Each generic findViewById result is cast to the field's type on assignment. A missing id
        // leaves null, and a view of another type throws ClassCastException.
        this.etSearchView = root.findViewById(R.id.etSearchView);
        this.searchView = root.findViewById(R.id.searchView);
        this.progressLayout = root.findViewById(R.id.progressLayout);
        this.defaultTitle = root.findViewById(R.id.defaultTitle);
        this.tvHeader = root.findViewById(R.id.tvHeader);
        this.button = root.findViewById(R.id.button);
        this.viewPager = this.pager;
        this.messageView = root.findViewById(R.id.messageView);
    }
}
