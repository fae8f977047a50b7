package jobs;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Area D of the jobs: the investor's home after a client login, and its portfolio. */
public class ClientHomeTest extends AppRun {

    private static void waitForText(Activity a, String what, String idName, String prefix) {
        try {
            waitFor(what, () -> ((TextView) view(a, idName)).getText().toString().startsWith(prefix));
        } catch (AssertionError e) {
            System.out.println("TEXTS " + texts(a));
            throw e;
        }
    }

    @Test
    public void thePortfolioTabShowsTheSummary() {
        Activity home = clientHome();
        tap(home, "tab_portfolio"); // the bottom bar's tab
        idle();
        waitForText(home, "the portfolio", "currentValTxt", "\u20b9");
        // the value, reckoned by the server from the transactions and NAVs
        assertNotEquals("\u20b90", ((TextView) view(home, "currentValTxt")).getText().toString());
        assertTrue(((TextView) view(home, "purchaseValTxt")).getText().toString().startsWith("\u20b9"));
    }

    /** Scrolls the screen's scrolling lists and panes a step down, as a finger does; false (not found yet). */
    private static boolean scrollDown(android.view.View v) {
        if (v.getVisibility() != android.view.View.VISIBLE) return false;
        if (v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof androidx.core.widget.NestedScrollView
                || v instanceof android.widget.ScrollView) {
            if (v.canScrollVertically(1)) v.scrollBy(0, 200);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            scrollDown(((android.view.ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    @Test
    public void theDefaultHomeShowsTheClientsData() {
        Activity home = clientHome();
        // the sections the broker's config lists: the portfolio card, with the overall gain and XIRR the server reckons
        shows(home, "My Portfolio");
        waitFor("the overall gain", () -> ((TextView) view(home, "tvOverallGain")).getText().length() > 0);
        assertTrue(((TextView) view(home, "tvOverallChngPer")).getText().toString().endsWith("%"));
        shot(home, "client-home");
        // the planners' section lies below the portfolio and performance cards: the user scrolls down to it
        waitFor("\"SIP Calculator\" on the screen", () -> texts(home).contains("SIP Calculator") || scrollDown(home.getWindow().getDecorView()));
        // the section's tiles: each label laid out on lines that end between words, none inside one ("Calculato / r")
        for (String label : new String[] {"SIP Calculator", "Lumpsum Calculator"}) {
            TextView title = (TextView) withText(home.getWindow().getDecorView(), label);
            assertTrue(label, title != null && title.getId() == id(home, "tvTitle"));
            onScreen(title);
            android.text.Layout lines = title.getLayout();
            for (int i = 0; i < lines.getLineCount() - 1; i++) {
                assertTrue(label + " broken at " + lines.getLineEnd(i), Character.isWhitespace(label.charAt(lines.getLineEnd(i) - 1)));
            }
            assertTrue(label, lines.getLineCount() * title.getLineHeight() <= title.getHeight());
        }
        shot(home, "i78c-client-home-plan");
    }

    @Test
    public void thePortfolioTabListsTheHoldings() {
        Activity home = clientHome();
        tap(home, "tab_portfolio"); // the bottom bar's tab
        idle();
        // the client's funds, bought in the stand-in's transactions
        shows(home, "Alpha Bluechip Fund - Direct Growth");
        shows(home, "Beta Flexi Cap Fund - Direct Growth");
        shows(home, "Gamma Liquid Fund - Direct Growth");
        assertTrue(texts(home).contains("Rahul Sharma"));
    }

    /** Taps the clickable view around the text {@code text} on the screen. */
    private static void tapText(Activity a, String text) {
        android.view.View[] v = new android.view.View[1];
        waitFor("\"" + text + "\" on the screen", () -> (v[0] = withText(a.getWindow().getDecorView(), text)) != null
                || scrollDown(a.getWindow().getDecorView()));
        while (!v[0].isClickable()) v[0] = (android.view.View) v[0].getParent();
        tap(v[0]);
    }

    /** The value shown beside the label {@code label} (a row of a chart page), once it shows. */
    private static String valueOf(Activity a, String label) {
        String[] value = new String[1];
        waitFor(label + "'s row", () -> {
            android.view.View v = withText(a.getWindow().getDecorView(), label);
            if (v == null || !(v.getParent() instanceof android.view.ViewGroup)) return false;
            android.view.ViewGroup row = (android.view.ViewGroup) v.getParent();
            value[0] = ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString();
            return row.getChildCount() == 2;
        });
        return value[0];
    }

    @Test
    public void thePerformanceCardPagesShowTheInvestorsPortfolio() {
        Activity home = clientHome();
        // the home's "Performance" card: its first page the portfolio's figures, as the portfolio card has them
        tapText(home, "Performance");
        String current = valueOf(home, "Current value");
        waitFor("the portfolio card's current value, " + current, () -> texts(home).stream().anyMatch(t -> t.startsWith("Current value ")
                && t.replaceAll("[^0-9]", "").equals(current.replaceAll("[^0-9]", ""))));
        // its allocation page: Rahul's equity and debt funds, their shares making the whole
        tapText(home, "Allocation");
        String equity = valueOf(home, "Equity");
        String debt = valueOf(home, "Debt");
        double shares = 0;
        for (String v : new String[] {equity, debt}) shares += Double.parseDouble(v.substring(v.indexOf('(') + 1, v.indexOf('%')));
        assertTrue(equity + " " + debt, Math.abs(shares - 100) < 0.2);
    }

    @Test
    public void aLayoutFourBrokersClientHasTheAllocationHome() {
        Activity login = loginTo("chartdemo");
        type(login, "login_username", "tara.joshi");
        type(login, "login_password", "Client@123");
        tap(login, "login_button");
        Activity lock = next(login, lorvabex.common.lock.AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        lorvabex.client.activity.ClientActivity home = (lorvabex.client.activity.ClientActivity) next(lock,
                lorvabex.client.activity.ClientActivity.class);
        waitFor("the allocation home", () -> home.currentFragment instanceof app.client.profile.ChartFragment);
        app.client.profile.ChartFragment chart = (app.client.profile.ChartFragment) home.currentFragment;
        // Tara's funds by asset class: the legend names them, the pie holds each class's value, the header their total
        waitFor("the split", () -> texts(home).containsAll(java.util.List.of("Equity", "Debt", "Hybrid")));
        com.github.mikephil.charting.interfaces.datasets.IPieDataSet pie = chart.pieChart.getData().getDataSet();
        java.util.Map<String, Float> split = new java.util.HashMap<>();
        for (int i = 0; i < pie.getEntryCount(); i++) split.put(pie.getEntryForIndex(i).getLabel(), pie.getEntryForIndex(i).getValue());
        assertTrue(split.toString(), split.get("Equity") > split.get("Debt") && split.get("Debt") > split.get("Hybrid"));
        long total = Long.parseLong(chart.chartHeader.getText().toString().replaceAll("[^0-9]", ""));
        assertTrue(total + " " + split, Math.abs(total - (split.get("Equity") + split.get("Debt") + split.get("Hybrid"))) <= 2);
    }

    @Test
    public void theAllocationHomeScrollsToContactUsWhichShowsTheBrokersAddress() {
        // Tara's home (layout "4"): the allocation first, then the dashboard, scrolled to its Contact us
        lorvabex.client.activity.ClientActivity home = (lorvabex.client.activity.ClientActivity) clientOf("chartdemo", "tara.joshi");
        waitFor("the allocation home", () -> home.currentFragment instanceof app.client.profile.ChartFragment);
        shot(home, "i60-allocation-home");
        tap(home, "detailCard");
        // the broker's numbers and its office, from the config's address lines, which opens the map
        shows(home, "9800000001");
        String office = "4th Floor, Example House, 12 Park Street, Mumbai, Maharashtra, 400001";
        shows(home, office);
        shot(home, "i60-contact-us");
        tap(withText(home.getWindow().getDecorView(), office));
        assertTrue(started(home, lorvabex.activity.WebViewActivity.class).getStringExtra("url").startsWith("https://maps.google.com/?q=4th"));
    }

    @Test
    public void theAllocationHomeShowsFivePopularFundsAndACardOpensItsFactSheet() {
        // Tara's home (layout "4"): under "Popular funds" five cards, each a fund with its return, the NAV date after them
        lorvabex.client.activity.ClientActivity home = (lorvabex.client.activity.ClientActivity) clientOf("chartdemo", "tara.joshi");
        waitFor("the allocation home", () -> home.currentFragment instanceof app.client.profile.ChartFragment);
        androidx.recyclerview.widget.RecyclerView funds = view(home, "popularFundsList");
        waitFor("five popular funds", () -> funds.getAdapter() != null && funds.getAdapter().getItemCount() == 5 && funds.getChildCount() > 0);
        android.view.View card = funds.getChildAt(0);
        onScreen(card);
        java.util.List<String> shown = new java.util.ArrayList<>();
        textsOf(card, shown);
        // its fund's name and its return, as "12.34 %"
        String name = shown.stream().filter(t -> t.endsWith(" Fund")).findFirst().orElse("");
        String returns = shown.stream().filter(t -> t.matches("-?[0-9]+\\.[0-9]{2} %")).findFirst().orElse("");
        assertTrue(shown.toString(), !name.isEmpty() && !returns.isEmpty());
        // each card apart from the next: a gap between the first card's name and the second's
        java.util.List<String> next = new java.util.ArrayList<>();
        textsOf(funds.getChildAt(1), next);
        android.view.View first = withText(card, name), second = withText(funds.getChildAt(1), next.stream().filter(t -> t.endsWith(" Fund")).findFirst().orElse(""));
        int[] left = new int[2], right = new int[2];
        first.getLocationInWindow(left);
        second.getLocationInWindow(right);
        assertTrue(left[0] + first.getWidth() + " < " + right[0], left[0] + first.getWidth() < right[0]);
        int[] heading = new int[2], at = new int[2], date = new int[2];
        withText(home.getWindow().getDecorView(), "Popular funds").getLocationInWindow(heading);
        card.getLocationInWindow(at);
        view(home, "tvNavDate").getLocationInWindow(date);
        assertTrue(heading[1] < at[1] && at[1] < date[1]);
        onScreen(view(home, "tvNavDate"));
        shot(home, "i68b-popular-funds");
        tap(card);
        Activity sheet = next(home, lorvabex.common.factsheet.FactSheetActivity.class);
        // the card's fund, its year's return as the card shows it
        waitFor("the fact sheet of " + name + ", " + returns, () -> texts(sheet).stream().anyMatch(t -> t.startsWith(name + " - "))
                && texts(sheet).contains(returns.replace(" %", "")));
    }

    private static void textsOf(android.view.View v, java.util.List<String> out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            textsOf(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void anInvestorWithNoFeaturesOpensHerGoalsFromTheHomesTile() {
        // Priya: the broker grants her no features; her home's Goals tile opens her goals
        lorvabex.client.activity.ClientActivity home = (lorvabex.client.activity.ClientActivity) home("priya.sharma", "Client@123",
                lorvabex.client.activity.ClientActivity.class);
        tapText(home, "Goals");
        waitFor("her goals", () -> home.currentFragment instanceof app.goal.GoalFragment);
        shows(home, "Child education");
    }

    /** From the launcher to the login screen of the broker {@code domain} (one with no app of its own in the store). */
    static Activity loginTo(String domain) {
        Activity intro = next(launch(), lorvabex.common.intro.IntroActivity.class);
        tap(intro, "intro_skip");
        Activity domainScreen = next(intro, lorvabex.activity.DomainActivity.class);
        type(domainScreen, "domain_input", domain);
        tap(domainScreen, "domain_continue");
        return next(domainScreen, lorvabex.activity.LoginActivity.class);
    }
}
