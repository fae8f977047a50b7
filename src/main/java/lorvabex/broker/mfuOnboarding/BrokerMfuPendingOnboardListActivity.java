package lorvabex.broker.mfuOnboarding;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.util.ArrayList;

import app.callbacks4.BaseActivity;
import app.clientlist.ReportPagerAdapter;
import app.databinding.SearchTabsBinding2;
import app.onboarding4.BackClickListener;
import app.onboarding4.InvestProfileListFragment;
import app.onboarding4.MenuClickListener;
import app.onboarding4.OpenOnboardingClickListener;
import app.onboarding4.SearchToggleListener;
import app.util2.SessionUtils;
import lorvabex.R;

/**
 * The broker's pending MF Utility onboardings (CAN applications not yet complete): one "Pending" page
 * (InvestProfileListFragment, which loads MFU_PENDING_ONBOARD_LIST page by page and reads the search
 * query from here), a search that reloads the page from its first page, and the button that starts
 * a new MFU onboarding (MfuOnboardingActivity). DocSubmit's "back" returns here.
 */
public final class BrokerMfuPendingOnboardListActivity extends BaseActivity implements MenuClickListener,
        dagger.hilt.internal.GeneratedComponentManager<Object> {
    /** Read by SearchFocusListener before it swaps the title and the search view. */
    public static int focusDelay = 0;

    public SearchTabsBinding2 binding;
    /** The intent's extras; a new onboarding started from here receives them. */
    public Bundle extras;
    /** The query typed in the search view; the list page loads with it. */
    public String searchQuery = "";
    /** The profiles shown; a new query clears them before the first page loads again. */
    public final ArrayList<JSONObject> items = new ArrayList<>();
    public boolean injected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.broker_pending_onboarding_activity_mfu);
        extras = getIntent().getExtras();
        binding.titleText.setText(R.string.mfu_pending_list);
        binding.closeIcon.setOnClickListener(new BackClickListener(this));
        binding.searchIcon.setOnClickListener(new SearchToggleListener(this));
        binding.backIcon.setOnClickListener(new OpenOnboardingClickListener(this));

        ArrayList<Fragment> pages = new ArrayList<>();
        InvestProfileListFragment pending = new InvestProfileListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", "pending");
        pending.setArguments(arguments);
        pages.add(pending);
        binding.viewPager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager(), pages));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        if (binding.tabLayout.getTabAt(0) != null) {
            binding.tabLayout.getTabAt(0).setText("Pending");
        }
    }

    private volatile app.hilt.ActivityComponentHolder componentHolder;

    /** The activity's component for its injected page (InvestProfileListFragment), made once, as BrokerActivity makes its own. */
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (this) {
                if (componentHolder == null) {
                    componentHolder = new app.hilt.ActivityComponentHolder(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }
}
