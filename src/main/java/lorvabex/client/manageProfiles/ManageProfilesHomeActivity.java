package lorvabex.client.manageProfiles;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.R;
import app.clientlist.ReportPagerAdapter;
import app.databinding.TabPagerBinding2;
import app.onboarding2.PendingStatusFragment;
import app.onboarding2.ProfileClickListener;
import app.onboarding2.ProfileListFragment;
import app.onboarding2.ProgressListener;
import app.util2.UserSession;

/**
 * "Manage profiles": the investor's exchange profiles in two tabs, the completed ones and the
 * ones still pending. The header's "Add profile" button starts onboarding for the house's
 * exchange (NSE "1", BSE "2", MFU "3"); it shows on the completed tab once the list has loaded.
 */
public class ManageProfilesHomeActivity extends AppCompatActivity {
    /** The tab on show (0 completed, 1 pending). */
    public static int currentTab;

    public TabPagerBinding2 binding;
    public UserSession mSession;
    /** The house's onboarding exchange: "1" NSE, "2" BSE, "3" MFU. */
    public String onboardingType = "";
    private boolean profilesAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_profiles_home);
        mSession = UserSession.getInstance(this);
        String type = mSession.getOnBoardingType();
        onboardingType = type == null ? "" : type;

        binding.headerLayout.titleText.setText(R.string.p9_manage_profiles);
        binding.headerLayout.backButton.setOnClickListener(v -> onBackPressed());
        binding.headerLayout.actionButton.setText(R.string.p9_add_profile);
        binding.headerLayout.actionButton.setVisibility(View.GONE);
        binding.headerLayout.actionButton.setOnClickListener(new ProfileClickListener(0, this));

        ArrayList<Fragment> tabs = new ArrayList<>();
        tabs.add(new ProfileListFragment());
        tabs.add(new PendingStatusFragment());
        binding.viewPager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager(), tabs));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.getTabAt(0).setText(R.string.p9_profiles_completed);
        binding.tabLayout.getTabAt(1).setText(R.string.p9_profiles_pending);
        binding.viewPager.addOnPageChangeListener(new ProgressListener(this));
        currentTab = 0;
    }

    /** The pager moved: remembers the tab and shows "Add profile" only on the completed tab. */
    public static void onPageChanged(ManageProfilesHomeActivity activity) {
        currentTab = activity.binding.viewPager.getCurrentItem();
        activity.updateActionButton();
    }

    private void updateActionButton() {
        boolean show = currentTab == 0 && profilesAvailable && !onboardingType.isEmpty();
        binding.headerLayout.actionButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The completed list has rows: "Add profile" may be offered. */
    public void onProfilesAvailable() {
        profilesAvailable = true;
        updateActionButton();
    }

    /** No profiles yet: the list's own empty state offers to create one. */
    public void onProfilesEmpty() {
        profilesAvailable = false;
        updateActionButton();
    }

    @Override
    public void onBackPressed() {
        if (currentTab != 0) {
            binding.viewPager.setCurrentItem(0);
            return;
        }
        super.onBackPressed();
    }
}
