/*
 * Handles clicks for two screens, chosen by the action code given at construction. Action 0 casts
 * the target to SchemeMappingFragment and leaves that screen. Any other value casts it to
 * FundListFragment and checks the user filter before reloading. If the action and target don't
 * match, the click fails with ClassCastException.
 */
package app.broker.form;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.fund.ui.FundListFragment;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;

/** Click listener shared by SchemeMappingFragment (back button) and FundListFragment (user filter). */
public final /* synthetic */ class ActionClickListener
        extends Object implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick: only 0 has its own case, and every other value runs the
     * fund-list filter path.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ BaseFragment target;

    public ActionClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager supportFragmentManager;
        switch (action) {
            case 0:{
                SchemeMappingFragment schemeMappingFragment = (SchemeMappingFragment) target;
                FragmentActivity fragmentActivity = schemeMappingFragment.activity;
                // Each popBackStack call queues removal of the top entry, so these two blocks drop
                // two back-stack entries before navigateTo is called with 76 and the saved state.
                if (fragmentActivity != null && (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) != null) {
                    supportFragmentManager.popBackStack();
                }
                FragmentActivity fragmentActivity2 = schemeMappingFragment.activity;
                if (fragmentActivity2 != null && (supportFragmentManager = fragmentActivity2.getSupportFragmentManager()) != null) {
                    supportFragmentManager.popBackStack();
                }
                BrokerActivity brokerActivity = schemeMappingFragment.activity;
                if (brokerActivity != null) {
                    brokerActivity.navigateTo(76, schemeMappingFragment.savedState);
                }
                return;
            }
            default:{
                FundListFragment fundListFragment = (FundListFragment) target;
                // Typed text that matches the stored selection, ignoring case, counts as a choice:
                // selectedUser "abc" with field text "ABC" sets userSelected. The flag may also
                // already be true from earlier.
                if (fundListFragment.selectedUser.equalsIgnoreCase(fundListFragment.etUser.getText().toString())) {
                    fundListFragment.userSelected = true;
                }
                if (fundListFragment.userSelected) {
                    fundListFragment.applyFilters();
                    fundListFragment.saveFilters();
                    fundListFragment.filterDialog.dismiss();
                    fundListFragment.loadData();
                } else if (fundListFragment.etUser.getText().toString().equals("")) {
                    // An empty field clears the user filter instead of failing. It then runs the
                    // same apply, save, dismiss and reload steps as a valid choice.
                    fundListFragment.selectedUser = "";
                    fundListFragment.applyFilters();
                    fundListFragment.saveFilters();
                    fundListFragment.filterDialog.dismiss();
                    fundListFragment.loadData();
                } else {
                    // Any other text is a user that was not picked, so the dialog stays open and
                    // the hint is swapped for the error text.
                    fundListFragment.userError = "Y";
                    fundListFragment.tvUserHint.setVisibility(View.GONE);
                    fundListFragment.tvUserError.setVisibility(View.VISIBLE);
                    fundListFragment.tvUserHint.setText("");
                    fundListFragment.tvUserError.setText("Please choose user");
                }
                return;
            }
        }
    }
}
