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
    }
}
