/*
 * Builds a two-tab screen whose ViewPager holds a ClientOnboardingFragment and a
 * SchemeSearchFragment, under a search toolbar that opens from the options menu. Search text
 * reaches this fragment from its own toolbar and from BrokerActivity, which it registers with as
 * the search listener. Each query change is debounced through a java.util.Timer before a
 * DownloadListener2 task runs. TabPageChangeListener turns the options menu on or off per page,
 * and showLoading swaps the tab content for a Lottie loading overlay and back.
 */
package app.broker.form;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding4.SubmitClickListener2;
import app.clientlist.ReportPagerAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.AbstractTabSearchBinding;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import com.airbnb.lottie.model.KeyPath;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieProperty;
import com.google.android.material.tabs.TabLayout;
import kotlin.collections.CollectionsKt;

public final class BrokerTabFragment extends LegacyHiltBaseFragment<AbstractTabSearchBinding> implements app.util2.SearchCallback {
    public ReportPagerAdapter pagerAdapter;
    public String searchText;
    public BrokerActivity brokerActivity;
    /**
     * Replaced on every query change, because a java.util.Timer that has been cancelled cannot
     * schedule new tasks.
     */
    public Timer timer = new Timer();
    /**
     * Debounce window: a query only goes out once this many milliseconds pass with no newer
     * change.
     */
    public final long debounceDelay = 1000; // milliseconds
    public final TabPageChangeListener pageChangeListener;
    /**
     * Lottie key paths of the four ring layers to recolor; the trailing "**" matches every child
     * of the named layer, so the whole ring gets the color filter.
     */
    public final List loadingRings;


    public BrokerTabFragment() {
        searchText = "";
        loadingRings = CollectionsKt.listOf(new KeyPath[]{
                new KeyPath("green ring 1", "**"), new KeyPath("flamingo ring 3", "**"), new KeyPath("flamingo ring 2", "**"), new KeyPath("flaming ring 1", "**")
        });
        // One listener per fragment, created here so it already exists when onViewCreated adds it
        // to the pager.
        pageChangeListener = new TabPageChangeListener(this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        LayoutInflater from = getLayoutInflater();
        int initialFlag = AbstractTabSearchBinding.initialFlag;
        // Inflated with no parent and not attached; the following check throws a
        // NullPointerException if inflation returns null.
        AbstractTabSearchBinding abstractTabSearchBinding = (AbstractTabSearchBinding) DataBindingUtil.inflate(from, R.layout.frag_broker_order_home, null, false);
        Intrinsics.checkNotNullExpressionValue(abstractTabSearchBinding, "inflate(...)");
        return abstractTabSearchBinding;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only a BrokerActivity host is kept and given this fragment as its search listener; under
        // any other host brokerActivity stays null and onViewCreated skips the second
        // registration.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.setSearchListener(this);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.menu_cas_import, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            // Up navigation is routed to the activity's back handling.
            case android.R.id.home:
                requireActivity().onBackPressed();
                return true;
            case R.id.action_search:
                SearchAnimationToolbar searchToolbar = ((AbstractTabSearchBinding) getBinding()).searchToolbar;
                Intrinsics.checkNotNull(searchToolbar);
                // Shows the animated search bar, then expands its menu item so the search view is
                // open for input.
                searchToolbar.showSearch(true);
                searchToolbar.searchItem.expandActionView();
                return true;
            default:
                // Unhandled items return false so other handlers still get the event.
                return false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AbstractTabSearchBinding binding = (AbstractTabSearchBinding) getBinding();
        String string = getString(R.string.cas_import_title);
        SearchAnimationToolbar searchToolbar = binding.searchToolbar;
        searchToolbar.setTitle(string);
        // The activity is cast to ActivityHolder; a host of any other type throws
        // ClassCastException here.
        searchToolbar.setSupportActionBar((app.ui.callbacks.ActivityHolder) getActivity());
        // Queries typed in this toolbar arrive at onSearchQueryChanged below.
        searchToolbar.setOnSearchQueryChangedListener(this);
        BrokerActivity brokerActivity1 = this.brokerActivity;
        // Repeats the onAttach registration; skipped when the host is not a BrokerActivity.
        if (brokerActivity1 != null) {
            brokerActivity1.setSearchListener(this);
        }
        AbstractTabSearchBinding binding2 = (AbstractTabSearchBinding) getBinding();
        SubmitClickListener2 backClickListener = new SubmitClickListener2(this, 1);
        binding2.ivBack.setOnClickListener(backClickListener);
        ArrayList fragmentList = new ArrayList();
        ClientOnboardingFragment clientOnboardingFragment = new ClientOnboardingFragment();
        clientOnboardingFragment.setArguments(new Bundle());
        SchemeSearchFragment schemeSearchFragment = new SchemeSearchFragment();
        // Seeds the second page with the current searchText, the empty string when the fragment is
        // first created.
        schemeSearchFragment.search(searchText);
        schemeSearchFragment.setArguments(new Bundle());
        // Insertion order fixes the tab positions: 0 is onboarding and 1 is scheme search, the
        // position TabPageChangeListener treats specially.
        fragmentList.add(clientOnboardingFragment);
        fragmentList.add(schemeSearchFragment);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        pagerAdapter = new ReportPagerAdapter(getChildFragmentManager(), fragmentList);
        ((AbstractTabSearchBinding) getBinding()).viewPager.setAdapter(pagerAdapter);
        AbstractTabSearchBinding binding3 = (AbstractTabSearchBinding) getBinding();
        CustomViewPager viewPager = ((AbstractTabSearchBinding) getBinding()).viewPager;
        // Must come after setAdapter, since setupWithViewPager builds the tabs from the pager's
        // adapter; the getTabAt calls below depend on those tabs.
        binding3.tabLayout.setupWithViewPager(viewPager);
        TabLayout.Tab firstTab = ((AbstractTabSearchBinding) getBinding()).tabLayout.getTabAt(0);
        // Throws if no first tab was created; labels are set only after setup because setup
        // rebuilds the tabs.
        Intrinsics.checkNotNull(firstTab);

        firstTab.setText(getString(R.string.cas_import_tab_statement));
        TabLayout.Tab secondTab = ((AbstractTabSearchBinding) getBinding()).tabLayout.getTabAt(1);
        Intrinsics.checkNotNull(secondTab);

        secondTab.setText(getString(R.string.cas_import_tab_history));
        AbstractTabSearchBinding binding4 = (AbstractTabSearchBinding) getBinding();
        TabPageChangeListener listener = pageChangeListener;
        // Attached last, once the tabs exist, since onPageSelected reads the tab layout's selected
        // position.
        binding4.viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public final void onSearchOpened() {
        this.searchText = "";
        View ivBack = ((AbstractTabSearchBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // Clears stale text and hides the back arrow (8 is View.GONE) while search is open.
        ivBack.setVisibility(8);
    }

    @Override
    public final void onSearchClosed() {
        this.searchText = "";
        View ivBack = ((AbstractTabSearchBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // 0 is View.VISIBLE: the back arrow returns when search closes, and searchText is reset
        // here as well.
        ivBack.setVisibility(0);
    }

    @Override
    public final void onSearchCleared() {
    }

    @Override
    public final void onDestroyView() {
        // Cancels any pending debounced task so none runs after the view is destroyed.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    public final void onSearchQueryChanged(String str) {
        // Each change cancels the pending task and schedules a new one: typing a at 0 ms and b at
        // 300 ms cancels the first task and runs a single DownloadListener2 with "ab" at 1300 ms.
        timer.cancel();
        timer = new Timer();
        timer.schedule(new DownloadListener2(this, str), (long) debounceDelay);
    }

    public final void showLoading(boolean show) {
        if (show) {
            View activityFragment = ((AbstractTabSearchBinding) getBinding()).activityFragment;
            Intrinsics.checkNotNullExpressionValue(activityFragment, "activityFragment");
            // Hides the tab content and shows the loading overlay (8 is View.GONE, 0 is
            // View.VISIBLE).
            activityFragment.setVisibility(8);
            View rlLoading = ((AbstractTabSearchBinding) getBinding()).loadingLayout.rlLoading;
            Intrinsics.checkNotNullExpressionValue(rlLoading, "rlLoading");
            rlLoading.setVisibility(0);
            ((AbstractTabSearchBinding) getBinding()).loadingLayout.animationView.setAnimation(R.raw.import_loading_animation);
            // Each ring pattern gets a color-filter callback from a ColorFilterProvider2 bound to
            // this fragment.
            for (KeyPath value : (List<KeyPath>) loadingRings) {
                ((AbstractTabSearchBinding) getBinding()).loadingLayout.animationView.addValueCallback(value, LottieProperty.COLOR_FILTER, new ColorFilterProvider2(this));
            }
            ((AbstractTabSearchBinding) getBinding()).loadingLayout.animationView.setRepeatMode(1);
            ((AbstractTabSearchBinding) getBinding()).loadingLayout.animationView.setRepeatCount(-1);
            ((AbstractTabSearchBinding) getBinding()).loadingLayout.animationView.playAnimation();
            // With the animation looping (repeat mode 1 restarts it, count -1 never stops it),
            // only the description stays visible in the overlay; the done button and the heading
            // are hidden.
            View btDone = ((AbstractTabSearchBinding) getBinding()).loadingLayout.btDone;
            Intrinsics.checkNotNullExpressionValue(btDone, "btDone");
            btDone.setVisibility(8);
            View textViewHeading = ((AbstractTabSearchBinding) getBinding()).loadingLayout.textViewHeading;
            Intrinsics.checkNotNullExpressionValue(textViewHeading, "textViewHeading");
            textViewHeading.setVisibility(8);
            View activityFragment2 = ((AbstractTabSearchBinding) getBinding()).activityFragment;
            Intrinsics.checkNotNullExpressionValue(activityFragment2, "activityFragment");
            activityFragment2.setVisibility(8);
            View textViewDesc = ((AbstractTabSearchBinding) getBinding()).loadingLayout.textViewDesc;
            Intrinsics.checkNotNullExpressionValue(textViewDesc, "textViewDesc");
            textViewDesc.setVisibility(0);
            ((AbstractTabSearchBinding) getBinding()).loadingLayout.textViewDesc.setText("Just a moment...");
        } else {
            // Restores the tab content and hides the overlay, leaving the heading visible with the
            // import text, the description hidden and the done button still hidden.
            View activityFragment = ((AbstractTabSearchBinding) getBinding()).activityFragment;
            Intrinsics.checkNotNullExpressionValue(activityFragment, "activityFragment");
            activityFragment.setVisibility(0);
            View rlLoading = ((AbstractTabSearchBinding) getBinding()).loadingLayout.rlLoading;
            Intrinsics.checkNotNullExpressionValue(rlLoading, "rlLoading");
            rlLoading.setVisibility(8);
            View btDone = ((AbstractTabSearchBinding) getBinding()).loadingLayout.btDone;
            Intrinsics.checkNotNullExpressionValue(btDone, "btDone");
            btDone.setVisibility(8);
            View textViewHeading = ((AbstractTabSearchBinding) getBinding()).loadingLayout.textViewHeading;
            Intrinsics.checkNotNullExpressionValue(textViewHeading, "textViewHeading");
            textViewHeading.setVisibility(0);
            ((AbstractTabSearchBinding) getBinding()).loadingLayout.textViewHeading.setText("Importing all external funds");
            View textViewDesc = ((AbstractTabSearchBinding) getBinding()).loadingLayout.textViewDesc;
            Intrinsics.checkNotNullExpressionValue(textViewDesc, "textViewDesc");
            textViewDesc.setVisibility(8);
        }
    }

    /**
     * Shown while a tab's import request runs (ViewStateCallbacks).
     */
    public final void setLoading(boolean loading) {
        showLoading(loading);
    }
}
