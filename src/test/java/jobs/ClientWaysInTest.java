package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.recyclerview.widget.RecyclerView;
import app.clientlist.DashboardAdapter;
import app.menu.MenuItem3;
import app.util2.UserSession;
import java.util.List;
import lorvabex.activity.SplashActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The investor's ways in from the home: the side menu (its ☰, the menu rows, profile, log out) and the Menu tab's cards. */
public class ClientWaysInTest extends AppRun {

    private static void seen(Activity a, String text) {
        try {
            shows(a, text);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + texts(a), e);
        }
    }

    /** The side menu's rows, by their titles. */
    private static List<String> menuRows(Activity home) {
        RecyclerView list = home.findViewById(id(home, "rvNavigationMenu"));
        List<String> rows = new java.util.ArrayList<>();
        for (Object row : ((DashboardAdapter) list.getAdapter()).items) rows.add(((MenuItem3) row).title);
        return rows;
    }

    @Test
    public void theMenuButtonOpensTheInvestorsMenuAsTheirFeaturesAllow() {
        Activity home = clientHome();
        openClientMenu(home);
        List<String> rows = menuRows(home);
        // the investor's menu, its rows in their order; a feature's row only where the broker allows the feature
        assertTrue(rows.toString(), rows.containsAll(List.of("New Investment", "Investment Profiles", "My Orders", "My SIP",
                "My Goals", "Capital Gain Realized", "Watchlist", "Risk Profile", "Insurance", "My Documents", "Import Investments", "Log out")));
        assertTrue(rows.indexOf("My Orders") < rows.indexOf("My SIP"));
        assertFalse(rows.toString(), rows.contains("Capital Gain Unrealized"));
        assertFalse(rows.toString(), rows.contains("Folio Lookup"));
        shot(home, "client-menu");
    }

    @Test
    public void myOrdersListTheInvestorsOrders() {
        Activity home = clientHome();
        tapClientMenu(home, "My Orders");
        Activity orders = next(home, MyOrdersActivity.class);
        seen(orders, "Alpha Bluechip Fund - Direct Growth");
        // the period "Custom", whole on the screen: its dates to pick
        tap(withText(orders.getWindow().getDecorView(), "Custom"));
        assertTrue(view(orders, "myOrdersCustomDates").isShown());
    }

    @Test
    public void mySipsShowTheRunningSip() {
        Activity home = clientHome();
        tapClientMenu(home, "My SIP");
        // the SIP's coming instalments, of its amount
        seen(home, "\u20b95,000");
    }

    @Test
    public void investmentProfilesAndNewInvestmentOpenTheirScreens() {
        Activity home = clientHome();
        tapClientMenu(home, "Investment Profiles");
        started(home, ManageProfilesHomeActivity.class);
        tapClientMenu(home, "New Investment");
        Activity schemes = next(home, TopSchemeActivity.class);
        seen(schemes, "Delta Small Cap Fund");
    }

    @Test
    public void elssInvestmentsListTheTaxSavingSchemes() {
        Activity home = clientHome();
        tapClientMenu(home, "ELSS Investments");
        Activity elss = next(home, TopSchemeActivity.class);
        seen(elss, "Beta Tax Saver Fund");
        assertFalse(texts(elss).contains("Delta Small Cap Fund"));
        shot(elss, "i65b-elss"); // the category field: its label over "Equity: ELSS", its arrow
    }

    @Test
    public void logOutAsksAndEndsTheSession() {
        Activity home = clientHome();
        tapClientMenu(home, "Log out");
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        started(home, SplashActivity.class);
        assertFalse(UserSession.getInstance(home).isLoggedIn());
    }

    @Test
    public void theDividendReportOpensFromTheMenu() {
        Activity home = clientHome();
        tapClientMenu(home, "Dividend");
        waitFor("the dividend report", () -> ((ClientActivity) home).currentFragment instanceof lorvabex.fragment.DividendReportFragment
                && ((ClientActivity) home).currentFragment.isResumed());
        seen(home, "Download PDF");
    }

    @Test
    public void theHomesTilesOpenGoalsAndTheBrokersContacts() {
        Activity home = clientHome();
        // the tiles are on the home the profile's answer makes
        waitFor("the home's tiles", () -> home.findViewById(id(home, "p9_dashboard_item_263")) != null
                && home.findViewById(id(home, "p9_dashboard_item_263")).isShown());
        tap(home, "p9_dashboard_item_263");
        seen(home, "Retirement");
        home.onBackPressed();
        idle();
        tap(home, "detailCard");
        seen(home, "9800000001");
    }

    @Test
    public void theHomeShowsItsSectionsAndAPlannerTileOpensItsPage() {
        Activity home = clientHome();
        // the broker's config lists the sections: the popular funds (fetched), the planners (a tile each)
        seen(home, "Popular Funds");
        seen(home, "Delta Small Cap Fund");
        seen(home, "SIP Planner");
        // the loans' section only for an investor with the loan feature (LoanTest)
        assertEquals(null, withText(home.getWindow().getDecorView(), "Loan against mutual funds"));
        android.view.View tile = withText(home.getWindow().getDecorView(), "SIP Planner");
        while (tile.getId() != id(home, "p9_dashboard_item_3765")) tile = (android.view.View) tile.getParent();
        tap(tile);
        assertEquals("SIP Planner", started(home, lorvabex.activity.WebActivity.class).getStringExtra("title"));
    }

    /** The side menu opened and scrolled to its view showing {@code text}, the whole view on the screen. */
    private static android.view.View inClientMenu(Activity home, String text) {
        android.view.View[] v = new android.view.View[1];
        openClientMenu(home);
        RecyclerView list = home.findViewById(id(home, "rvNavigationMenu"));
        waitFor("the menu's " + text, () -> {
            v[0] = withText(list, text);
            if (v[0] != null && BrokerMenuTest.fullyShown(v[0])) return true;
            int[] at = new int[2], top = new int[2];
            if (v[0] != null) v[0].getLocationOnScreen(at);
            list.getLocationOnScreen(top);
            list.scrollBy(0, v[0] != null && at[1] < top[1] ? -100 : 200); // up to a view cut at the top, else down
            return false;
        });
        return v[0];
    }

    /** A finger put down on {@code v} and lifted (through its window, as the menu's list and the view take it): what it opened. */
    private static List<String> fingerOn(android.view.View v) {
        onScreen(v);
        reachable(v);
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) { } // what was opened before
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        }
        idle();
        List<String> opened = new java.util.ArrayList<>();
        for (android.content.Intent i; (i = app.getNextStartedActivity()) != null; ) opened.add(i.getData() != null ? i.getDataString() : i.getStringExtra("url"));
        return opened;
    }

    @Test
    public void theMenusLastRowOpensTheMapByItsLinkAndThePagesByTheirs() {
        Activity home = clientHome();
        // the side menu's last row: the broker, its address and where it is; a finger on its map link opens the map there
        String map = "https://maps.google.com/?q=18.9322,72.8264";
        assertEquals(List.of(map), fingerOn(inClientMenu(home, map)));
        // on the broker's name, nothing; on a social icon or a disclosure link, that page alone (the in-app browser), no map
        assertEquals(List.of(), fingerOn(inClientMenu(home, "Demo Wealth Partners")));
        android.view.View row = inClientMenu(home, "SEBI mutual fund filings");
        while (row.findViewById(id(home, "p9_social_vh_v4")) == null) row = (android.view.View) row.getParent();
        assertEquals(List.of("https://facebook.example/demowealth"), fingerOn(row.findViewById(id(home, "p9_social_vh_v4"))));
        assertEquals(List.of("https://www.sebi.gov.in/filings/mutual-funds.html"), fingerOn(inClientMenu(home, "SEBI mutual fund filings")));
    }

    @Test
    public void theCartRowOpensTheMfuCart() {
        Activity home = clientHome();
        tapClientMenu(home, "Cart");
        Activity cart = next(home, lorvabex.activity.MfuCartWebView.class);
        seen(cart, "MFU Cart");
        // the investor's own cart page
        String url = cart.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://demo") && url.contains("uid=C1001"));
    }

    /** Kavya's home: her broker (picksdemo) has a layout of its own (3), so her home is HomeFragment. */
    private static ClientActivity layoutHome() {
        Activity splash = launch();
        Activity intro = next(splash, lorvabex.common.intro.IntroActivity.class);
        tap(intro, "intro_skip");
        Activity domain = next(intro, lorvabex.activity.DomainActivity.class);
        type(domain, "domain_input", "picksdemo");
        tap(domain, "domain_continue");
        Activity login = next(domain, lorvabex.activity.LoginActivity.class);
        type(login, "login_username", "kavya.nair");
        type(login, "login_password", "Client@123");
        tap(login, "login_button");
        Activity lock = next(login, lorvabex.common.lock.AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        ClientActivity home = (ClientActivity) next(lock, ClientActivity.class);
        waitFor("the profile", () -> home.dashboardState != 0);
        answered(); // the home is made again from the profile's and the config's answers: a tap before them is lost
        return home;
    }

    @Test
    public void aBrokerWithItsOwnLayoutGivesItsClientTheHomeWithPopularFunds() {
        ClientActivity home = layoutHome();
        // once the profile is in, the home of the broker's layout (neither "1" nor "2"): the popular funds and the broker's contacts
        assertTrue(String.valueOf(home.currentFragment), home.currentFragment instanceof app.client.profile.HomeFragment);
        seen(home, "Delta Small Cap Fund");
        seen(home, "care@picksdemo.mfd.test");
        // the funds under their heading, the date of their NAVs after them
        android.widget.TextView date = view(home, "tvNavDate");
        waitFor("the NAV date", () -> date.getText().toString().startsWith("(as on"));
        int[] heading = new int[2], fund = new int[2], under = new int[2];
        withText(home.getWindow().getDecorView(), "Popular funds").getLocationInWindow(heading);
        withText(home.getWindow().getDecorView(), "Delta Small Cap Fund").getLocationInWindow(fund);
        date.getLocationInWindow(under);
        assertTrue(heading[1] < fund[1] && fund[1] < under[1]);
        shot(home, "i60-layout-home");
    }

    /** The home's card (a row of its card list) titled {@code title}. */
    private static android.view.View card(Activity home, String title) {
        RecyclerView cards = home.findViewById(id(home, "firstList"));
        android.view.View v = withText(cards, title);
        while (v.getParent() != cards) v = (android.view.View) v.getParent();
        return v;
    }

    @Test
    public void theLayoutHomesCardsAndTilesOpenTheirScreens() {
        ClientActivity home = layoutHome();
        // the cards the broker's flags allow (NFO, fund picks) and the market updates' card, each opening its screen
        seen(home, "Market Update");
        seen(home, "Fund Picks");
        tap(card(home, "Fund Picks"));
        Activity picks = next(home, TopSchemeActivity.class);
        seen(picks, "Beta Flexi Cap Fund");
        tap(card(home, "Market Update"));
        next(home, lorvabex.common.onboarding.marketupdate.MarketUpdateActivity.class);
        tap(card(home, "NFO"));
        next(home, lorvabex.common.nfo.NfoActivity.class);
        // the tiles: SIP opens the SIP form, switch the switch form
        tap(home, "p9_dashboard_item_2023");
        waitFor("the SIP form", () -> shown(home) instanceof app.forms2.SipPurchaseFragment);
        home.onBackPressed();
        waitFor("the home again", () -> shown(home) instanceof app.client.profile.HomeFragment);
        tap(home, "p9_dashboard_item_1995");
        waitFor("the switch form", () -> shown(home) instanceof app.network3.SwitchFundFragment);
    }

    @Test
    public void folioLookupOpensAHeldFoliosAccount() {
        ClientActivity home = (ClientActivity) home("meera.iyer", "Client@123", ClientActivity.class);
        // the row shows where the broker grants the investor the feature: her folios are her holdings
        tapClientMenu(home, "Folio Lookup");
        android.view.View[] row = new android.view.View[1];
        waitFor("her holding in the portfolio's list", () -> {
            RecyclerView funds = home.findViewById(id(home, "rvList"));
            for (int i = 0; funds != null && i < funds.getChildCount(); i++) {
                if (withText(funds.getChildAt(i), "Delta Small Cap Fund - Regular Growth") != null) row[0] = funds.getChildAt(i);
            }
            return row[0] != null;
        });
        tap(row[0]);
        waitFor("the holding's folio", () -> shown(home) instanceof app.portfolio.SchemeDetailFragment && texts(home).contains("8085151/10"));
        tap(withText(home.getWindow().getDecorView(), "8085151/10"));
        // the folio's account: its scheme, holder and number, and the purchase that made it
        waitFor("the folio's account", () -> shown(home) instanceof app.investor.FolioFragment
                && texts(home).containsAll(List.of("Meera Iyer", "Purchase", "\u20b940,000", "15 Jan 2024")));
        seen(home, "Delta Small Cap Fund - Regular Growth");
        seen(home, "8085151/10");
    }

    /** The screen in the home's container, once its view is made. */
    private static androidx.fragment.app.Fragment shown(ClientActivity home) {
        androidx.fragment.app.Fragment f = home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"));
        return f != null && f.isResumed() ? f : null;
    }
}
