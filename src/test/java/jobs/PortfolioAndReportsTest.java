package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.client.activity.ClientActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Area D and L of the jobs: what the investor's portfolio, other-asset, goal and report screens show. */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class PortfolioAndReportsTest extends AppRun {

    @Before
    public void mediaStore() {
        ReportsAndProfileTest.MediaStoreProvider.FILES.clear();
        ReportsAndProfileTest.MediaStoreProvider.inserted = 0;
        Robolectric.buildContentProvider(ReportsAndProfileTest.MediaStoreProvider.class).create("media");
    }

    private static void fileSaved(String extension) {
        waitFor("the downloaded file saved", () -> ReportsAndProfileTest.MediaStoreProvider.inserted > 0);
        assertTrue(ReportsAndProfileTest.MediaStoreProvider.lastName,
                ReportsAndProfileTest.MediaStoreProvider.lastName.endsWith(extension));
    }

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

    /** The first text on the screen that starts with {@code prefix}, once one shows. */
    private static String startingWith(Activity a, String prefix) {
        String[] hit = new String[1];
        waitFor("a text starting " + prefix, () -> (hit[0] = texts(a).stream().filter(t -> t.startsWith(prefix)).findFirst()
                .orElse(null)) != null);
        return hit[0];
    }

    /** The list row (the recycler's child) that shows {@code text}. */
    private static View rowOf(Activity a, String text) {
        View v = shown(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Rupees as the screens write them ("₹1,23,456"), as a number. */
    private static long rupees(String text) {
        return Long.parseLong(text.replaceAll("[^0-9-]", ""));
    }

    /** The portfolio tab of the bottom bar, its figures loaded. */
    private static ClientActivity portfolio() {
        ClientActivity home = (ClientActivity) clientHome();
        tap(home, "tab_portfolio");
        answered(); // the tab's own answers in (it may show a value kept from before first)
        waitFor("the portfolio", () -> ((TextView) view(home, "currentValTxt")).getText().toString().startsWith("\u20b9"));
        return home;
    }

    @Test
    public void gain1TheHomeCardShowsCurrentInvestedAndTotal() {
        ClientActivity home = (ClientActivity) clientHome();
        long current = rupees(startingWith(home, "Current value \u20b9"));
        long invested = rupees(startingWith(home, "Invested \u20b9"));
        String total = startingWith(home, "Total gain \u20b9");
        long gain = rupees(total.substring(0, total.indexOf(" (")));
        assertTrue(Math.abs(current - invested - gain) <= 1);
        assertTrue(startingWith(home, "XIRR ").endsWith("%"));
        // the portfolio tab shows the same value and cost
        tap(home, "tab_portfolio");
        answered(); // the tab's own answer in (it may show a value kept from before first)
        waitFor("the portfolio's value", () -> ((TextView) view(home, "currentValTxt")).getText().toString().startsWith("\u20b9"));
        assertEquals(current, rupees(((TextView) view(home, "currentValTxt")).getText().toString()));
        assertEquals(invested, rupees(((TextView) view(home, "purchaseValTxt")).getText().toString()));
    }

    @Test
    public void portfolio1ASchemeOpensWithItsTransactions() {
        ClientActivity home = portfolio();
        View row = rowOf(home, "Alpha Bluechip Fund - Direct Growth");
        String invested = ((TextView) row.findViewById(id(home, "invested_amount"))).getText().toString();
        tap(row.findViewById(id(home, "view_button")));
        // the scheme's screen: its amount, and its one purchase of April 2022
        waitFor("the scheme's transactions", () -> view(home, "schemeName").isShown()
                && "Alpha Bluechip Fund - Direct Growth".equals(((TextView) view(home, "schemeName")).getText().toString()));
        assertEquals("\u20b950,000", invested);
        shown(home, "11 Apr 2022");
        assertEquals(invested, ((TextView) view(home, "amount")).getText().toString());
        assertEquals(View.GONE, view(home, "emptyView").getVisibility());
    }

    /** The portfolio's report menu, and its item {@code idName} chosen. */
    private static void portfolioMenu(ClientActivity home, String idName) {
        tap(home, "menuIcon");
        tapMenuRow(home, idName);
    }

    @Test
    public void report1ThePortfolioExcelIsAnExcelSheet() {
        ClientActivity home = portfolio();
        portfolioMenu(home, "menu_portfolio_excel");
        fileSaved(".xls");
        // the stand-in sent its valuation sheet (named so), not a PDF
        assertTrue(ReportsAndProfileTest.MediaStoreProvider.lastName.startsWith("portfolioValuation_"));
    }

    /** Other assets, from the portfolio's row of {@code asset}. */
    private static ClientActivity otherAssets(String asset) {
        ClientActivity home = portfolio();
        tap(rowOf(home, asset));
        waitFor("other assets", () -> home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"))
                instanceof app.fd.InvestmentTabsFragment);
        return home;
    }

    @Test
    public void report2TheActivitiesPdfIsDownloaded() {
        ClientActivity home = otherAssets("Example Industries Ltd");
        tap(home, "PDFButton1");
        fileSaved(".pdf");
        // the stand-in sent the activities as a PDF (named so), not its rows
        assertTrue(ReportsAndProfileTest.MediaStoreProvider.lastName.startsWith("Activities_"));
    }

    /** Taps the clickable view that shows {@code text} (the text itself, or the tab or row around it). */
    private static void tapText(Activity a, String text) {
        View v = shown(a, text);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
        settle(a.getWindow().getDecorView()); // the pages slid
    }

    /** The view under {@code root} that a user knows by its description. */
    private static View described(View root, String description) {
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = described(((ViewGroup) root).getChildAt(i), description);
            if (hit != null) return hit;
        }
        return null;
    }

    @Test
    public void asset1AShareIsEditedWithItsDateKept() {
        ClientActivity home = otherAssets("Example Industries Ltd");
        tapText(home, home.getString(home.getResources().getIdentifier("analytics", "string", home.getPackageName())));
        // the entry bought on 14 March 2023 at 1,210
        tap(described(rowOf(home, "14 Mar 2023"), "Entry actions"));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(id(home, "entry_popup_edit")));
        // the edit form holds the entry's date as the app writes it, and saves the new price
        waitFor("the entry's date", () -> "14 Mar 2023".equals(((TextView) view(home, "countryInput")).getText().toString()));
        type(home, "nameInput_374", "1250");
        tap(home, "submitButton_801");
        waitFor("the list again", () -> home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"))
                instanceof app.fd.InvestmentTabsFragment);
        tapText(home, home.getString(home.getResources().getIdentifier("analytics", "string", home.getPackageName())));
        shown(home, "1250.00");
        shown(home, "14 Mar 2023");
        // nothing asked to confirm: the check box is the buy-back choice
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), !"Confirm transaction".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The broker's goals, from the bottom bar's "more" menu. */
    private static Activity brokerGoals() {
        Activity home = brokerHome();
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_goals");
        return home;
    }

    @Test
    public void goal1TheBrokerSeesHisClientsGoals() {
        Activity home = brokerGoals();
        // the goals of both families: the login gave the broker the goals feature (feature1007)
        GoalsAndAssetsTest.goalRow(home, "Retirement");
        GoalsAndAssetsTest.goalRow(home, "Child education");
        assertTrue(((TextView) view(home, "tvTargetAmount")).getText().toString().startsWith("\u20b9"));
        // the toolbar's export: the stand-in's goals report
        tap(home, "toolbar_action_result");
        waitFor("the goals report saved", () -> ReportsAndProfileTest.MediaStoreProvider.inserted > 0);
    }

    /** The view {@code idName} in the topmost window that shows it (the screen, a dialog, a sheet). */
    private static View inWindows(Activity a, String idName) {
        View[] hit = new View[1];
        waitFor("#" + idName + " shown", () -> {
            String[] names = android.view.WindowManagerGlobal.getInstance().getViewRootNames();
            for (int i = names.length - 1; i >= 0 && hit[0] == null; i--) {
                View v = android.view.WindowManagerGlobal.getInstance().getRootView(names[i]).findViewById(id(a, idName));
                if (v != null && v.isShown()) hit[0] = v;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    @Test
    public void portfolio2TheViewSheetReloadsTheSummaryWithItsChoices() {
        ClientActivity home = portfolio();
        String value = ((TextView) view(home, "currentValTxt")).getText().toString();
        tap(home, "filterStateIcon");
        // all folios, valued by CAGR
        tap(inWindows(home, "radioButton2_928"));
        tap(inWindows(home, "radioButton4_94e"));
        tap(inWindows(home, "apply"));
        assertEquals("1", home.memberSelection.dataSource);
        assertTrue(!home.memberSelection.activeFoliosOnly);
        // the summary is read again with them, and the mark tells the view differs from the default
        waitFor("the changed mark", () -> view(home, "filterStateBadge").getVisibility() == View.VISIBLE);
        waitFor("the summary again", () -> value.equals(((TextView) view(home, "currentValTxt")).getText().toString()));
    }

    /** The guest home of guestdemo, whose own layout ("5") lets anyone in without a login. */
    private static ClientActivity guestHome() {
        Activity splash = launch();
        Activity intro = next(splash, lorvabex.common.intro.IntroActivity.class);
        tap(intro, "intro_skip");
        Activity domain = next(intro, lorvabex.activity.DomainActivity.class);
        type(domain, "domain_input", "guestdemo");
        tap(domain, "domain_continue");
        // the broker's own layout ("5"): the launcher again with its config, its intro, and the home without a login
        Activity again = next(domain, lorvabex.activity.SplashActivity.class);
        Activity single = next(again, lorvabex.common.intro.SingleIntroActivity.class);
        return (ClientActivity) next(single, ClientActivity.class);
    }

    @Test
    public void guest1ALayoutFiveBrokerOpensItsGuestHome() {
        ClientActivity home = guestHome();
        // no one logged in: the public home, the sections the broker's config lists after the sign-in card
        assertTrue(!home.isLoggedIn());
        shown(home, "Plan your investments");
        shown(home, "Lumpsum Calculator");
        // the public fund list its config names, and the sign-in card
        shown(home, "Popular Funds");
        shown(home, "Delta Small Cap Fund");
        assertTrue(shown(home, home.getString(app.R.string.p2_login)).isShown());
        // no tile that its home neither listens to nor serves (goals, capital gain, reports, SIP, switch, contact)
        for (String tile : new String[] {"p9_dashboard_item_263", "p9_dashboard_item_2508", "p9_dashboard_item_770", "p9_dashboard_item_2023",
                "p9_dashboard_item_1995", "detailCard"}) assertTrue(tile, !home.findViewById(id(home, tile)).isShown());
    }

    @Test
    public void guest3TheGuestHomesObjectivesOpenTheirFunds() {
        ClientActivity home = guestHome();
        answered(); // the home is made again with the broker's config
        // the objectives of the funds, each a tile of their own section, which opens the objective's funds
        shown(home, "Invest by objective");
        View liquid = shown(home, "Debt: Liquid");
        while (!liquid.hasOnClickListeners()) liquid = (View) liquid.getParent(); // its tile
        onScreen(liquid);
        shot(home, "i60-guest-home");
        tap(liquid);
        Activity funds = next(home, lorvabex.common.topscheme.TopSchemeActivity.class);
        shown(funds, "Gamma Liquid Fund");
    }

    @Test
    public void guest2AGuestSignsInFromTheHomesCard() {
        ClientActivity home = guestHome();
        tap(shown(home, home.getString(app.R.string.p2_login)));
        // the broker is known: its login, where the guest (here its distributor) signs in
        Activity login = next(home, lorvabex.activity.LoginActivity.class);
        type(login, "login_username", "guestbroker");
        type(login, "login_password", "Broker@123");
        tap(login, "login_button");
        Activity lock = next(login, lorvabex.common.lock.AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        next(lock, lorvabex.broker.activity.BrokerActivity.class);
    }

    @Test
    public void goal3TheBrokerOpensAClientsGoalAndDeletesIt() {
        Activity home = brokerGoals();
        tap(GoalsAndAssetsTest.goalRow(home, "Child education"));
        // its details: the funds held for it
        shown(home, "Mutual funds");
        tap(home, "p9_toolbar_info_icon");
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        tap(ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor("the goals again without it", () -> withText(home.getWindow().getDecorView(), "Retirement") != null
                && withText(home.getWindow().getDecorView(), "Child education") == null);
    }

    @Test
    public void goal2TheBrokerGivesAClientsHoldingAShareOfHerGoal() {
        Activity home = brokerGoals();
        tap(GoalsAndAssetsTest.goalRow(home, "Child education"));
        // the goal's first tab lists Priya's fund holdings, one not yet in the goal among them
        View fund = GoalsAndAssetsTest.fundRow(home, "Delta Balanced Advantage Fund - Direct Growth");
        String share = GoalsAndAssetsTest.shareOf(home, "Delta Balanced Advantage Fund - Direct Growth");
        tap(fund.findViewById(id(home, "ivMore")));
        waitFor("the allocation dialog", () -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        waitFor("the goals in it", () -> dialog.findViewById(id(home, "inputField")) != null);
        ((TextView) dialog.findViewById(id(home, "inputField"))).setText("40");
        tap(dialog.findViewById(id(home, "retryButton")));
        waitFor("the saved message", () -> "Allocation saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!dialog.isShowing());
        // the funds read again show the fund's new share (the test ends only once that answer is in)
        waitFor("the fund's new share", () -> {
            String now = GoalsAndAssetsTest.shareOf(home, "Delta Balanced Advantage Fund - Direct Growth");
            return !now.isEmpty() && !now.equals(share);
        });
    }

    /** Whether the first row of the holdings list shows {@code text}. */
    private static boolean firstHolding(ClientActivity home, String text) {
        RecyclerView list = view(home, "rvHoldings");
        return list.getChildCount() > 0 && withText(list.getChildAt(0), text) != null;
    }

    @Test
    public void holdings1TheDepositsAreSortedByTheChoiceMade() {
        ClientActivity home = portfolio();
        tapText(home, "Holdings");
        // Rahul's deposits as the stand-in lists them, with their totals (cost 2,00,000 + 1,00,000)
        waitFor("the deposits", () -> firstHolding(home, "Example Finance Ltd"));
        shown(home, "Demo Housing Finance Ltd");
        assertEquals(300000, rupees(((TextView) view(home, "purchaseValueText")).getText().toString()));
        // by issuer: Demo Housing first
        tapText(home, "Sort by");
        tap(inWindows(home, "rbIssuer"));
        waitFor("by issuer", () -> firstHolding(home, "Demo Housing Finance Ltd"));
        // by maturity: August 2027 before January 2028
        tapText(home, "Sort by");
        tap(inWindows(home, "rbMaturity"));
        waitFor("by maturity", () -> firstHolding(home, "Example Finance Ltd"));
    }

    @Test
    public void goal2bTheBrokerUpdatesAClientsGoal() {
        Activity home = brokerGoals();
        String before = ((TextView) GoalsAndAssetsTest.goalRow(home, "Child education").findViewById(id(home, "tvGoalRequired"))).getText().toString();
        tap(GoalsAndAssetsTest.goalRow(home, "Child education"));
        shown(home, "Mutual funds");
        // the toolbar's edit: the goal's form with its target, a larger target saved
        tap(home, "toolbar_action_result");
        waitFor("the goal's form", () -> "2000000".equals(((TextView) view(home, "etTargetAmount")).getText().toString()));
        type(home, "etTargetAmount", "2500000");
        tap(home, "btnSubmit");
        try {
            shown(home, "Mutual funds");
        } catch (AssertionError e) {
            System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
            throw e;
        }
        home.onBackPressed();
        // the amount needed grows by the same quarter
        waitFor("the new amount needed", () -> {
            View row = GoalsAndAssetsTest.goalRowNow(home, "Child education");
            if (row == null) return false;
            String after = ((TextView) row.findViewById(id(home, "tvGoalRequired"))).getText().toString();
            return !after.equals(before) && Math.abs(rupees(after) * 4 - rupees(before) * 5) <= 5;
        });
    }

    /** Picks the entry at {@code position} of a drop-down list once it is shown with its entries: the list tapped open, the entry's row tapped. */
    private static void pick(android.widget.Spinner list, int position) {
        waitFor("the list shown", () -> list.getSelectedView() != null);
        tapAndPick(list, String.valueOf(list.getItemAtPosition(position)));
        waitFor("the entry picked", () -> list.getSelectedItemPosition() == position && list.getSelectedView() != null);
    }

    /** The capital gain screen from the side menu, moved back to FY 2024-2025 (Rahul's redemption of March 2025). */
    private static app.network.CapitalGainReportFragment capitalGains(ClientActivity home) {
        tapClientMenu(home, "Capital Gain Realized");
        app.network.CapitalGainReportFragment cg = (app.network.CapitalGainReportFragment) home.getSupportFragmentManager()
                .findFragmentById(id(home, "client_container_layout"));
        // each year's gains in before the previous year is asked for (a year's list may land after the next year's)
        ReportsAndProfileTest.gainsLanded(cg);
        for (int i = 0; i < 5 && !cg.financialYear.equals("2024-2025"); i++) {
            tap(cg.binding.rightIcon); // the previous year
            ReportsAndProfileTest.gainsLanded(cg);
        }
        assertEquals("2024-2025", cg.financialYear);
        shown(home, "Short Term Debt");
        return cg;
    }

    /** The report dialog (the toolbar's PDF icon) with a delivery (0 PDF, 1 Excel) and a report (1 summary, 3 ITR) picked, generated. */
    private static void capitalGainReport(ClientActivity home, app.network.CapitalGainReportFragment cg, int format, int report) {
        tap(home, "p9_toolbar_info_icon");
        pick(cg.dialogBinding.formatSpinner, format);
        pick(cg.dialogBinding.reportTypeSpinner, report);
        tap(cg.dialogBinding.generateButton);
    }

    @Test
    public void report3TheCapitalGainExcelIsDownloaded() {
        ClientActivity home = (ClientActivity) clientHome();
        app.network.CapitalGainReportFragment cg = capitalGains(home);
        // Rahul heads no family: the members' row, drop-down and all, is not shown
        assertTrue(!cg.binding.filterSpinner.isShown());
        capitalGainReport(home, cg, 1, 1);
        fileSaved(".xls");
    }

    @Test
    public void report4TheItrExcelIsDownloaded() {
        ClientActivity home = (ClientActivity) clientHome();
        capitalGainReport(home, capitalGains(home), 1, 3);
        fileSaved(".xls");
    }

    /** The client report (the home's Reports tile, its "Transaction statement"). */
    private static lorvabex.reports.ClientReportFragment clientReport(ClientActivity home) {
        tap(home, "p9_dashboard_item_770");
        // the reports menu's row (a list's row: the list takes the tap)
        android.widget.ListView reports = ((app.client.profile.FormFragment) home.currentFragment).optionsLayout;
        View row = shown(home, "Transaction statement");
        while (row.getParent() != reports) row = (View) row.getParent();
        tapItem(reports, reports.getPositionForView(row));
        lorvabex.reports.ClientReportFragment report = (lorvabex.reports.ClientReportFragment) home.currentFragment;
        waitFor("the schemes to pick from", () -> report.schemeSpinner.getAdapter() != null);
        return report;
    }

    @Test
    public void report5TheClientReportIsDownloadedAsExcel() {
        ClientActivity home = (ClientActivity) clientHome();
        lorvabex.reports.ClientReportFragment report = clientReport(home);
        pick(report.exportSpinner, 1);
        tap(report.actionButton);
        fileSaved(".xls");
        assertTrue(ReportsAndProfileTest.MediaStoreProvider.lastName, ReportsAndProfileTest.MediaStoreProvider.lastName.startsWith("clientReport_"));
    }

    @Test
    public void report6TheClientReportIsMailedToTheFamilyHead() {
        ClientActivity home = (ClientActivity) clientHome();
        lorvabex.reports.ClientReportFragment report = clientReport(home);
        // sending: the form fills in the family head's address
        pick(report.exportSpinner, 2);
        waitFor("the family head's address", () -> "rahul.sharma@mail.example".equals(report.emailField.getText().toString()));
        tap(report.actionButton);
        waitFor("the sent message", () -> "The report has been sent to rahul.sharma@mail.example".equals(
                String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void report6bTheClientReportIsMailedToAnAddressWithAPlusSign() {
        ClientActivity home = (ClientActivity) clientHome();
        lorvabex.reports.ClientReportFragment report = clientReport(home);
        pick(report.exportSpinner, 2);
        waitFor("the family head's address", () -> "rahul.sharma@mail.example".equals(report.emailField.getText().toString()));
        // a sub-address typed over it: the plus is part of the address
        report.emailField.setText("rahul.sharma+statements@mail.example");
        tap(report.actionButton);
        waitFor("the sent message", () -> "The report has been sent to rahul.sharma+statements@mail.example".equals(
                String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
    /** Anand, the Iyer family's head: his login asks for the OTP texted to him. */
    private static ClientActivity anandHome() {
        // his OTP of this login: the class's other tests texted him theirs
        int sent = stubserver.StubServer.store().outbox().size();
        Activity otp = next(logIn("anand.iyer", "Client@123"), lorvabex.activity.TwoFactorOTPVerifyActivity.class);
        waitFor("the OTP text", () -> stubserver.StubServer.store().outbox().size() > sent && stubserver.StubServer.store().lastOtp("9800000013") != null);
        ((lorvabex.utils.PinEntryView) view(otp, "pinEntryView")).setText(stubserver.StubServer.store().lastOtp("9800000013"));
        tap(otp, "loginButton");
        Activity lock = next(otp, lorvabex.common.lock.AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        ClientActivity home = (ClientActivity) next(lock, ClientActivity.class);
        answered(); // the home is made again from the profile's and the config's answers: a tap before them is lost
        return home;
    }

    /** The family member's row (its name under #tv_name) on the screen. */
    private static View memberRow(ClientActivity home, String name) {
        View[] hit = new View[1];
        waitFor("the member " + name, () -> {
            View v = withText(home.getWindow().getDecorView(), name);
            hit[0] = v != null && v.getId() == id(home, "tv_name") ? (View) v.getParent() : null;
            return hit[0] != null;
        });
        return hit[0];
    }

    private static long value(View row, String idName) {
        return rupees(((TextView) row.findViewById(id((Activity) row.getContext(), idName))).getText().toString());
    }

    @Test
    public void family1TheFamilyHeadSeesTheFamilysSummaryAndEachMembers() {
        ClientActivity home = anandHome();
        tap(home, "tab_portfolio");
        answered(); // the tab's own answers in (it shows a value kept from before first)
        waitFor("the family's value", () -> ((TextView) view(home, "currentValTxt")).getText().toString().startsWith("\u20b9"));
        long family = rupees(((TextView) view(home, "currentValTxt")).getText().toString());
        // the family's total is its members' totals
        long anand = value(memberRow(home, "Anand Iyer"), "tv_value");
        long meera = value(memberRow(home, "Meera Iyer"), "tv_value");
        assertTrue(anand > 0 && meera > 0);
        assertTrue(family + " = " + anand + " + " + meera, Math.abs(family - anand - meera) <= 1);
        // the header is the family's, its chart's labels months and lakhs; its send icon mails the summary
        assertEquals("Anand Iyer family", ((TextView) view(home, "portfolio_name")).getText().toString());
        assertEquals(family, rupees(((TextView) view(home, "portfolio_value")).getText().toString()));
        com.github.mikephil.charting.charts.LineChart chart = view(home, "chart1");
        assertTrue(chart.getXAxis().getFormattedLabel(1), chart.getXAxis().getFormattedLabel(1).matches("[A-Z][a-z]{2} \\d{2}"));
        assertTrue(chart.getAxisLeft().getFormattedLabel(1), chart.getAxisLeft().getFormattedLabel(1).matches("₹?[\\d.]+ (K|L|Cr)"));
        tap(home, "report_menu");
        tapMenuRow(home, "pfValuationNow");
        waitFor("the sent message", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("The report has been sent to "));
        shot(home, "family_portfolio");
        // a member's row opens that member's portfolio
        tap(memberRow(home, "Meera Iyer"));
        waitFor("Meera's portfolio", () -> "Meera Iyer".equals(((TextView) view(home, "nameText")).getText().toString())
                && ((TextView) view(home, "currentValTxt")).getText().toString().startsWith("\u20b9"));
        assertEquals(meera, rupees(((TextView) view(home, "currentValTxt")).getText().toString()));
        shown(home, "Delta Small Cap Fund - Regular Growth");
    }

    @Test
    public void family3TheFamilyHeadsFdsListHisMaturedDeposit() {
        ClientActivity home = anandHome();
        tap(home, "tab_portfolio");
        answered();
        tap(rowOf(home, "Demo Housing Finance Ltd"));
        tapText(home, "FDs");
        // all deposits, his of November 2026 among them though it has matured; the running ones leave it out
        View matured = rowOf(home, "15 Nov 2026");
        assertTrue(withText(matured, "Demo Housing Finance Ltd") != null);
        shot(home, "family_fds");
        tap(shown(home, "Running"));
        waitFor("the running deposits only", () -> withText(home.getWindow().getDecorView(), "15 Nov 2026") == null);
        tap(shown(home, "All, matured too"));
        rowOf(home, "15 Nov 2026");
    }

    /** The add icon of the goal list's toolbar (shown with the goals feature's ADD permission): the categories, Education's empty form. */
    private static void newGoal(ClientActivity home) {
        tapClientMenu(home, "My Goals");
        GoalsAndAssetsTest.goalRow(home, "Child education");
        androidx.fragment.app.Fragment goals = home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"));
        tap(goals.requireView().findViewById(id(home, "p9_toolbar_info_icon")));
        tap(rowOf(home, "Education"));
        waitFor("the goal form", () -> home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"))
                instanceof app.goal.GoalFormFragment);
    }

    @Test
    public void goal2cTheBrokerSetsAGoalForAClientInHerAccount() {
        Activity broker = brokerHome();
        tap(broker, "broker_tab_clients");
        // the client's account: her row in the broker's client list
        View row = shown(broker, "Priya Sharma");
        while (row.getId() != id(broker, "clientRowContainer")) row = (View) row.getParent();
        tap(row);
        ClientActivity home = (ClientActivity) next(broker, ClientActivity.class);
        answered(); // the client's home is made again from the profile's and the config's answers: a tap before them is lost
        newGoal(home);
        type(home, "etGoalName", "Higher studies");
        type(home, "etTargetAmount", "1500000");
        type(home, "etInflationRate", "6");
        type(home, "etExpectedReturn", "11");
        // a date gone by is refused with the stand-in's message, the form kept
        type(home, "etRequirementDate", "01-07-2020");
        tap(home, "btnSubmit");
        waitFor("the refusal", () -> "The goal date must be in the future".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout")) instanceof app.goal.GoalFormFragment);
        type(home, "etRequirementDate", "01-07-2032");
        tap(home, "btnSubmit");
        waitFor("the form closed", () -> !(home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"))
                instanceof app.goal.GoalFormFragment));
        // back on her goal list (the form and the categories closed): it shows it, with the amount it needs in July 2032
        View goal = GoalsAndAssetsTest.goalRow(home, "Higher studies");
        long needed = value(goal, "tvGoalRequired");
        // 15,00,000 of today grown by 6% a year to 2032, none of it covered yet: all of it short
        assertTrue(String.valueOf(needed), needed > 1500000);
        assertEquals(needed, value(goal, "tvShortFallAmount"));
        // only Priya's goals are listed, and the total needed is theirs together
        assertEquals(rupees(((TextView) view(home, "tvTargetAmount")).getText().toString()),
                needed + value(GoalsAndAssetsTest.goalRow(home, "Child education"), "tvGoalRequired"));
    }

    /** The gain section row (its name under #tv_name) on the capital gain screen: its count and amount. */
    private static String section(ClientActivity home, String name) {
        View row = memberRow(home, name);
        return ((TextView) row.findViewById(id(home, "tv_count"))).getText() + " "
                + ((TextView) row.findViewById(id(home, "tv_amount"))).getText();
    }

    @Test
    public void gains1TheFamilyHeadSeesEachMembersCapitalGains() {
        ClientActivity home = anandHome();
        app.network.CapitalGainReportFragment cg = capitalGains(home);
        // the member list of the family head: himself first, then Meera
        android.widget.Spinner members = cg.binding.filterSpinner;
        waitFor("the members", () -> members.getAdapter() != null && members.getAdapter().getCount() == 2);
        assertTrue(members.isShown());
        assertEquals("Anand Iyer", members.getSelectedItem());
        // Anand's: the three monthly transfers out of his bond fund since January 2025, bought in 2022
        waitFor("Anand's gains of the year", () -> section(home, "Short Term Debt").startsWith("3 \u20b9"));
        assertTrue(rupees(section(home, "Short Term Debt").substring(2)) > 0);
        // Meera's: she sold nothing that year, so none of Anand's transfers are hers
        pick(members, 1);
        assertEquals("Meera Iyer", members.getSelectedItem());
        ReportsAndProfileTest.gainsLanded(cg); // hers in before Anand is chosen again
        waitFor("Meera's gains: none", () -> withText(home.getWindow().getDecorView(), "Short Term Debt") == null);
        // back to Anand: his again
        pick(members, 0);
        ReportsAndProfileTest.gainsLanded(cg);
        waitFor("Anand's gains again", () -> section(home, "Short Term Debt").startsWith("3 \u20b9"));
    }

    @Test
    public void gains2TheFamilyHeadGetsAMembersReport() {
        ClientActivity home = anandHome();
        tapClientMenu(home, "Capital Gain Realized");
        app.network.CapitalGainReportFragment cg = (app.network.CapitalGainReportFragment) home.getSupportFragmentManager()
                .findFragmentById(id(home, "client_container_layout"));
        ReportsAndProfileTest.gainsLanded(cg);
        // Meera's FY 2025-2026 summary as PDF, as Excel and by e-mail; Get report first with no report picked
        for (int format = 0; format < 3; format++) {
            tap(home, "p9_toolbar_info_icon");
            app.databinding.DialogBinding d = cg.dialogBinding;
            tapAndPick(d.memberSpinner, "Meera Iyer");
            pick(d.formatSpinner, format);
            tapAndPick(d.yearSpinner, "FY 2025-2026"); // after the format, which makes the year list again
            if (format == 0) {
                tap(d.generateButton);
                waitFor("the message", () -> "Please select Report Type".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            }
            pick(d.reportTypeSpinner, 1);
            shot(d.getRoot(), "cg_family_head_" + format);
            ReportsAndProfileTest.MediaStoreProvider.inserted = 0;
            tap(d.generateButton);
            if (format < 2) {
                fileSaved(format == 0 ? ".pdf" : ".xls");
            } else {
                waitFor("the sent message", () -> "The report has been sent to anand.iyer@mail.example".equals(
                        String.valueOf(ShadowToast.getTextOfLatestToast())));
            }
        }
    }

    @Test
    public void report7ThePortfolioSummaryAndPerformanceArePdfs() {
        ClientActivity home = portfolio();
        portfolioMenu(home, "menu_portfolio");
        fileSaved(".pdf");
        assertTrue(ReportsAndProfileTest.MediaStoreProvider.lastName, ReportsAndProfileTest.MediaStoreProvider.lastName.startsWith("portfolioSummary_"));
        ReportsAndProfileTest.MediaStoreProvider.inserted = 0;
        // the performance report: the stand-in's PDF, saved as one (named so)
        portfolioMenu(home, "menu_portfolio_performance");
        fileSaved(".pdf");
        // (the summary's file may be written again meanwhile: the performance report's is the one awaited)
        waitFor("the performance report saved", () -> ReportsAndProfileTest.MediaStoreProvider.lastName.startsWith("Portfolio_performance_"));
    }

    @Test
    public void report8TheCapitalGainPdfAsksForTheReportType() {
        ClientActivity home = (ClientActivity) clientHome();
        app.network.CapitalGainReportFragment cg = capitalGains(home);
        // no report type picked: refused with the app's message, nothing downloaded
        capitalGainReport(home, cg, 0, 0);
        assertEquals("Please select Report Type", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ReportsAndProfileTest.MediaStoreProvider.inserted);
        capitalGainReport(home, cg, 0, 1);
        fileSaved(".pdf");
    }

    @Test
    public void report9TheTaxStatementIsAPdf() {
        ClientActivity home = (ClientActivity) clientHome();
        tap(home, "p9_dashboard_item_770");
        android.widget.ListView reports = ((app.client.profile.FormFragment) home.currentFragment).optionsLayout;
        View row = shown(home, "Capital gain (tax) statement");
        while (row.getParent() != reports) row = (View) row.getParent();
        tapItem(reports, reports.getPositionForView(row));
        // the dialog: since inception, all assets
        tap(inWindows(home, "btn_submit"));
        fileSaved(".pdf");
    }

    @Test
    public void report10TheCapitalGainIsMailedToTheFamilyHead() {
        ClientActivity home = (ClientActivity) clientHome();
        app.network.CapitalGainReportFragment cg = capitalGains(home);
        tap(home, "p9_toolbar_info_icon");
        // the dialog names the family head's address; sending by mail, the summary
        waitFor("the family head's address", () -> "rahul.sharma@mail.example".equals(cg.dialogBinding.emailText.getText().toString()));
        pick(cg.dialogBinding.formatSpinner, 2);
        assertTrue(cg.dialogBinding.emailCheckBox.isChecked());
        pick(cg.dialogBinding.reportTypeSpinner, 1);
        tap(cg.dialogBinding.generateButton);
        waitFor("the sent message", () -> "The report has been sent to rahul.sharma@mail.example".equals(
                String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, ReportsAndProfileTest.MediaStoreProvider.inserted);
    }

    @Test
    public void goal4TheInvestorsGoalsAreExportedAsTheReportsPdf() {
        ClientActivity home = (ClientActivity) clientHome();
        tapClientMenu(home, "My Goals");
        shown(home, "Retirement");
        tap(home, "toolbar_action_result");
        // saved under the report's name (the stand-in's "Goals.pdf") with its type
        fileSaved(".pdf");
        assertTrue(ReportsAndProfileTest.MediaStoreProvider.lastName, ReportsAndProfileTest.MediaStoreProvider.lastName.startsWith("Goals_"));
    }

    /** The screen of type {@code type} in the home's container, once it is there with its view. */
    private static <T extends androidx.fragment.app.Fragment> T screen(ClientActivity home, Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(home.getSupportFragmentManager().findFragmentById(id(home,
                "client_container_layout"))) && home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout")).getView() != null);
        return type.cast(home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout")));
    }

    /** The reports menu's row {@code text} tapped (the menu on the screen: the home's Reports tile opens it). */
    private static void reportsRow(ClientActivity home, String text) {
        android.widget.ListView reports = screen(home, app.client.profile.FormFragment.class).optionsLayout;
        View row = shown(home, text);
        while (row.getParent() != reports) row = (View) row.getParent();
        tapItem(reports, reports.getPositionForView(row));
    }

    @Test
    public void report11TheSipReportListsTheHoldingsAndOpensAFolio() {
        ClientActivity home = (ClientActivity) clientHome();
        tap(home, "p9_dashboard_item_770");
        reportsRow(home, "SIP mandates");
        screen(home, app.portfolio.ResultsScreen.class);
        home.onBackPressed();
        reportsRow(home, "SIP report");
        // Rahul's holdings, each with its holder and value; a row opens its folio (screen 32)
        View row = rowOf(home, "Alpha Bluechip Fund - Direct Growth");
        assertEquals("Rahul Sharma", ((TextView) row.findViewById(id(home, "applicant_name"))).getText().toString());
        tap(row);
        screen(home, app.portfolio.SchemeDetailFragment.class);
        shown(home, "1011234/56");
        shown(home, "Alpha Bluechip Fund - Direct Growth");
        // its transactions: the folio's purchase of April 2022
        tapText(home, "Transactions");
        shown(home, "11 Apr 2022");
        shot(home, "sip_report_folio_transactions");
    }

    @Test
    public void folio1AFoliosStatementIsDownloadedAfterTheCaptchaAndItsApplicantOpens() {
        ClientActivity home = (ClientActivity) home("meera.iyer", "Client@123", ClientActivity.class);
        tapClientMenu(home, "Folio Lookup");
        tap(rowOf(home, "Delta Small Cap Fund - Regular Growth"));
        tap(shown(home, "8085151/10"));
        waitFor("the folio's account", () -> texts(home).contains("Purchase"));
        // the statement: the registrar's captcha (mailed to Meera by the stand-in), typed in, the statement saved
        tap(home, "folioGetStatement");
        View[] submit = new View[1];
        waitFor("the captcha", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && (submit[0] = d.findViewById(id(home, "captchaSubmit"))) != null;
        });
        ((TextView) submit[0].getRootView().findViewById(id(home, "captchaInput")))
                .setText(stubserver.StubServer.store().lastOtp("meera.iyer@mail.example"));
        tap(submit[0]);
        fileSaved(".pdf");
        // the folio's applicant: her portfolio (screen 18)
        tap(home, "folioApplicantName");
        waitFor("Meera's portfolio", () -> "Meera Iyer".equals(((TextView) view(home, "nameText")).getText().toString())
                && ((TextView) view(home, "currentValTxt")).getText().toString().startsWith("\u20b9"));
    }

    @Test
    public void family2TheJointHoldingsPanCheckListsBothHolders() {
        ClientActivity home = anandHome();
        tap(home, "tab_portfolio");
        answered();
        View row = rowOf(home, "Alpha Midcap Opportunities Fund - Direct Growth");
        tap(row.findViewById(id(home, "view_button")));
        tap(home, "btnTransact");
        android.widget.ListView types = view(home, "list");
        waitFor("the transaction types", () -> types.getChildCount() > 0);
        answered();
        // a redemption (SWP) goes through the holders' KYC check
        View swp = withText(types, "SWP");
        while (swp.getParent() != types) swp = (View) swp.getParent();
        tapItem(types, types.getPositionForView(swp));
        app.kyc.PanListFragment pans = screen(home, app.kyc.PanListFragment.class);
        waitFor("both holders' KYC", () -> pans.entries.size() == 2);
        // each holder's row on the screen, whole
        for (String holder : new String[] {"Anand Iyer", "Meera Iyer"}) {
            View pan = shown(home, holder);
            while (pan.getParent() != pans.getBinding().itemList) pan = (View) pan.getParent();
            assertTrue(holder, pan.isShown() && pan.getHeight() > 0 && pan.getBottom() <= pans.getBinding().itemList.getHeight());
        }
    }
}
