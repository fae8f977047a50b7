package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

    /** The list row (the recycler's child) that shows {@code text}. */
    private static View rowOf(Activity a, String text) {
        View v = shown(a, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void tapRow(Activity a, String text) {
        tap(rowOf(a, text));
        idle();
    }

    /** The row menu's entry {@code idName} of the deposit {@code issuer}. */
    private static void fdMenu(Activity a, String issuer, String idName) {
        // the list scrolled to the row first, as a finger does (a swipe down the list would ask for its next page)
        View row = rowOf(a, issuer);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        list.scrollToPosition(list.getChildAdapterPosition(row));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the layout pass after the scroll
        tap(rowOf(a, issuer).findViewById(id(a, "ivMenu")));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(id(a, idName)));
        idle();
    }

    /** The goal list's row of the goal {@code name} on show now, or null: the list (a row is taller than half the screen) scrolled to it, as a finger would, when it is listed but not on show. */
    static View goalRowNow(Activity a, String name) {
        View list = a.findViewById(id(a, "rvGoals"));
        if (!(list instanceof androidx.recyclerview.widget.RecyclerView) || !(((androidx.recyclerview.widget.RecyclerView) list).getAdapter() instanceof app.goal.GoalsAdapter)) return null;
        View hit = withText(list, name);
        if (hit != null) {
            while (hit.getParent() != list) hit = (View) hit.getParent();
            return hit;
        }
        java.util.List<?> goals = ((app.goal.GoalsAdapter) ((androidx.recyclerview.widget.RecyclerView) list).getAdapter()).goals;
        for (int i = 0; i < goals.size(); i++) {
            if (name.equals(((org.json.JSONObject) goals.get(i)).optString("goalName"))) ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(i);
        }
        return null;
    }

    /** The goal list's row of the goal {@code name}, once it is listed, the list scrolled to it. */
    static View goalRow(Activity a, String name) {
        View[] row = new View[1];
        waitFor(name + " among the goals", () -> (row[0] = goalRowNow(a, name)) != null);
        return row[0];
    }

    /** The investor's home: the login stored the features the broker allows (goals 1007, other assets 1003). */
    private static ClientActivity home() {
        return (ClientActivity) clientHome();
    }

    /** The investor's goals, from the side menu's "My Goals" (screen 49). */
    private static ClientActivity goals() {
        ClientActivity home = home();
        tapClientMenu(home, "My Goals");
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
        tap(home, "p9_toolbar_info_icon"); // the toolbar's add icon: the goal categories
        tapRow(home, "Vehicle");
        // the form of the category picked, titled by it
        waitFor("the form's title", () -> "Let's Started for Vehicle".equals(((TextView) view(home, "tvGoalCategoryTitle")).getText().toString()));
        tap(home, "btnSubmit"); // its check names the field left empty
        assertEquals("Enter the goal name", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        type(home, "etGoalName", "New car");
        type(home, "etTargetAmount", "800000");
        type(home, "etInflationRate", "6");
        type(home, "etExpectedReturn", "10");
        type(home, "etRequirementDate", "01-06-2031");
        tap(home, "btnSubmit");
        // saved, a new goal's form pops two screens (itself and the categories): back on the goals, the new one among them
        waitFor("the goals again", () -> top(home) instanceof GoalFragment);
        goalRow(home, "New car");
    }

    @Test
    public void goal2bATargetTooLargeToSendIsToldNotDropped() {
        ClientActivity home = goals();
        shown(home, "Retirement");
        tap(home, "p9_toolbar_info_icon");
        tapRow(home, "Vehicle");
        waitFor("the form", () -> view(home, "etGoalName").isShown());
        type(home, "etGoalName", "Fleet");
        type(home, "etTargetAmount", "3000000000"); // past what the form sends as a whole number
        type(home, "etInflationRate", "6");
        type(home, "etExpectedReturn", "10");
        type(home, "etRequirementDate", "01-06-2031");
        tap(home, "btnSubmit");
        assertEquals(home.getString(app.R.string.something_wrong), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void goal25AHoldingIsGivenAShareOfTheGoal() {
        ClientActivity home = goals();
        tapRow(home, "Retirement");
        // the goal's first tab lists the investor's fund holdings, a fund not yet in the goal among them
        View fund = fundRow(home, "Beta Flexi Cap Fund - Direct Growth");
        String share = shareOf(home, "Beta Flexi Cap Fund - Direct Growth");
        tap(fund.findViewById(id(home, "ivMore")));
        waitFor("the allocation dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        waitFor("the goals in it", () -> dialog.findViewById(id(home, "inputField")) != null);
        ((TextView) dialog.findViewById(id(home, "inputField"))).setText("40");
        tap(dialog.findViewById(id(home, "retryButton")));
        // saved: the dialog closes with the stand-in's word and the goal's funds are read again
        waitFor("the saved message", () -> "Allocation saved".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
        // the funds read again show the fund's new share (the test ends only once that answer is in)
        waitFor("the fund's new share", () -> {
            String now = shareOf(home, "Beta Flexi Cap Fund - Direct Growth");
            return !now.isEmpty() && !now.equals(share);
        });
    }

    @Test
    public void goal26AShareTypedWithADecimalCountsItsWholePercent() {
        ClientActivity home = goals();
        tapRow(home, "Retirement");
        tap(fundRow(home, "Beta Flexi Cap Fund - Direct Growth").findViewById(id(home, "ivMore")));
        waitFor("the allocation dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        waitFor("the goals in it", () -> dialog.findViewById(id(home, "inputField")) != null);
        TextView share = dialog.findViewById(id(home, "inputField"));
        TextView total = dialog.findViewById(id(home, "subtitleText_1100"));
        // typed as a finger does, a decimal share: the dialog stays and its total counts the whole percent
        share.setText("12");
        String whole = total.getText().toString();
        share.setText("12.");
        share.setText("12.5");
        assertTrue(dialog.isShowing());
        assertEquals(whole, total.getText().toString());
    }

    /** The goal's fund row (a holding: its name, amount and share line) showing {@code fund} on the screen now, or null. */
    private static app.databinding.ItemCheckBaseBinding fundRowNow(View v, String fund) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                && androidx.databinding.DataBindingUtil.getBinding(v) instanceof app.databinding.ItemCheckBaseBinding row
                && fund.contentEquals(row.tvAmount.getText())) return row;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            app.databinding.ItemCheckBaseBinding hit = fundRowNow(((android.view.ViewGroup) v).getChildAt(i), fund);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The goal's fund row showing {@code fund}, once it is there. */
    static View fundRow(Activity a, String fund) {
        app.databinding.ItemCheckBaseBinding[] row = new app.databinding.ItemCheckBaseBinding[1];
        waitFor(fund + " among the goal's funds", () -> (row[0] = fundRowNow(a.getWindow().getDecorView(), fund)) != null);
        return row[0].getRoot();
    }

    /** The share line (investor and %) of the goal's fund row {@code fund} on the screen now, or "" while it isn't there. */
    static String shareOf(Activity a, String fund) {
        app.databinding.ItemCheckBaseBinding row = fundRowNow(a.getWindow().getDecorView(), fund);
        return row == null ? "" : row.tvTitle.getText().toString();
    }

    @Test
    public void goal3AGoalIsOpenedAndDeleted() {
        ClientActivity home = goals();
        String needed = ((TextView) rowOf(home, "Retirement").findViewById(id(home, "tvGoalRequired"))).getText().toString();
        tapRow(home, "Retirement");
        assertTrue(top(home) instanceof GoalDetailFragment);
        shown(home, "Mutual funds");
        // its header: the amount needed as the list has it, what the goal holds now and its shortfall, in rupees
        app.databinding.TabbedPagerBinding header = (app.databinding.TabbedPagerBinding) ((GoalDetailFragment) top(home)).getBinding();
        waitFor("the goal's figures", () -> header.actionText.getText().toString().startsWith("\u20b9"));
        assertEquals(needed.replaceAll("[^0-9]", ""), header.actionText.getText().toString().replaceAll("[^0-9]", ""));
        assertTrue(header.subtitleText.getText().toString(), header.subtitleText.getText().toString().matches("\u20b9[0-9,]+"));
        assertTrue(header.footerText.getText().toString(), header.footerText.getText().toString().matches("\u20b9[0-9,]+"));
        tap(home, "p9_toolbar_info_icon");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the goals again", () -> top(home) instanceof GoalFragment && ((GoalFragment) top(home)).result != null);
        assertFalse(texts(home).contains("Retirement"));
    }

    @Test
    public void goal4ARetirementGoalIsSavedFromItsOwnFields() {
        ClientActivity home = goals();
        waitFor("the goals", () -> ((GoalFragment) top(home)).result != null);
        long before = ((GoalFragment) top(home)).result.stream().filter(g -> "Retirement".equals(g.optString("goalName"))).count();
        tap(home, "p9_toolbar_info_icon");
        tapRow(home, "Retirement");
        // the retirement form: its own fields (ages, expense, savings, returns) with the start date and inflation, not a goal's name and target
        waitFor("the form's title", () -> "Let's Started for Retirement".equals(((TextView) view(home, "tvGoalCategoryTitle")).getText().toString()));
        assertFalse(view(home, "etGoalName").isShown());
        type(home, "etRetirementAge", "58");
        type(home, "etLifeExpectancy", "85");
        tap(home, "btnSubmit"); // its check names the field left empty
        assertEquals("Enter your age now", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        type(home, "etPresentAge", "35");
        type(home, "etExpense", "50000");
        type(home, "etCurrentSavings", "200000");
        type(home, "etInflationRate", "6");
        type(home, "etPreRetirementReturn", "11");
        type(home, "etPostRetirementReturn", "7");
        tap(home, "btnSubmit");
        // saved: the goals again, one more retirement goal among them
        waitFor("the goals again", () -> top(home) instanceof GoalFragment && ((GoalFragment) top(home)).result != null
                && ((GoalFragment) top(home)).result.stream().filter(g -> "Retirement".equals(g.optString("goalName"))).count() == before + 1);
    }

    @Test
    public void goal5AHoldingsShareIsSavedAmongFiveGoals() {
        ClientActivity home = goals();
        waitFor("the goals", () -> ((GoalFragment) top(home)).result != null);
        for (int n = ((GoalFragment) top(home)).result.size(); n < 5; n++) { // five goals: the investor adds vehicles
            int now = n;
            tap(home, "p9_toolbar_info_icon");
            tapRow(home, "Vehicle");
            waitFor("the form", () -> view(home, "etGoalName").isShown());
            type(home, "etGoalName", "Car " + n);
            type(home, "etTargetAmount", "500000");
            type(home, "etInflationRate", "6");
            type(home, "etExpectedReturn", "10");
            type(home, "etRequirementDate", "01-06-2030");
            tap(home, "btnSubmit");
            waitFor("the goals again", () -> top(home) instanceof GoalFragment && ((GoalFragment) top(home)).result != null
                    && ((GoalFragment) top(home)).result.size() == now + 1);
        }
        tap(goalRow(home, ((GoalFragment) top(home)).result.get(0).optString("goalName")));
        tap(fundRow(home, "Beta Flexi Cap Fund - Direct Growth").findViewById(id(home, "ivMore")));
        AlertDialog[] dialog = new AlertDialog[1];
        waitFor("the allocation dialog with the five goals", () -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null
                && dialog[0].findViewById(id(home, "listView_a34")) instanceof android.view.ViewGroup rows && rows.getChildCount() == 5);
        // the last goal's share, and Save below the goals, scrolled to as a finger does
        android.view.ViewGroup rows = dialog[0].findViewById(id(home, "listView_a34"));
        ((TextView) rows.getChildAt(4).findViewById(id(home, "inputField"))).setText("10");
        tap(dialog[0].findViewById(id(home, "retryButton")));
        waitFor("the saved message", () -> "Allocation saved".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void goal6ANewGoalKeepsTheYearTypedOnADeviceEastOfIndia() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo")); // the device set to Tokyo's time
        try {
            ClientActivity home = goals();
            waitFor("the goals", () -> ((GoalFragment) top(home)).result != null);
            tap(home, "p9_toolbar_info_icon");
            tapRow(home, "Vehicle");
            waitFor("the form", () -> view(home, "etGoalName").isShown());
            type(home, "etGoalName", "New bike");
            type(home, "etTargetAmount", "150000");
            type(home, "etInflationRate", "6");
            type(home, "etExpectedReturn", "10");
            type(home, "etRequirementDate", "01-01-2031");
            tap(home, "btnSubmit");
            waitFor("the goals again", () -> top(home) instanceof GoalFragment);
            // the goal's row shows the year typed, not the day before's (31-12-2030)
            assertEquals("2031", ((TextView) goalRow(home, "New bike").findViewById(id(home, "tvDateMonth"))).getText().toString().trim());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** Other assets (screen 48), from the portfolio tab's other-asset row: its tab {@code tab} (1 shares and bonds, 2 fixed deposits). */
    private static app.fd.InvestmentTabsFragment assets(ClientActivity home, int tab) {
        tap(home, "tab_portfolio"); // the bottom bar's tab
        idle();
        View[] row = new View[1];
        waitFor("the portfolio's share row", () -> (row[0] = withText(home.getWindow().getDecorView(), "Example Industries Ltd")) != null);
        while (!(row[0].getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row[0] = (View) row[0].getParent();
        tap(row[0]);
        app.fd.InvestmentTabsFragment f = (app.fd.InvestmentTabsFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof app.fd.InvestmentTabsFragment).findFirst().get();
        app.databinding.AbstractTabPagerBinding b = (app.databinding.AbstractTabPagerBinding) f.getBinding();
        tap(b.tabLayout.getTabAt(tab).view);
        settle(home.getWindow().getDecorView()); // the pages slid
        answered(); // the tabs' lists in (the add button shows with them)
        return f;
    }

    @Test
    public void asset1TheFdTabListsTheInvestorsDeposits() {
        ClientActivity home = home();
        assets(home, 2);
        shown(home, "Example Finance Ltd");
        shot(home, "fds");
        // a swipe down the list asks for its next page: the list keeps its height
        androidx.recyclerview.widget.RecyclerView list = view(home, "transactionList");
        list.scrollBy(0, list.getHeight());
        answered();
        idle();
        assertTrue(list.isShown() && list.getHeight() > 0);
        shown(home, "Example Finance Ltd");
    }

    @Test
    public void watch1TheWatchListShowsTheSchemesHeld() {
        ClientActivity home = home();
        // "Watchlist" (feature1045) in the side menu
        tapClientMenu(home, "Watchlist");
        Activity list = next(home, WatchListActivity.class);
        shown(list, "Alpha Bluechip Fund - Direct Growth");
        shown(list, "Gamma Liquid Fund - Direct Growth");
    }

    /** The name of the watch list's first row. */
    private static String firstWatched(Activity list) {
        androidx.recyclerview.widget.RecyclerView rows = view(list, "list");
        return ((TextView) rows.getChildAt(0).findViewById(id(list, "tv_name"))).getText().toString();
    }

    @Test
    public void watch2TheWatchListIsSortedByName() {
        ClientActivity home = home();
        tapClientMenu(home, "Watchlist");
        Activity list = next(home, WatchListActivity.class);
        shown(list, "Gamma Liquid Fund - Direct Growth");
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object row : ((WatchListActivity) list).watchList) names.add(((org.json.JSONObject) row).optString("name"));
        java.util.Collections.sort(names);
        // "Sort by name": A to Z, and again Z to A
        tap(shown(list, "Sort by name"));
        waitFor("A to Z", () -> firstWatched(list).equals(names.get(0)));
        tap(shown(list, "Sort by name"));
        waitFor("Z to A", () -> firstWatched(list).equals(names.get(names.size() - 1)));
    }

    @Test
    public void asset15TheFdsAreFilteredByIssuer() {
        ClientActivity home = home();
        app.fd.InvestmentTabsFragment tabs = assets(home, 2);
        shown(home, "Example Finance Ltd");
        app.fd.TransactionListFragment2 fds = (app.fd.TransactionListFragment2) tabs.getChildFragmentManager().getFragments()
                .stream().filter(x -> x instanceof app.fd.TransactionListFragment2).findFirst().get();
        tap(fds.getBinding().filterView);
        idle();
        app.member.search.FilterDialogFragment filter = (app.member.search.FilterDialogFragment) fds.getChildFragmentManager()
                .findFragmentByTag("BottomSheetTxnFilterFD");
        // the FD sheet asks for the issuer
        assertTrue(filter.binding.tilSearchScheme.isShown());
        shot(filter.binding.getRoot(), "fd_filter");
        filter.binding.acSearchScheme.setText("Demo");
        pick(filter.binding.acSearchScheme, "Demo Housing Finance Ltd");
        tap(filter.binding.saveButton);
        waitFor("only that issuer's deposits", () -> withText(home.getWindow().getDecorView(), "Example Finance Ltd") == null);
    }

    @Test
    public void asset2AnFdIsDeletedFromItsRowMenu() {
        ClientActivity home = home();
        assets(home, 2);
        fdMenu(home, "Example Finance Ltd", "entry_popup_delete");
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id(home, "entry_dialog_delete")));
        waitFor("the deposit gone", () -> withText(home.getWindow().getDecorView(), "Example Finance Ltd") == null);
    }

    /** Picks {@code item} from the drop-down field's own list as a user does, once it is among the choices (the field completes it). */
    static void pick(android.widget.AutoCompleteTextView f, String item) {
        waitFor(item + " among the choices", () -> f.getAdapter() != null && java.util.stream.IntStream
                .range(0, f.getAdapter().getCount()).anyMatch(i -> item.equals(String.valueOf(f.getAdapter().getItem(i)))));
        BrokerClientsTest.pickFromDropDown(f, item);
        assertEquals(item, f.getText().toString());
    }

    /** The FD tab's add button, the form filled for {@code investor} (picked from the list its arrow opens) and saved: the list again. */
    private static void addFd(ClientActivity home, String investor, String months, String rate, String amount) {
        app.fd.InvestmentTabsFragment tabs = assets(home, 2);
        tap(((app.databinding.AbstractTabPagerBinding) tabs.getBinding()).fab);
        idle();
        pick(view(home, "countryDropdown"), investor);
        shot(home, "fd_form_" + investor.substring(0, 5));
        pick(view(home, "accountDropdown"), "ARN-123456");
        type(home, "actDropdown", "Sample");
        pick(view(home, "actDropdown"), "Sample Capital Ltd");
        type(home, "ifscInput", months);
        type(home, "pincodeInput", rate);
        pick(view(home, "relationDropdown"), "Yearly Compounding");
        type(home, "nameInput", amount);
        tap(home, "submitButton");
        waitFor("the list again", () -> top(home) instanceof app.fd.InvestmentTabsFragment);
    }

    @Test
    public void asset3AnFdIsAddedAndListed() {
        ClientActivity home = home();
        // one for Priya, of his family, then one for himself: his list has his, not hers
        addFd(home, "Priya Sharma / ABCPS5678B", "15", "7.35", "275000");
        addFd(home, "Rahul Sharma / ABCPS1234A", "24", "7.1", "150000");
        assets(home, 2);
        shown(home, "\u20b9150,000");
        assertTrue(withText(home.getWindow().getDecorView(), "\u20b9275,000") == null);
        shot(home, "fds_after_add");
        // Priya, logged in, has hers among her other assets
        Activity login = next(launch(), lorvabex.activity.LoginActivity.class);
        type(login, "login_username", "priya.sharma");
        type(login, "login_password", "Client@123");
        tap(login, "login_button");
        ClientActivity priya = (ClientActivity) next(login, ClientActivity.class);
        answered();
        tap(priya, "tab_portfolio");
        shown(priya, "Sample Capital Ltd");
        onScreen(shown(priya, "\u20b9275,000"));
        shot(priya, "priya_portfolio");
    }

    @Test
    public void asset3bTheFdAddedIsEditedFromItsRowMenu() {
        ClientActivity home = home();
        assets(home, 2);
        fdMenu(home, "Sample Capital Ltd", "entry_popup_edit");
        type(home, "ifscInput", "36"); // its months: the maturity moves a year on
        tap(home, "submitButton");
        waitFor("the list again", () -> top(home) instanceof app.fd.InvestmentTabsFragment);
        assets(home, 2);
        shown(home, "3Y 0M");
    }

    @Test
    public void asset4AShareBoughtIsListed() {
        ClientActivity home = home();
        app.fd.InvestmentTabsFragment tabs = assets(home, 1);
        shown(home, "Example Industries Ltd");
        tap(((app.databinding.AbstractTabPagerBinding) tabs.getBinding()).fab);
        idle();
        pick(view(home, "stateInput"), "Rahul Sharma / ABCPS1234A");
        tap(home, "radioFour"); // a share
        tap(home, "radioTwo_948"); // bought
        type(home, "cityInput", "Sample");
        pick(view(home, "cityInput"), "Sample Power Ltd");
        type(home, "nameInput_374", "305.5");
        type(home, "emailInput_38c", "20");
        tap(home, "submitButton_801");
        waitFor("the list again", () -> top(home) instanceof app.fd.InvestmentTabsFragment);
        assets(home, 1);
        shown(home, "Sample Power Ltd");
    }

    @Test
    public void asset4bTheSharesAreFilteredByScrip() {
        ClientActivity home = home();
        app.fd.InvestmentTabsFragment tabs = assets(home, 1);
        shown(home, "Sample Power Ltd");
        shown(home, "Example Industries Ltd");
        // the tab's Filter button opens its filter sheet: the entries of one scrip
        View button = shown(home, home.getString(app.R.string.filter));
        while (!button.isClickable()) button = (View) button.getParent();
        tap(button);
        app.fd.TransactionListFragment sb = (app.fd.TransactionListFragment) tabs.getChildFragmentManager().getFragments()
                .stream().filter(x -> x instanceof app.fd.TransactionListFragment).findFirst().get();
        app.member.search.FilterDialogFragment filter = (app.member.search.FilterDialogFragment) sb.getChildFragmentManager()
                .findFragmentByTag("BottomSheetTxnFilterSB");
        // the share/bond sheet asks for the scrip, not an FD issuer
        assertFalse(filter.binding.tilSearchScheme.isShown());
        shot(filter.binding.getRoot(), "sb_filter");
        // a typo the search finds nothing for, then the name again: no choice is offered before its search answers
        filter.binding.acScrip.setText("Sample");
        waitFor("the scrip among the choices", () -> filter.binding.acScrip.getAdapter().getCount() > 0);
        filter.binding.acScrip.setText("Sampel");
        long sent = android.os.SystemClock.uptimeMillis() + 500;
        waitFor("the search answered", () -> android.os.SystemClock.uptimeMillis() >= sent && !filter.binding.uploadBar.isShown());
        filter.binding.acScrip.setText("Sample");
        idle();
        assertEquals(0, filter.binding.acScrip.getAdapter().getCount());
        pick(filter.binding.acScrip, "Sample Power Ltd");
        tap(filter.binding.saveButton);
        waitFor("only that scrip's entries", () -> withText(home.getWindow().getDecorView(), "Example Industries Ltd") == null);
        shown(home, "Sample Power Ltd");
    }

    @Test
    public void asset4cTheSharesAreFilteredByPeriod() {
        ClientActivity home = home();
        app.fd.InvestmentTabsFragment tabs = assets(home, 1);
        shown(home, "Example Industries Ltd");
        View button = shown(home, home.getString(app.R.string.filter));
        while (!button.isClickable()) button = (View) button.getParent();
        tap(button);
        app.fd.TransactionListFragment sb = (app.fd.TransactionListFragment) tabs.getChildFragmentManager().getFragments()
                .stream().filter(x -> x instanceof app.fd.TransactionListFragment).findFirst().get();
        app.member.search.FilterDialogFragment filter = (app.member.search.FilterDialogFragment) sb.getChildFragmentManager()
                .findFragmentByTag("BottomSheetTxnFilterSB");
        // his own sheet names no member; the previous month's entries (none) asked for
        assertFalse(filter.binding.acSelectMember.isShown());
        tap(filter.binding.otherRadio);
        tap(filter.binding.saveButton);
        waitFor("no entries of the previous month", () -> withText(home.getWindow().getDecorView(), "Example Industries Ltd") == null);
    }

    @Test
    public void asset4dABondBoughtIsListed() {
        ClientActivity home = home();
        app.fd.InvestmentTabsFragment tabs = assets(home, 1);
        tap(((app.databinding.AbstractTabPagerBinding) tabs.getBinding()).fab);
        // the investor from the list its arrow opens, the bond from the list a tap on the typed scrip opens
        pickFromList(view(home, "stateInput"), "Rahul Sharma / ABCPS1234A");
        tap(home, "radioOne_924"); // a bond
        tap(home, "radioTwo_948"); // bought
        type(home, "cityInput", "Demo Infra");
        tapAndPick(view(home, "cityInput"), "7.5% Demo Infra Bond 2030");
        type(home, "nameInput_374", "1015");
        type(home, "emailInput_38c", "10");
        shot(home, "bond_form");
        tap(home, "submitButton_801");
        waitFor("the list again", () -> top(home) instanceof app.fd.InvestmentTabsFragment);
        assets(home, 1);
        shown(home, "7.5% Demo Infra Bond 2030");
    }

    /** Insurance and My Documents in the side menu. */
    @Test
    public void other1InsuranceListsTheLifePolicies() {
        ClientActivity home = home();
        tapClientMenu(home, "Insurance");
        shown(home, "Term Shield Plan");
    }

    /** The insurance screen's filter: the button opens the panel, {@code choices} are tapped, Apply reloads the life policies. */
    private static void insuranceFilter(ClientActivity home, String... choices) {
        tap(home, "fab");
        for (String choice : choices) {
            if (choice.matches("\\d{4}-\\d{2}-\\d{2} \\w+")) {
                // a date of the custom range: its field, then the picker's day
                tap(home, choice.substring(11));
                android.app.DatePickerDialog pick = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
                pick.updateDate(Integer.parseInt(choice.substring(0, 4)), Integer.parseInt(choice.substring(5, 7)) - 1,
                        Integer.parseInt(choice.substring(8, 10)));
                tap(pick.getButton(DialogInterface.BUTTON_POSITIVE));
            } else {
                tap(shown(home, choice));
            }
        }
        tap(home, "filter_apply");
        waitFor("the panel closed", () -> view(home, "fab").isShown());
    }

    @Test
    public void other1bInsuranceIsFilteredByIssueDateAndStatus() {
        ClientActivity home = home();
        tapClientMenu(home, "Insurance");
        shown(home, "Term Shield Plan");
        // the life policy was issued in April 2021: a range from 2022 leaves it out, April 2021 has it
        insuranceFilter(home, "Custom", "2022-01-01 fromDate", "2025-12-31 toDate");
        waitFor("no policy issued then", () -> withText(home.getWindow().getDecorView(), "Term Shield Plan") == null);
        insuranceFilter(home, "2021-04-01 fromDate", "2021-04-30 toDate");
        shown(home, "Term Shield Plan");
        // it is in force: the lapsed ones don't include it
        insuranceFilter(home, "Lapsed");
        waitFor("no lapsed policy", () -> withText(home.getWindow().getDecorView(), "Term Shield Plan") == null);
    }

    @Test
    public void other2MyDocumentsListsTheUploadedFiles() {
        ClientActivity home = home();
        tapClientMenu(home, "My Documents");
        View row = rowOf(home, "pan_C1001.pdf");
        // viewing the seeded PAN card: the stand-in sends its file, the wait ends and the file stays listed
        tap(row.findViewById(id(home, "view_button")));
        android.app.Dialog wait = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor("the file sent", () -> !wait.isShowing());
        shown(home, "pan_C1001.pdf");
    }

    @Test
    public void other2bWithTheServerGoneTheWaitsOfViewingAndDeletingAFileGo() {
        ClientActivity home = home();
        tapClientMenu(home, "My Documents");
        View row = rowOf(home, "pan_C1001.pdf");
        stubserver.StubServer.stop();
        try {
            tap(row.findViewById(id(home, "view_button")));
            android.app.Dialog viewing = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            waitFor("the view's wait gone", () -> !viewing.isShowing());
            tap(row.findViewById(id(home, "delete_button")));
            tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            android.app.Dialog deleting = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            waitFor("the delete's wait gone", () -> !deleting.isShowing());
        } finally {
            stubserver.StubServer.start();
        }
    }

}
