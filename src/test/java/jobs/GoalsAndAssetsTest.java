package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.WatchListActivity;
import app.goal.GoalDetailFragment;
import app.goal.GoalFragment;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Area D of the jobs: the investor's goals, other assets (FDs), watch list, insurance and documents. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GoalsAndAssetsTest extends AppRun {

    private static View shown(Activity a, String text) {
        View[] hit = new View[1];
        try {
            waitFor("\"" + text + "\" shown", () -> (hit[0] = withText(a.getWindow().getDecorView(), text)) != null);
        } catch (AssertionError e) {
            System.out.println("TEXTS " + texts(a));
            throw e;
        }
        return hit[0];
    }

    private static androidx.fragment.app.Fragment top(ClientActivity home) {
        return home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"));
    }

    /** The list row (the recycler's child) that shows {@code text}, tapped. */
    private static void tapRow(Activity a, String text) {
        View v = shown(a, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /**
     * The investor's home with the features the user may use (goals 1007, other assets 1003) in the session: nothing in
     * the start chain stores them yet (UserSession.setAllowedFeatures has no caller), and the screens read them.
     */
    private static ClientActivity home() {
        ClientActivity home = (ClientActivity) clientHome();
        String all = "{\"permissions\":{\"add\":1,\"view\":1,\"delete\":1,\"export\":1}}";
        app.util2.UserSession.getInstance(home).setAllowedFeatures("{\"data\":[{\"feature1007\":" + all + "},{\"feature1003\":" + all + "}]}");
        return home;
    }

    /** The investor's goals, from the home's goals card (screen 49). */
    private static ClientActivity goals() {
        ClientActivity home = home();
        home.openFragment(49, new Bundle());
        idle();
        return home;
    }

    @Test
    public void goal1SummaryListsTheInvestorsGoals() {
        ClientActivity home = goals();
        shown(home, "Retirement");
        assertTrue(((TextView) view(home, "tvTargetAmount")).getText().toString().startsWith("\u20b9"));
        shot(home, "goals");
    }

    @Test
    public void goal2ANewGoalIsSavedAndListed() {
        ClientActivity home = goals();
        shown(home, "Retirement");
        ((app.databinding.GoalPlanningBindingBase) ((GoalFragment) top(home)).getBinding()).header.tvSetGoal.performClick();
        idle();
        type(home, "etGoalName", "New car");
        type(home, "etTargetAmount", "800000");
        type(home, "etInflationRate", "6");
        type(home, "etExpectedReturn", "10");
        type(home, "etRequirementDate", "01-06-2031");
        tap(home, "btnSubmit");
        // saved, a new goal's form pops two screens (itself and the goals): back on the home
        waitFor("the form closed", () -> home.getSupportFragmentManager().getBackStackEntryCount() == 0);
        home.openFragment(49, new Bundle());
        idle();
        shown(home, "New car");
    }

    @Test
    public void goal3AGoalIsOpenedAndDeleted() {
        ClientActivity home = goals();
        tapRow(home, "Retirement");
        assertTrue(top(home) instanceof GoalDetailFragment);
        shown(home, "Schemes");
        tap(home, "p9_toolbar_info_icon");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the goals again", () -> top(home) instanceof GoalFragment && ((GoalFragment) top(home)).result != null);
        assertFalse(texts(home).contains("Retirement"));
    }

    /** Other assets (screen 48): its tab {@code tab} (1 shares and bonds, 2 fixed deposits). */
    private static app.fd.InvestmentTabsFragment assets(ClientActivity home, int tab) {
        home.openFragment(48, new Bundle());
        idle();
        app.fd.InvestmentTabsFragment f = (app.fd.InvestmentTabsFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof app.fd.InvestmentTabsFragment).findFirst().get();
        ((app.databinding.AbstractTabPagerBinding) f.getBinding()).viewPager.setCurrentItem(tab);
        idle();
        return f;
    }

    @Test
    public void asset1TheFdTabListsTheInvestorsDeposits() {
        ClientActivity home = home();
        assets(home, 2);
        shown(home, "Example Finance Ltd");
        shot(home, "fds");
    }

    @Test
    public void watch1TheWatchListShowsTheSchemesHeld() {
        ClientActivity home = home();
        // "Watchlist" (feature1045) lists in a menu that no class of the tree holds: its screen by intent
        Activity list = start(new Intent(home, WatchListActivity.class));
        shown(list, "Alpha Bluechip Fund - Direct Growth");
        shown(list, "Gamma Liquid Fund - Direct Growth");
    }

    @Test
    public void asset2AnFdIsDeletedFromItsRowMenu() {
        ClientActivity home = home();
        assets(home, 2);
        View row = shown(home, "Example Finance Ltd");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(id(home, "ivMenu")).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(id(home, "entry_popup_delete")).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id(home, "entry_dialog_delete")).performClick();
        waitFor("the deposit gone", () -> withText(home.getWindow().getDecorView(), "Example Finance Ltd") == null);
    }

    /** Insurance and My Documents list in the menu no class of the tree holds: their screens put on the home. */
    @Test
    public void other1InsuranceListsTheLifePolicies() {
        ClientActivity home = home();
        home.showFragment(new app.accounts.DateRangeFragment(), true);
        shown(home, "Term Shield Plan");
    }

    @Test
    public void other2MyDocumentsListsTheUploadedFiles() {
        ClientActivity home = home();
        home.showFragment(new app.documents.DocumentsFragment(), true);
        shown(home, "pan_C1001.pdf");
    }

}
