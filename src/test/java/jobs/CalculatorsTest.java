/*
 * Drives the calculators hub and its calculators through the app's real screens, reached from the
 * broker dashboard's quick menu, a client home's row or a layout home's tools drawer. hub() walks
 * from the broker home to the hub, and open() taps a hub option and waits for the BrokerActivity
 * it starts. Input goes through enter() before any result is read, so each calculator recalculates
 * as it would for a user. rupees() then waits for and parses a result. Web planners are checked by
 * the intent they start instead.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.databinding.ClientHomeNavHeaderBinding;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import org.junit.Test;

/** Area K of the jobs: the calculators hub, reached from the broker's home, and its calculators. */
public class CalculatorsTest extends AppRun {

    /** The hub, from the broker dashboard's quick menu: its card 9 opens the calculators (MenuItemHandler). */
    private static CalculatorsActivity hub() {
        Activity home = brokerHome();
        // The card's label is looked up by resource name at run time, so the test follows whatever
        // text that string holds rather than a copy of it.
        String card = home.getString(home.getResources().getIdentifier("client_list_", "string", home.getPackageName()));
        // If the card never shows, the rethrown error reports the dashboard list's state: its item
        // count (-1 with no adapter), child count, height and visibility, plus every text on the
        // screen.
        try {
            shows(home, card);
        } catch (AssertionError e) {
            androidx.recyclerview.widget.RecyclerView rv = view(home, "recyclerView1");
            throw new AssertionError("no calculators card on the dashboard: cards=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                    + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " shown=" + rv.isShown() + " texts=" + texts(home));
        }
        // The match is the label itself; the loop climbs its parents to the first one with a click
        // listener, which is the card that handles the tap.
        View v = withText(home.getWindow().getDecorView(), card);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
        return (CalculatorsActivity) next(home, CalculatorsActivity.class);
    }



    /** The home a hub option starts, showing that calculator alone. */
    private static Activity open(CalculatorsActivity hub, View option) {
        tap(option);
        // Each calculator opens in a new BrokerActivity started from the hub, not in the hub
        // itself.
        return next(hub, BrokerActivity.class);
    }

    /** Types into a field holding the focus, as a user does (the calculators recalculate only then). */
    private static void enter(Activity a, EditText field, String text) {
        // Focus is set before the text changes, and idle() then runs the queued recalculation, so
        // the next field or assertion sees the updated result.
        shadowOf(a).setCurrentFocus(field);
        field.setText(text);
        idle();
    }

    /** The rupees a result view shows. */
    private static long rupees(Activity a, String idName) {
        // The one-slot array lets the lambda keep the last text it read. waitFor retries until
        // that text starts with ₹, so a blank result is never parsed. All non-digits are then
        // stripped, so "₹25,937" reads as 25937.
        String[] s = new String[1];
        waitFor("#" + idName, () -> (s[0] = ((TextView) view(a, idName)).getText().toString()).startsWith("\u20b9"));
        return Long.parseLong(s[0].replaceAll("[^0-9]", ""));
    }

    private static ClientHomeNavHeaderBinding panel(CalculatorsActivity hub) {
        // The hub's options are fields of the binding's layoutTool, and several tests reach
        // options through them rather than by their text.
        return hub.binding.layoutTool;
    }




    @Test
    public void theQuickMenuOpensTheCalculatorsHubAndItsBackArrowClosesIt() {
        CalculatorsActivity hub = hub();
        assertEquals(View.VISIBLE, panel(hub).ivBack.getVisibility());
        tap(panel(hub).ivBack);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void theWebPlannersOpenTheirPages() {
        CalculatorsActivity hub = hub();
        // Options and expected titles are paired by index, so the two arrays must stay in the same
        // order.
        View[] options = {panel(hub).webOrAccount, panel(hub).sipPlannerWeb, panel(hub).handlerButton, panel(hub).swpPlanner};
        String[] titles = {"SIP Tenure", "SIP Planner", "STP Planner", "SWP Planner"};
        Intent last = null;
        for (int i = 0; i < options.length; i++) {
            tap(options[i]);
            // started() gives the intent of the WebActivity the tap started; after the loop, last
            // holds the SWP planner's.
            last = started(hub, WebActivity.class);
            assertEquals(titles[i], last.getStringExtra("title"));
            assertTrue(last.getStringExtra("url").startsWith("https://"));
        }
        // the SWP planner's page, in the app's web screen under its title
        Activity web = start(last);
        shows(web, "SWP Planner");
        // The web screen must load exactly the URL passed in the intent's "url" extra.
        assertEquals(last.getStringExtra("url"), shadowOf((android.webkit.WebView) view(web, "webView")).getLastLoadedUrl());
    }

    @Test
    public void theCostOfDelayIsShownForTheTypedSip() {
        CalculatorsActivity hub = hub();
        // launchCalculator10 is the option that opens the cost-of-delay calculator.
        Activity calc = open(hub, panel(hub).launchCalculator10);
        enter(calc, view(calc, "amountInputField"), "1000");
        enter(calc, view(calc, "yearsInputField"), "10");
        enter(calc, view(calc, "rateInputField"), "10");
        enter(calc, view(calc, "delayInputField"), "5");
        // each field under its label
        assertTrue(texts(calc).containsAll(java.util.List.of("Monthly SIP (\u20b9)", "Years of investing", "Expected return (% a year)", "Delay (months)")));
        shot(calc, "i60-cost-of-delay");
        // 1000 a month for 10 years at 10%, each instalment compounded yearly
        assertEquals(201458, rupees(calc, "maturityValue"));
        assertEquals(188692, rupees(calc, "delayedValue"));
    }

    @Test
    public void aDelayLongerThanTheTenureLeavesNothingPaidIn() {
        CalculatorsActivity hub = hub();
        Activity calc = open(hub, panel(hub).launchCalculator10);
        enter(calc, view(calc, "amountInputField"), "1000");
        enter(calc, view(calc, "yearsInputField"), "1");
        enter(calc, view(calc, "rateInputField"), "10");
        enter(calc, view(calc, "delayInputField"), "24");
        // a year of SIP started 24 months late: nothing is paid in within the year
        waitFor("the result for a 24-month delay", () -> ((TextView) view(calc, "delayLabel")).getText().toString().contains("24"));
        // This is an exact string match, because rupees() would also accept "₹0"; the zero must be
        // shown with no grouping or decimals.
        assertEquals("\u20b90", ((TextView) view(calc, "investedCurrent")).getText().toString());
        // The full year's SIP, 12 × 1000, is what the total shows, as the assertion requires:
        // 12000.
        assertEquals(12000, rupees(calc, "investedTotal"));
    }

    @Test
    public void theHubListsItsCalculatorsByName() {
        CalculatorsActivity hub = hub();
        for (String name : new String[] {"Calculators", "SIP calculator", "SIP step-up calculator", "Lump sum calculator", "EMI calculator",
                "Cost of delay", "Child's education planner", "Child's marriage planner", "Retirement planner", "SIP tenure", "SIP planner",
                "STP planner", "SWP planner"}) {
            View option = withText(hub.getWindow().getDecorView(), name);
            // A view that is found but laid out with zero width or height counts as missing; the
            // name is the failure message.
            assertTrue(name, option != null && option.getWidth() > 0 && option.getHeight() > 0);
        }
    }

    @Test
    public void theLumpSumGrowsOverTheTypedYears() {
        CalculatorsActivity hub = hub();
        Activity calc = open(hub, withText(hub.getWindow().getDecorView(), "Lump sum calculator"));
        // 10,000 for 10 years at 10%: what goes in, what it grows to, and how many times
        assertEquals(25937, rupees(calc, "futureValueText"));
        assertEquals(10000, rupees(calc, "txt_value_zeroNumber"));
        assertEquals("2.59 times", ((TextView) view(calc, "txt_value_multipleNumber")).getText().toString());
        assertTrue(texts(calc).containsAll(java.util.List.of("Amount invested (\u20b9)", "Years of investing", "Fee (% a year)", "Take the fee off the return")));
        shot(calc, "i60-lump-sum");
        enter(calc, view(calc, "txt_input_years"), "20");
        // The recalculation is asynchronous, so the test waits for it: 10000 × 1.1^20 ≈ 67275,
        // about 6.73 times.
        waitFor("20 years", () -> rupees(calc, "futureValueText") == 67275);
        assertEquals("6.73 times", ((TextView) view(calc, "txt_value_multipleNumber")).getText().toString());
    }

    @Test
    public void theLumpSumsButtonWithTheYearsClearedLeavesTheCalculatorOpen() {
        CalculatorsActivity hub = hub();
        Activity calc = open(hub, withText(hub.getWindow().getDecorView(), "Lump sum calculator"));
        // The years field is emptied through enter(), so the calculator recalculates with no
        // tenure before the button is tapped.
        enter(calc, view(calc, "txt_input_years"), "");
        tap(calc, "btn_goal_dropdown");
        shows(calc, "Lump sum calculator");
    }

    @Test
    public void theClientHomesLumpSumRowOpensTheCalculator() {
        Activity home = clientHome();
        View[] row = new View[1];
        // The row may not be laid out at first, so the lookup is retried and the match kept in a
        // one-slot array.
        waitFor("the Lumpsum Calculator row", () -> (row[0] = withText(home.getWindow().getDecorView(), "Lumpsum Calculator")) != null);
        View v = row[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
        // The calculator opens inside the client home itself, so the same activity is checked.
        shows(home, "Lump sum calculator");
        assertEquals(25937, rupees(home, "futureValueText"));
    }

    @Test
    public void theLayoutHomesToolsDrawerOpensItsPlannersAndCalculator() {
        // Kavya's home (her broker's layout "3"): its bar's menu opens the tools drawer, the calculators' list
        Activity home = clientOf("picksdemo", "kavya.nair");
        tap(home, "backIcon_5c3");
        View v = view(home, "backIcon_5c3");
        while (!(v instanceof androidx.drawerlayout.widget.DrawerLayout)) v = (View) v.getParent();
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout) v;
        waitFor("the drawer open", () -> {
            drawer.computeScroll(); // it slides in as it is drawn
            return drawer.isDrawerOpen(androidx.core.view.GravityCompat.START);
        });
        shot(home, "i60-tools-drawer");
        tap(withText(drawer, "SIP planner"));
        assertEquals("SIP Planner", started(home, WebActivity.class).getStringExtra("title"));
        // In this drawer the "SIP calculator" entry brings up the lump-sum calculator, with the
        // same default result as the hub's.
        tap(withText(home.getWindow().getDecorView(), "SIP calculator"));
        shows(home, "Lump sum calculator");
        assertEquals(25937, rupees(home, "futureValueText"));
    }

    @Test
    public void theEmiOfATypedLoanIsShownAndTooSmallALoanRefused() {
        CalculatorsActivity hub = hub();
        // launchCalculator8 is the EMI calculator's option.
        Activity calc = open(hub, panel(hub).launchCalculator8);
        enter(calc, view(calc, "emi_amount_input"), "500000");
        enter(calc, view(calc, "emi_tenure_input"), "10");
        enter(calc, view(calc, "emi_rate_input"), "10");
        assertTrue(texts(calc).containsAll(java.util.List.of("Loan amount (\u20b9)", "Tenure (years)", "Interest rate (% a year)")));
        shot(calc, "i60-emi");
        // At 10/12 % a month over 120 months, the standard EMI formula gives about 6607.5, shown
        // as 6608. 120 such payments less the 500000 lent come to about 292904 of interest.
        assertEquals(6608, rupees(calc, "emi_value"));
        assertEquals(292904, rupees(calc, "emi_total_interest"));
        enter(calc, view(calc, "emi_amount_input"), "40000");
        // 40000 must be refused, and the expected message is read from the app's string resources
        // by name.
        shows(calc, calc.getString(calc.getResources().getIdentifier("emi_error_amount_min", "string", calc.getPackageName())));
    }

    @Test
    public void aZeroRateWrittenWithDecimalsIsRefusedByTheEmiCalculator() {
        CalculatorsActivity hub = hub();
        Activity calc = open(hub, panel(hub).launchCalculator8);
        enter(calc, view(calc, "emi_amount_input"), "500000");
        enter(calc, view(calc, "emi_tenure_input"), "10");
        // "0.0" is zero even though it is not the text "0", and it must bring the empty-rate
        // error, not a result.
        enter(calc, view(calc, "emi_rate_input"), "0.0");
        shows(calc, calc.getString(calc.getResources().getIdentifier("emi_error_rate_empty", "string", calc.getPackageName())));
    }

    @Test
    public void theGoalCalculatorsShowTheirResults() {
        CalculatorsActivity hub = hub();
        ClientHomeNavHeaderBinding p = panel(hub);
        // Each option is opened from the same hub in turn, one new calculator screen each.
        for (View option : new View[]{p.labelSelect, p.tvStepUp, p.launchCalculator5, p.launchCalculator6, p.launchCalculator7}) {
            Activity calc = open(hub, option);
            tap(calc, "calcResultButton");
            TextView result = view(calc, "calcResultText");
            assertTrue(result.isShown());
            assertNotEquals("", result.getText().toString());
            if (option == p.labelSelect) {
                // 6,000 a month: 7,20,000 paid in over 10 years
                enter(calc, view(calc, "calcFieldInput"), "6000");
                // Commas are removed before matching, so "7,20,000" matches 720000, which is 6000
                // × 12 months × 10 years.
                waitFor("the new result", () -> result.getText().toString().replace(",", "").contains("720000"));
            }
        }
    }
}
