package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import com.github.mikephil.charting.charts.LineChart;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.topscheme.ManageFundPickActivity;
import lorvabex.common.topscheme.SearchSchemeActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import org.junit.Test;

/** Area J of the jobs: top schemes and fund picks, fact sheets, scheme search, the broker's fund picks, market updates. */
public class FundsTest extends AppRun {


    /** Taps the row (the nearest clickable view) that shows {@code text}. */
    private static void tapText(Activity a, String text) {
        shows(a, text);
        View v = withText(a.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to tap shows " + text);
        tap(v);
    }

    /** Picks {@code item} in a drop-down field through its own list, as a tap on that line of its list does. */
    private static void pick(Activity a, String idName, String item) {
        AutoCompleteTextView field = view(a, idName);
        waitFor("the choices of #" + idName, () -> field.getAdapter() != null && field.getAdapter().getCount() > 1);
        GoalsAndAssetsTest.pick(field, item);
    }

    /** The client's mutual-fund menu (the bottom bar's menu tab), its card {@code card} tapped. */
    private static Activity clientMenuCard(String card, Class<?> opens) {
        Activity home = clientHome();
        tap(home, "tab_menu"); // the bottom bar's tab
        idle();
        waitFor("the " + card, () -> view(home, card).getVisibility() == View.VISIBLE);
        tap(home, card);
        return next(home, opens);
    }

    @Test
    public void topSchemesListByReturnAndFilterByCategory() {
        Activity top = clientMenuCard("firstCard", TopSchemeActivity.class);
        // the best one-year return first, from the scheme master
        shows(top, "Delta Small Cap Fund");
        // the category field: its label over "All", its arrow opens the categories
        shot(top, "i65b-top-schemes");
        pick(top, "actvObjective", "Equity: Large Cap");
        waitFor("only the large caps", () -> !texts(top).contains("Delta Small Cap Fund"));
        assertTrue(texts(top).contains("Alpha Bluechip Fund"));
    }

    @Test
    public void aSchemesFactSheetShowsItsDetailsHoldingsAndNavByPeriod() {
        Activity top = clientMenuCard("firstCard", TopSchemeActivity.class);
        pick(top, "actvObjective", "Equity: Large Cap");
        tapText(top, "Alpha Bluechip Fund");
        Activity sheet = next(top, FactSheetActivity.class);
        shows(sheet, "Alpha Bluechip Fund - Direct Growth");
        shows(sheet, "Equity: Large Cap");
        shows(sheet, "Example Bank Ltd");
        shows(sheet, "NIFTY 100 TRI");
        // the launch date as a date
        shows(sheet, "01 Jan 2013");
        LineChart chart = view(sheet, "navChart");
        waitFor("the NAV graph", () -> chart.getData() != null && chart.getData().getEntryCount() > 0);
        // the graph by period, back from today, its weekly NAVs up to the sheet's NAV date: the last business day
        java.time.LocalDate navDate = java.time.LocalDate.now();
        while (navDate.getDayOfWeek().getValue() > 5) navDate = navDate.minusDays(1);
        shows(sheet, "| NAV as on " + navDate.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        String[] chips = {"tvOneYear", "tvThreeYear", "tvFiveYear"};
        for (int years = 1, k = 0; k < chips.length; years += 2, k++) {
            tap(sheet, chips[k]);
            int count = chart.getData() == null ? 0 : chart.getData().getEntryCount();
            long days = navDate.toEpochDay() - java.time.LocalDate.now().minusYears(years).toEpochDay();
            long weeks = days < 0 ? 0 : days / 7 + 1;
            assertTrue(count + " NAVs in " + years + " years, " + weeks + " weeks to the NAV date", Math.abs(count - weeks) <= 1);
            // the period picked reads clearly on its button: its text against its fill (WCAG's 4.5 to 1)
            TextView chip = view(sheet, chips[k]);
            int fill = ((android.graphics.drawable.GradientDrawable) chip.getBackground()).getColor().getDefaultColor();
            double contrast = (Math.max(luminance(fill), luminance(chip.getCurrentTextColor())) + 0.05)
                    / (Math.min(luminance(fill), luminance(chip.getCurrentTextColor())) + 0.05);
            assertTrue(chips[k] + " contrast " + contrast, contrast >= 4.5);
            if (k == 1) shot(sheet, "i65b-fact-sheet-3y");
        }
        // the last point: the sheet's NAV, on its NAV date
        java.util.regex.Matcher nav = java.util.regex.Pattern.compile("[0-9]+\\.[0-9]+").matcher(((TextView) view(sheet, "tvCurrentNav")).getText());
        assertTrue(nav.find());
        com.github.mikephil.charting.data.Entry last = chart.getData().getDataSetByIndex(0).getEntryForIndex(chart.getData().getEntryCount() - 1);
        assertEquals(Float.parseFloat(nav.group()), last.getY(), 0.001);
        Object lastDate = lorvabex.activity.AppApplication.navMarkerData.get(lorvabex.activity.AppApplication.navMarkerData.size() - 1);
        assertTrue(String.valueOf(lastDate), ((org.json.JSONObject) lastDate).optString("navDate").startsWith(navDate.toString()));
        shot(sheet, "fact-sheet");
    }

    @Test
    public void aHoldingSentWithoutItsShareIsListedWithZero() {
        Activity top = clientMenuCard("firstCard", TopSchemeActivity.class);
        pick(top, "actvObjective", "Equity: Global");
        tapText(top, "Beta Global Equity Fund");
        Activity sheet = next(top, FactSheetActivity.class);
        // the fund's cash comes without its share of the net assets: listed with 0, under the shares it holds
        shows(sheet, "Example Search Inc");
        View rows = view(sheet, "rvHoldings");
        waitFor("the cash listed with 0", () -> withText(rows, "Cash and Equivalents") != null && withText(rows, "0.00") != null);
        assertTrue(withText(rows, "8.50") != null);
    }

    /** The relative luminance of an sRGB colour (WCAG). */
    private static double luminance(int color) {
        double l = 0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = ((color >> (16 - 8 * i)) & 0xff) / 255.0;
            l += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    @Test
    public void topSchemesSearchedByNameFromTheBarsSearchIcon() {
        TopSchemeActivity top = (TopSchemeActivity) clientMenuCard("firstCard", TopSchemeActivity.class);
        shows(top, "Delta Small Cap Fund");
        tap(top.binding.ivSearch);
        TextView query = top.binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        assertTrue(query.isShown());
        query.setText("bluechip");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        // the old list hidden until the search's results show, the period chips left as they were
        assertTrue(!top.binding.layoutContent.rvSchemes.isShown() && top.binding.layoutContent.rvReturns.isShown());
        waitFor("the match alone", () -> texts(top).contains("Alpha Bluechip Fund") && !texts(top).contains("Delta Small Cap Fund"));
        shot(top, "i65b-top-schemes-search");
        // the period still changed by its chip: the match listed by its 3Y return
        tapText(top, "3Y");
        waitFor("the match by its 3Y return", () -> returns(top).size() == 1 && returns(top).get(0)[2].equals("3Y"));
        assertEquals("Alpha Bluechip Fund", returns(top).get(0)[0]);
        shot(top, "i68b-top-schemes-search-3y");
        // a search that finds nothing says so
        query.setText("zzqx");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shows(top, "No schemes found");
        assertTrue(!texts(top).contains("Alpha Bluechip Fund"));
        shot(top, "i75c-top-schemes-none");
    }

    @Test
    public void searchingSchemesByNameListsTheMatches() {
        Activity search = clientMenuCard("fourthCard", SearchSchemeActivity.class);
        Toolbar bar = view(search, "tool_bar");
        SearchView field = (SearchView) bar.getMenu().findItem(search.getResources()
                .getIdentifier("action_search", "id", search.getPackageName())).getActionView();
        field.setQuery("alpha", false);
        idle();
        shows(search, "Alpha Bluechip Fund");
        shows(search, "Alpha Midcap Opportunities Fund");
        // each one's return labelled by its period as the Top Schemes rows label it (1Y), not by the answer's key
        assertTrue(texts(search).toString(), texts(search).stream().anyMatch(t -> t.contains("|  1Y: ")) && texts(search).stream().noneMatch(t -> t.contains("1Year")));
        assertTrue(!texts(search).contains("Delta Small Cap Fund"));
    }

    @Test
    public void theClientsFundPicksAreTheBrokersPicks() {
        // the Menu tab's fund-picks card: the list titled Fund Picks
        Activity picks = clientMenuCard("secondCard", TopSchemeActivity.class);
        shows(picks, "Beta Flexi Cap Fund");
        shows(picks, "Alpha Corporate Bond Fund");
        assertTrue(!texts(picks).contains("Gamma Liquid Fund"));
        // only the broker manages them
        assertEquals(View.GONE, ((TopSchemeActivity) picks).binding.btnFundPick.getVisibility());
    }

    @Test
    public void aBseInvestorInvestsFromTopSchemesOnHisBseAccount() {
        // Arjun (bsedemo, BSE alone, his account AM4001 active): no restriction of his, so a scheme's Invest opens his BSE accounts
        Activity home = clientOf("bsedemo", "arjun.mehta");
        tap(home, "tab_menu"); // the bottom bar's tab
        waitFor("the top schemes card", () -> view(home, "firstCard").getVisibility() == View.VISIBLE);
        tap(home, "firstCard");
        TopSchemeActivity top = (TopSchemeActivity) next(home, TopSchemeActivity.class);
        shows(top, "Delta Small Cap Fund");
        View row = withText(top.binding.layoutContent.rvSchemes, "Delta Small Cap Fund");
        while (row.getParent() != top.binding.layoutContent.rvSchemes) row = (View) row.getParent();
        shot(top, "i68b-top-schemes-invest");
        tap(row.findViewById(id(top, "tvInvest")));
        // not the "Profile restricted" note: his accounts, AM4001 among them
        assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() == null
                || !org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Activity profiles = next(top, lorvabex.common.allprofiles.BseProfileActivity.class);
        shows(profiles, "AM4001");
        shot(profiles, "i68b-bse-profiles");
    }

    @Test
    public void theBrokerAddsASchemeToTheFundPicks() {
        Activity home = brokerHome();
        // the dashboard's card 4: the broker's fund picks, with the button that manages them
        tapText(home, home.getString(home.getResources().getIdentifier("tab_screener", "string", home.getPackageName())));
        Activity picks = next(home, TopSchemeActivity.class);
        shows(picks, "Fund Picks");
        shows(picks, "Beta Flexi Cap Fund");
        assertTrue(!texts(picks).contains("Delta Small Cap Fund"));
        tap(((TopSchemeActivity) picks).binding.btnFundPick);
        Activity manage = next(picks, ManageFundPickActivity.class);
        shows(manage, "Alpha Bluechip Fund");
        pick(manage, "firstInput", "Delta Mutual Fund");
        pick(manage, "secondInput", "Delta Small Cap Fund");
        tap(manage, "btnApply");
        shows(manage, "Delta Small Cap Fund");
        // a pick taken out by its row's icon
        View row = withText(manage.getWindow().getDecorView(), "Alpha Bluechip Fund");
        tap(((View) row.getParent()).findViewById(id(manage, "ivAlert")));
        waitFor("the pick taken out", () -> !texts(manage).contains("Alpha Bluechip Fund"));
        shows(manage, "Delta Small Cap Fund");
        shot(manage, "fund-picks");
        assertTrue(texts(manage).contains("Manage Fund Picks"));
        // back on the list (the bar's back arrow), the picks as they now stand
        tap(manage, "leftIcon_585");
        shadowOf(picks).receiveResult(new Intent(picks, ManageFundPickActivity.class), shadowOf(manage).getResultCode(), new Intent());
        shows(picks, "Delta Small Cap Fund");
        waitFor("the list without the pick taken out", () -> !texts(picks).contains("Alpha Bluechip Fund"));
    }

    @Test
    public void marketUpdatesShowEachCategorysMove() {
        Activity home = brokerHome();
        // the dashboard's quick-menu card 8
        tapText(home, "Market update");
        Activity market = next(home, MarketUpdateActivity.class);
        shows(market, "Equity: Large Cap");
        // each category's index with its day's change in per cent
        assertTrue(texts(market).stream().anyMatch(t -> t.matches("\\(-?[0-9.]+%\\)")));
    }

    /** The rows of the top schemes list on the screen: each scheme's name, its return and the return's label. */
    private static java.util.List<String[]> returns(Activity top) {
        androidx.recyclerview.widget.RecyclerView list = ((TopSchemeActivity) top).binding.layoutContent.rvSchemes;
        java.util.List<String[]> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(new String[] {((TextView) row.findViewById(id(top, "tvSchemeName"))).getText().toString(),
                    ((TextView) row.findViewById(id(top, "tvReturns"))).getText().toString(),
                    ((TextView) row.findViewById(id(top, "tvReturnPeriod"))).getText().toString()});
        }
        return out;
    }

    @Test
    public void topSipFundsShowEachSchemesSipReturnBestFirst() {
        Activity home = brokerHome();
        tapText(home, "Top SIP funds");
        Activity top = next(home, TopSchemeActivity.class);
        shows(top, "SIP Returns");
        // five years of monthly instalments, from the NAVs: every scheme with five years' NAVs, the best first
        waitFor("the schemes' SIP returns", () -> returns(top).size() > 3 && returns(top).get(0)[1].endsWith("%"));
        java.util.List<String[]> rows = returns(top);
        double last = Double.MAX_VALUE;
        for (String[] r : rows) {
            assertEquals(r[0], "5Y", r[2]); // the period as its chip shows it
            if (r[0].equals("Alpha Innovation Fund")) continue; // an offer, launched after the NAV date: none
            double v = Double.parseDouble(r[1].replace("%", ""));
            assertTrue(r[0] + " " + r[1] + " after " + last, v <= last);
            last = v;
        }
        assertEquals("Delta Small Cap Fund", rows.get(0)[0]);
    }

    @Test
    public void aReturnPeriodChipListsTheSchemesByThatPeriodsReturn() {
        Activity home = brokerHome();
        tapText(home, "Top SIP funds");
        TopSchemeActivity top = (TopSchemeActivity) next(home, TopSchemeActivity.class);
        waitFor("the schemes by their 5Y SIP return", () -> returns(top).size() > 3 && returns(top).get(0)[2].equals("5Y"));
        java.util.Map<String, String> fiveYears = new java.util.HashMap<>();
        for (String[] r : returns(top)) fiveYears.put(r[0], r[1]);
        // the chip "3Y": a chip the user sees (shown, sized), tapped where its label is
        View chip = withText(top.binding.layoutContent.rvReturns, "3Y");
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("the 3Y chip shown whole", chip != null && chip.getGlobalVisibleRect(seen) && seen.height() == chip.getHeight() && seen.width() > 0);
        tapText(top, "3Y");
        waitFor("the schemes by their 3Y SIP return", () -> !returns(top).isEmpty() && returns(top).get(0)[2].equals("3Y"));
        java.util.List<String[]> rows = returns(top);
        double last = Double.MAX_VALUE;
        boolean changed = false;
        for (String[] r : rows) {
            assertEquals(r[0], "3Y", r[2]);
            if (r[1].equals("-")) continue;
            double v = Double.parseDouble(r[1].replace("%", ""));
            assertTrue(r[0] + " " + r[1] + " after " + last, v <= last);
            last = v;
            changed |= fiveYears.containsKey(r[0]) && !r[1].equals(fiveYears.get(r[0]));
        }
        assertTrue("the returns listed are the 3Y ones", changed);
        shot(top, "i48a-return-chips");
    }
}
