package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.clientlist.GoalViewHolder;
import app.clientlist.MandateViewHolder;
import app.databinding.OrderStatusBinding;
import java.util.List;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Area F of the jobs: transactions and orders, from the investor's home. */
public class TransactionsTest extends AppRun {
    static {
        System.setProperty("stub.verbose", "true");
    }

    /** The fragment of type {@code cls} the home shows, once it is there. */
    static <T extends Fragment> T shown(Activity home, Class<T> cls) {
        Object[] f = new Object[1];
        waitFor(cls.getSimpleName(), () -> {
            for (Fragment x : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(x) && x.getView() != null) f[0] = x;
            }
            return f[0] != null;
        });
        return cls.cast(f[0]);
    }

    /**
     * The "Transact" screen (75) for one of the investor's holdings, as the investor opens it: the
     * Portfolio tab, the holding's row "View" (its transactions), and its "Transact".
     */
    private static Activity transactScreen(String name) {
        return transactScreen(clientHome(), name);
    }

    static Activity transactScreen(Activity home, String name) {
        tap(home, "tab_portfolio");
        tap(portfolioRow(home, name).findViewById(id(home, "view_button")));
        shown(home, lorvabex.portfolio.SchemeTxnFragment.class);
        tap(home, "btnTransact");
        waitFor("the transaction types", () -> ((ListView) view(home, "list")).getChildCount() > 0);
        // the types land before the investor's profile, which the picker hands on to the order screens
        answered();
        return home;
    }

    /** The portfolio list's row of the held {@code name}, once the list holds it (the name shows elsewhere on the tab first). */
    private static View portfolioRow(Activity home, String name) {
        View[] row = new View[1];
        waitFor(name + " in the portfolio's list", () -> {
            RecyclerView funds = home.findViewById(id(home, "rvList"));
            row[0] = null;
            for (int i = 0; funds != null && i < funds.getChildCount() && row[0] == null; i++) {
                if (texts(funds.getChildAt(i)).contains(name)) row[0] = funds.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Taps the picker's row that shows {@code label}, as a finger on the list does. */
    static void tapType(Activity home, String label) {
        ListView list = view(home, "list");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(label)) {
                tapItem(list, list.getFirstVisiblePosition() + i); // scrolled on the screen first, as a finger does
                return;
            }
        }
        throw new AssertionError("no row " + label + " in " + texts(home));
    }

    private static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * The views on show under {@code root} a user can't read: a button, radio or check box with no text; a field, drop-down
     * or spinner with no hint (its own or its text field's) and no label just before it, or a picked value with no label;
     * a drop-down with no arrow. Rows of lists are left to their own checks.
     */
    static List<String> unreadable(View root) {
        List<String> out = new java.util.ArrayList<>();
        unreadable(root, out);
        return out;
    }

    /** Whether a text (not a button's) shows just before or after {@code v}: a switch's or check box's label beside it. */
    private static boolean besideLabel(View v) {
        android.view.ViewGroup up = (android.view.ViewGroup) v.getParent();
        for (int at : new int[] {up.indexOfChild(v) - 1, up.indexOfChild(v) + 1}) {
            View w = at >= 0 && at < up.getChildCount() ? up.getChildAt(at) : null;
            if (w instanceof android.widget.TextView && !(w instanceof android.widget.Button) && w.isShown()
                    && ((android.widget.TextView) w).getText().length() > 0) return true;
        }
        return false;
    }

    private static void unreadable(View v, List<String> out) {
        if (!v.isShown()) return;
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
        if (v instanceof android.widget.Button && ((android.widget.TextView) v).getText().length() == 0 && !besideLabel(v)) out.add(name + ": no text");
        boolean field = v instanceof android.widget.EditText && (v.isFocusable() || v.hasOnClickListeners());
        if (field || v instanceof android.widget.Spinner) {
            android.view.ViewGroup up = (android.view.ViewGroup) v.getParent();
            com.google.android.material.textfield.TextInputLayout box = up.getParent() instanceof com.google.android.material.textfield.TextInputLayout
                    ? (com.google.android.material.textfield.TextInputLayout) up.getParent() : null;
            View before = up.indexOfChild(v) > 0 ? up.getChildAt(up.indexOfChild(v) - 1) : null;
            boolean label = box != null && box.getHint() != null && box.getHint().length() > 0 || before instanceof android.widget.TextView
                    && !(before instanceof android.widget.EditText) && before.isShown() && ((android.widget.TextView) before).getText().length() > 0;
            // a hint shows only while the field is empty: a value picked (not typed) needs its label
            boolean hinted = field && ((android.widget.EditText) v).getHint() != null && ((android.widget.EditText) v).getHint().length() > 0
                    && (v.isFocusable() || ((android.widget.EditText) v).getText().length() == 0);
            if (!label && !hinted) out.add(name + ": no hint or label");
            if (v instanceof android.widget.AutoCompleteTextView && (box == null
                    || box.getEndIconMode() != com.google.android.material.textfield.TextInputLayout.END_ICON_DROPDOWN_MENU)) out.add(name + ": no arrow");
        }
        if (v instanceof android.widget.AdapterView || v instanceof RecyclerView || !(v instanceof android.view.ViewGroup)) return;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) unreadable(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void aHeldSchemesLumpsumRowPlacesALumpsum() throws Exception {
        Activity home = held("Lumpsum");
        app.investment.OnlinePurchaseFragment buy = shown(home, app.investment.OnlinePurchaseFragment.class);
        waitFor("the growth scheme", () -> buy.binding().radioGrowth.isChecked() && !buy.schemeList.isEmpty());
        assertTrue(texts(home).contains("Alpha Bluechip Fund - Direct Growth"));
        type(home, "textInputEditText25", "2000");
        tap(home, "payment_type_email");
        tap(home, "textView7_112d");
        // a purchase booked
        Activity status = next(home, BseOrderStatusActivity.class);
        shows(status, "Order booked successfully");
        assertTrue(texts(status).containsAll(List.of("Alpha Bluechip Fund - Direct Growth", "PURCHASE")));
    }

    /**
     * The SIP row's form (NSE, his exchange) for the held Alpha Bluechip, its rules landed, filled in as the
     * investor does it, each gap refused in turn: amount, first instalment date, a mandate ticked.
     */
    private static Activity sipForm(String amount) throws Exception {
        Activity home = held("SIP");
        app.forms2.PurchaseFragment buy = shown(home, app.forms2.PurchaseFragment.class);
        assertTrue(texts(home).contains("Alpha Bluechip Fund - Direct Growth"));
        // the scheme's SIP rules land: growth only (no option asked), its frequencies and instalment days
        waitFor("the instalment days", () -> !buy.installmentDates.isEmpty());
        assertEquals("G", buy.investmentType);
        tap(home, "footer_next_tv");
        assertEquals("Please enter the instalment amount", ShadowToast.getTextOfLatestToast());
        type(home, "installmentAmountET", amount);
        tap(home, "footer_next_tv");
        assertEquals("Please select the instalment date", ShadowToast.getTextOfLatestToast());
        tap(home, "sip_inactive_layout");
        DialogFragment picker = (DialogFragment) buy.getParentFragmentManager().findFragmentByTag("DatePickerDialog");
        tap(picker.getDialog().findViewById(id(home, "mdtp_ok")));
        idle();
        assertTrue(buy.startDate, !buy.startDate.isEmpty());
        tap(home, "footer_next_tv");
        assertEquals("Please select a mandate", ShadowToast.getTextOfLatestToast());
        // the investor's mandates running today: one ticked
        RecyclerView mandates = view(home, "mandatesListRv");
        waitFor("the mandates", () -> mandates.findViewHolderForAdapterPosition(0) != null);
        assertEquals(List.of(), unreadable(home.getWindow().getDecorView()));
        tap(((GoalViewHolder) mandates.findViewHolderForAdapterPosition(0)).containerLayout);
        return home;
    }

    /** From the order's result screen, its "new order" to the order list. */
    private static Activity orderList(Activity home) {
        Activity status = next(home, BseOrderStatusActivity.class);
        shows(status, "Alpha Bluechip Fund - Direct Growth");
        tap(binding(status, OrderStatusBinding.class).btnNewOrder);
        return next(status, BseNseInvestOrderActivity.class);
    }

    /** From the order's result screen to the order list's redemptions (its Redeem tab). */
    private static Activity redemptions(Activity home) {
        Activity orders = orderList(home);
        tap(orders, "tab_right");
        return orders;
    }

    @Test
    public void aLumpsumIsPlacedOnAMandateAndListed() throws Exception {
        Activity home = sipForm("5000");
        tap(home, "footer_next_tv");
        // its status: his NSE account's holder (him) and the SIP's amount
        Activity status = next(home, BseOrderStatusActivity.class);
        answered();
        assertTrue(texts(status).toString(), texts(status).containsAll(List.of("Alpha Bluechip Fund - Direct Growth", "Rahul Sharma", "\u20b95,000.00")));
        tap(binding(status, OrderStatusBinding.class).btnNewOrder);
        Activity orders = next(status, BseNseInvestOrderActivity.class);
        shows(orders, "₹5,000");
        assertTrue(texts(orders).contains("SIP Registration"));
        // days with no orders (the bar's filter): the list says so, its loader gone
        tap(orders, "rightIcon_5fb");
        ExchangeOrdersTest.pickDay(orders, "from_date_text", 2025, 6, 1);
        ExchangeOrdersTest.pickDay(orders, "to_date_text", 2025, 6, 2);
        tap(orders, "apply_button");
        shows(orders, "No orders yet");
        assertEquals(View.GONE, view(orders, "loader").getVisibility());
        // the bar's title, and its back arrow that leaves
        assertTrue(texts(orders).contains("Orders"));
        tap(orders, "leftIcon_585");
        assertTrue(orders.isFinishing());
    }

    @Test
    public void aFirstInstalmentPaidByTransferIsAllottedWhenItsStatusIsCheckedAgain() throws Exception {
        Activity home = sipForm("4000");
        // the first instalment paid with the order, by a transfer already made (its UTR and date)
        payBy(home, "rtgs_select");
        tap(home, "payLaterImsRb");
        type(home, "utrLlRtgsET", "UTR20261216");
        type(home, "transferDate", new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()));
        tap(home, "payment_mode_button");
        Activity orders = orderList(home);
        shows(orders, "Submitted to RTA");
        // the row's refresh asks for the order's status again: the paid instalment is allotted
        View row = withText(orders.getWindow().getDecorView(), "Submitted to RTA");
        while (!texts(row).contains("₹4,000")) row = (View) row.getParent();
        View refresh = row.findViewById(id(orders, "ivRefreshIcon"));
        assertEquals(View.VISIBLE, refresh.getVisibility());
        tap(refresh);
        View done = row;
        waitFor("the allotment", () -> texts(done).contains("Success"));
    }

    @Test
    public void aRepeatOfTodaysOrderIsPlacedOnlyOnceConfirmed() throws Exception {
        Activity home = sipForm("6000");
        tap(home, "footer_next_tv");
        next(home, BseOrderStatusActivity.class);
        // the same order again: the stand-in asks whether to place it again, and "Yes" does
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(home, "footer_next_tv");
        waitFor("the question", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Yes"));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(ask.findViewById(id(home, "no_btn")));
        next(home, BseOrderStatusActivity.class);
    }

    /** The payment sheet of the first instalment: the mode ticked, the investor's first account picked. */
    private static void payBy(Activity home, String mode) {
        tap(home, "firstInstallmentCb");
        tap(home, "footer_next_tv");
        tap(home, mode);
        RecyclerView banks = view(home, "bankListRv");
        waitFor("the accounts", () -> banks.findViewHolderForAdapterPosition(0) != null);
        tap(((MandateViewHolder) banks.findViewHolderForAdapterPosition(0)).rowLayout);
    }

    @Test
    public void aFirstInstalmentPaidNowOpensItsPaymentPage() throws Exception {
        Activity home = sipForm("3000");
        payBy(home, "netbank_select");
        tap(home, "payNowImsRb");
        tap(home, "payment_mode_button");
        Activity pay = next(home, lorvabex.activity.PaymentActivity.class);
        String page = shadowOf((android.webkit.WebView) view(pay, "pageWebView")).getLastLoadedUrl();
        assertTrue(page, page.contains("payment?orderid=") && page.endsWith("&pay=1"));
    }

    @Test
    public void aFirstInstalmentByUpiIsPlacedToBePaidLater() throws Exception {
        Activity home = sipForm("3500");
        payBy(home, "upi_select");
        // the way to pay, its account and when, each labelled
        assertEquals(List.of(), unreadable(home.getWindow().getDecorView()));
        tap(home, "payLaterImsRb");
        tap(home, "payment_mode_button");
        shows(orderList(home), "\u20b93,500");
    }

    @Test
    public void mySipsListTheInvestorsSipAndOpenItsSchedule() throws Exception {
        Activity home = clientHome();
        tap(home, "tab_transactions"); // the bottom bar's tab
        // the schedule tab's SIP page: the investor's SIPs grouped under the applicant
        shows(home, "Rahul Sharma");
        tapText(home, "Rahul Sharma");
        // the applicant's SIPs under the totals: scrolled to the first
        app.sip.ScheduleDetailsFragment details = shown(home, app.sip.ScheduleDetailsFragment.class);
        shows(home, "Total SIP Amount");
        ((app.databinding.CardBinding3) details.getBinding()).list.scrollToPosition(1);
        shows(home, "Alpha Midcap Opportunities Fund - Direct Growth");
        assertTrue(texts(home).toString(), texts(home).contains("1027766/01"));
    }

    /** Taps the row that shows {@code text}: the nearest clickable view around it. */
    private static void tapText(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
        idle();
    }

    // ---- h1: a held folio's redemption, switch, STP and SWP, through the PAN check (88) to the form ----

    /** The held Alpha Bluechip folio's type {@code label} tapped on its picker; its PAN's KYC shown, then proceed. */
    private static Activity held(String label) throws Exception {
        Activity home = transactScreen("Alpha Bluechip Fund - Direct Growth");
        tapType(home, label);
        app.kyc.PanListFragment pans = shown(home, app.kyc.PanListFragment.class);
        // the KYC of the holder's PAN, checked before the order form
        waitFor("the PAN's KYC status", () -> pans.entries.size() > 0 && texts(home).contains("KYC Validated"));
        assertTrue(texts(home).contains("Rahul Sharma"));
        tap(home, "btProceed");
        return home;
    }

    /** On the open redeem form (by amount): no amount is refused, then {@code amount} is placed. */
    private static void redeem(Activity home, String amount) {
        tap(home, "radioButton55");
        tap(home, "redeemButton");
        assertEquals(home.getString(app.R.string.alert_enter_amount), ShadowToast.getTextOfLatestToast());
        type(home, "amountEditText", amount);
        tap(home, "redeemButton");
    }

    @Test
    public void aHeldFolioIsRedeemedWithinItsUnits() throws Exception {
        Activity home = held("Redeem");
        app.network3.OrderFragment sell = shown(home, app.network3.OrderFragment.class);
        shows(home, "Alpha Bluechip Fund - Direct Growth");
        waitFor("the folio's balance", () -> sell.firstUnitsText.getText().length() > 0);
        redeem(home, "5000");
        shows(redemptions(home), "\u20b95,000"); // listed with the sales of its exchange
    }

    @Test
    public void aRedemptionInUnitsShowsItsUnitsFromMyOrders() throws Exception {
        // Rahul's Alpha Bluechip redeemed by units: its units right after booking, then opened from My Orders
        Activity home = held("Redeem");
        app.network3.OrderFragment sell = shown(home, app.network3.OrderFragment.class);
        waitFor("the folio's balance", () -> sell.firstUnitsText.getText().length() > 0);
        tap(home, "radioButton56");
        type(home, "amountEditText", "5.25");
        tap(home, "redeemButton");
        Activity status = next(home, BseOrderStatusActivity.class);
        assertTrue(texts(status).toString(), texts(status).containsAll(List.of("REDEEM", "Number of units", "5.25")));
        tap(binding(status, OrderStatusBinding.class).btnNewOrder);
        Activity orders = next(status, BseNseInvestOrderActivity.class);
        tap(orders, "tab_right");
        Activity order = authorise(orders, "Units", "5.25");
        assertTrue(texts(order).toString(), texts(order).containsAll(List.of("REDEEM", "Number of units", "5.25")));
    }

    /** The switch's target-scheme picker on show, once it opens. */
    private static android.app.Dialog targetPicker(Activity home) {
        android.app.Dialog[] pick = new android.app.Dialog[1];
        waitFor("the scheme picker", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id(home, "btnSelect")) != null) pick[0] = d;
            }
            return pick[0] != null;
        });
        return pick[0];
    }

    @Test
    public void aHeldFolioIsSwitchedToATargetSchemeOfItsOption() throws Exception {
        Activity home = held("Switch");
        app.network3.SwitchFundFragment sw = shown(home, app.network3.SwitchFundFragment.class);
        shows(home, "Alpha Bluechip Fund - Direct Growth");
        waitFor("the target schemes", () -> sw.targetSchemeSpinner.getCount() > 1);
        tap(home, "submitSwitchBtn");
        assertEquals(home.getString(app.R.string.err_select_redeem_type), ShadowToast.getTextOfLatestToast());
        // the target chosen on the form; its options landed, the folio's option (growth) offers its schemes in a picker
        tapAndPick(sw.targetSchemeSpinner, "Alpha Corporate Bond Fund - Direct Growth");
        waitFor("the switch options", () -> sw.paymentModeGroup.getVisibility() == View.VISIBLE);
        tap(home, "radioButton1_936");
        android.app.Dialog pick = targetPicker(home);
        waitFor("the picker's schemes", () -> sw.targetSchemeList.size() > 0);
        // it opens on the target the form shows
        View opened = pick.getWindow().getDecorView();
        waitFor("the picker on the form's target", () -> texts(opened).contains("Alpha Corporate Bond Fund - Direct Growth"));
        // the picker says what it picks: the target scheme, above its list and SELECT
        assertEquals(List.of(), unreadable(pick.getWindow().getDecorView()));
        shot(pick.getWindow().getDecorView(), "i69-switch-target-dialog");
        // its close, the one way out but a pick: a mark of its own size a finger finds, named; it closes the picker
        View close = pick.findViewById(id(home, "imgCancel"));
        assertTrue(close.getWidth() + "x" + close.getHeight(), close.getWidth() >= 48 && close.getHeight() >= 48 && close.getWidth() < 100);
        assertEquals("Cancel", close.getContentDescription());
        tap(close);
        assertFalse(pick.isShowing());
        // the switch goes on: another option's picker closed again; then another target chosen on the form, and its
        // growth option's picker offers that group's scheme (no other group's), which SELECT takes
        tap(home, "switchDpRadio");
        pick = targetPicker(home);
        tap(pick.findViewById(id(home, "imgCancel")));
        assertFalse(pick.isShowing());
        tapAndPick(sw.targetSchemeSpinner, "Alpha Midcap Opportunities Fund - Direct Growth");
        answered();
        tap(home, "radioButton1_936");
        pick = targetPicker(home);
        android.widget.Spinner plans = pick.findViewById(id(home, "targetSchemeSpinner"));
        waitFor("the picker's schemes", () -> plans.getCount() > 0);
        assertEquals(1, plans.getCount());
        assertEquals("Alpha Midcap Opportunities Fund - Direct Growth", plans.getAdapter().getItem(0));
        tapAndPick(plans, "Alpha Midcap Opportunities Fund - Direct Growth");
        tap(pick.findViewById(id(home, "btnSelect")));
        idle();
        // the holding's line keeps the holding; the drop-down and the line under it name the same scheme, the one picked
        assertEquals("Alpha Bluechip Fund - Direct Growth", sw.schemeNameTxt.getText().toString());
        assertEquals(List.of("Alpha Midcap Opportunities Fund - Direct Growth"), texts(sw.targetSchemeSpinner));
        android.widget.TextView picked = view(home, "targetSchemeNameTxt");
        onScreen(picked);
        assertTrue(picked.isShown());
        assertEquals("Alpha Midcap Opportunities Fund - Direct Growth", picked.getText().toString());
        shot(home, "i83-switch-form-picked");
        tap(home, "growthRb");
        type(home, "redeemAmountEdt", "5000");
        assertEquals(List.of(), unreadable(home.getWindow().getDecorView()));
        tap(home, "submitSwitchBtn");
        // listed with the sales of its exchange, booked into the scheme picked in the picker
        assertEquals("Alpha Midcap Opportunities Fund - Direct Growth",
                switchedInto(orderList(home), "Alpha Bluechip Fund - Direct Growth", "\u20b95,000"));
    }

    @Test
    public void aHeldFolioTransfersByStpIntoASchemeOfItsFundHouse() throws Exception {
        Activity home = held("STP");
        shown(home, app.network3.SystematicPlanFragment.class);
        shows(home, "Alpha Bluechip Fund - Direct Growth");
        // the schemes of the folio's fund house the units can move into
        android.widget.Spinner target = view(home, "spinnerTargetScheme");
        waitFor("the target schemes", () -> target.getCount() > 1);
        answered(); // the form's other answers in (one fills the targets again)
        tap(home, "btnNext");
        assertEquals(home.getString(app.R.string.msg_select_payment_mode), ShadowToast.getTextOfLatestToast());
        // the target picked, then its option: the option's answer (the target group's growth scheme) keeps the target
        tapAndPick(target, "Alpha Midcap Opportunities Fund - Direct Growth");
        answered(); // the target's plan details in
        tap(home, "growth_rb");
        answered();
        onScreen(target);
        shot(home, "i69-stp-form");
        assertEquals(List.of(), unreadable(home.getWindow().getDecorView()));
        tap(home, "btnNext");
        assertEquals(home.getString(app.R.string.alert_enter_amount), ShadowToast.getTextOfLatestToast());
        type(home, "etAmount", "1575");
        tap(home, "btnNext");
        // booked into the target shown (not refused for want of one)
        Activity status = next(home, BseOrderStatusActivity.class);
        shows(status, "Order booked successfully");
        shot(status, "i69-stp-status");
        assertTrue(texts(status).toString(), texts(status).containsAll(List.of("Alpha Bluechip Fund - Direct Growth",
                "Alpha Midcap Opportunities Fund - Direct Growth", "STP")));
    }

    @Test
    public void aHeldFolioRegistersAnSwpOfItsInstalmentAmount() throws Exception {
        Activity home = held("SWP");
        app.network3.SwpFragment2 swp = shown(home, app.network3.SwpFragment2.class);
        shows(home, "Alpha Bluechip Fund - Direct Growth");
        waitFor("the SWP frequencies", () -> swp.binding.spinnerFrequency.getCount() > 0);
        tap(home, "btnPlaceOrder");
        assertEquals("Please enter the instalment amount", ShadowToast.getTextOfLatestToast());
        type(home, "textInputEditText25", "2000");
        assertEquals(List.of(), unreadable(home.getWindow().getDecorView()));
        tap(home, "btnPlaceOrder");
        shows(redemptions(home), "\u20b92,000");
    }

    // ---- a holding's details (97) and its action tabs: Redeem (16), Switch (15), Transactions (33) ----

    /** The portfolio's row of the held {@code name} tapped: its details with the action tabs. */
    private static Activity holding(String name) {
        return holding(clientHome(), name);
    }

    private static Activity holding(Activity home, String name) {
        tap(home, "tab_portfolio");
        tap(portfolioRow(home, name));
        shown(home, app.portfolio.SchemeDetailFragment.class);
        return home;
    }

    /** Taps the holding's action tab that shows {@code label}. */
    private static void tapTab(Activity home, String label) {
        RecyclerView tabs = view(home, "tabs");
        waitFor("the tab " + label, () -> withText(tabs, label) != null);
        tap((View) withText(tabs, label).getParent());
    }

    @Test
    public void aHoldingsTabsShowItsTransactionsAndRedeemIt() throws Exception {
        Activity home = holding("Alpha Bluechip Fund - Direct Growth");
        waitFor("the holding's details", () -> texts(home).containsAll(List.of("1011234/56", "\u20b970,414", "Redeem", "Switch", "Fact sheet", "Transactions")));
        // its transactions: the purchase that made it
        tapTab(home, "Transactions");
        shown(home, lorvabex.portfolio.SchemeTxnFragment.class);
        waitFor("the holding's purchase", () -> texts(home).containsAll(List.of("Purchase", "11 Apr 2022", "\u20b950,000")));
        home.onBackPressed();
        idle();
        // redeemed by amount: none typed is refused, then placed and listed
        tapTab(home, "Redeem");
        app.network3.OrderFragment sell = shown(home, app.network3.OrderFragment.class);
        waitFor("the folio's balance", () -> sell.firstUnitsText.getText().length() > 0 && texts(home).contains("824.2110"));
        redeem(home, "7000");
        shows(redemptions(home), "\u20b97,000");
    }

    @Test
    public void aBseHoldingsRedeemTabSellsOnItsOwnExchange() throws Exception {
        // Priya's exchange is NSE; her Beta Tax Saver folio is held on BSE, where its Redeem tab sells it
        Activity home = holding(home("priya.sharma", "Client@123", lorvabex.client.activity.ClientActivity.class), "Beta Tax Saver Fund - Direct Growth");
        tapTab(home, "Redeem");
        app.network3.OrderFragment sell = shown(home, app.network3.OrderFragment.class);
        waitFor("the folio's balance", () -> sell.firstUnitsText.getText().length() > 0);
        shot(home, "i61-bse-redeem");
        redeem(home, "4000");
        Activity status = next(home, BseOrderStatusActivity.class);
        shows(status, "Beta Tax Saver Fund - Direct Growth");
        tap(binding(status, OrderStatusBinding.class).btnNewOrder);
        Activity orders = next(status, BseNseInvestOrderActivity.class);
        tap(orders, "tab_right"); // her BSE sales
        shows(orders, "\u20b94,000");
    }

    @Test
    public void aHoldingsSwitchTabOffersItsFundHousesSchemes() throws Exception {
        Activity home = holding("Alpha Bluechip Fund - Direct Growth");
        tapTab(home, "Switch");
        app.network3.SwitchFundFragment sw = shown(home, app.network3.SwitchFundFragment.class);
        waitFor("the target schemes", () -> sw.targetSchemeSpinner.getCount() > 1);
        waitFor("the folio's scheme and units", () -> texts(home).containsAll(List.of("Alpha Bluechip Fund - Direct Growth", "824.2110")));
        tap(home, "submitSwitchBtn");
        assertEquals(home.getString(app.R.string.err_select_redeem_type), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The order list's switch of {@code amount} (its Redeem tab): its row shows the type, the scheme switched out of and
     * the amount; its Authorise opens the order's screen, a switch from that scheme into the target it answers.
     */
    private static String switchedInto(Activity orders, String scheme, String amount) {
        tap(orders, "tab_right");
        View[] row = new View[1];
        waitFor("the switch of " + amount, () -> {
            RecyclerView list = view(orders, "recyclerView");
            row[0] = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).containsAll(List.of("Switch", amount))) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        assertTrue(texts(row[0]).toString(), texts(row[0]).contains(scheme));
        shot(orders, "i79-switch-orders-" + amount.replaceAll("\\D", ""));
        View authorise = withText(row[0], "Authorise");
        while (!authorise.hasOnClickListeners()) authorise = (View) authorise.getParent();
        tap(authorise);
        Activity order = next(orders, BseOrderStatusActivity.class);
        OrderStatusBinding b = binding(order, OrderStatusBinding.class);
        assertTrue(texts(order).toString(), texts(order).containsAll(List.of("SWITCH", scheme, amount + ".00")));
        assertTrue(b.lblSwitchFirSchemeName.isShown() && b.lblSwitchSecSchemeName.isShown());
        shot(order, "i79-switch-order-" + amount.replaceAll("\\D", ""));
        return b.lblSwitchSecSchemeName.getText().toString();
    }

    @Test
    public void aSwitchWhosePickerWasClosedGoesIntoTheTargetTheFormShows() throws Exception {
        // Priya's Delta Balanced Advantage, from its Switch tab: the target picked in the form's own list
        Activity home = holding(home("priya.sharma", "Client@123", lorvabex.client.activity.ClientActivity.class),
                "Delta Balanced Advantage Fund - Direct Growth");
        tapTab(home, "Switch");
        app.network3.SwitchFundFragment sw = shown(home, app.network3.SwitchFundFragment.class);
        waitFor("the target schemes", () -> sw.targetSchemeSpinner.getCount() > 1);
        tapAndPick(sw.targetSchemeSpinner, "Delta Small Cap Fund - Regular Growth");
        waitFor("the switch options", () -> sw.paymentModeGroup.getVisibility() == View.VISIBLE);
        // the growth option's picker opens on the target the form shows (not on the holding's own scheme), closed by its Cancel
        tap(home, "radioButton1_936");
        android.app.Dialog pick = targetPicker(home);
        waitFor("the picker on the form's target", () -> texts(pick.getWindow().getDecorView()).contains("Delta Small Cap Fund - Regular Growth"));
        shot(pick.getWindow().getDecorView(), "i79-switch-picker");
        tap(pick.findViewById(id(home, "imgCancel")));
        assertFalse(pick.isShowing());
        // the option, then Submit with no amount: refused
        tap(home, "growthRb");
        tap(home, "submitSwitchBtn");
        assertEquals(home.getString(app.R.string.invalid_amount), ShadowToast.getTextOfLatestToast());
        type(home, "redeemAmountEdt", "2360");
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Target scheme", "Delta Small Cap Fund - Regular Growth")));
        shot(home, "i79-switch-form");
        tap(home, "submitSwitchBtn");
        // booked, and listed: a switch out of Delta Balanced Advantage into the target the form showed
        Activity status = next(home, BseOrderStatusActivity.class);
        shows(status, "Order booked successfully");
        shot(status, "i79-switch-status");
        // the switch it booked: out of the holding, into the target, of the amount
        assertTrue(texts(status).toString(), texts(status).containsAll(List.of("Delta Balanced Advantage Fund - Direct Growth",
                "Delta Small Cap Fund - Regular Growth", "\u20b92,360.00", "Amount", "SWITCH")));
        tapText(status, "My Orders");
        Activity orders = next(status, BseNseInvestOrderActivity.class);
        assertEquals("Delta Small Cap Fund - Regular Growth", switchedInto(orders, "Delta Balanced Advantage Fund - Direct Growth", "\u20b92,360"));
    }

    /** The order list's row that shows {@code shown}, its Authorise tapped: the order's screen. */
    private static Activity authorise(Activity orders, String... shown) {
        View[] row = new View[1];
        waitFor("the order of " + List.of(shown), () -> {
            RecyclerView list = view(orders, "recyclerView");
            row[0] = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).containsAll(List.of(shown))) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        View authorise = withText(row[0], "Authorise");
        while (!authorise.hasOnClickListeners()) authorise = (View) authorise.getParent();
        tap(authorise);
        return next(orders, BseOrderStatusActivity.class);
    }

    @Test
    public void aSwitchInUnitsShowsItsUnitsBookedAndFromMyOrders() throws Exception {
        // Priya's Delta Balanced Advantage switched by units
        Activity home = holding(home("priya.sharma", "Client@123", lorvabex.client.activity.ClientActivity.class),
                "Delta Balanced Advantage Fund - Direct Growth");
        tapTab(home, "Switch");
        app.network3.SwitchFundFragment sw = shown(home, app.network3.SwitchFundFragment.class);
        waitFor("the target schemes", () -> sw.targetSchemeSpinner.getCount() > 1);
        tapAndPick(sw.targetSchemeSpinner, "Delta Small Cap Fund - Regular Growth");
        waitFor("the switch options", () -> sw.paymentModeGroup.getVisibility() == View.VISIBLE);
        tap(home, "radioButton1_936"); // the growth option: its picker, on the target, closed
        tap(targetPicker(home).findViewById(id(home, "imgCancel")));
        tap(home, "growthRb");
        tap(home, "unitMode");
        type(home, "redeemAmountEdt", "6.75");
        tap(home, "submitSwitchBtn");
        // its units right after booking, and on the order opened from My Orders
        Activity status = next(home, BseOrderStatusActivity.class);
        shows(status, "Order booked successfully");
        assertTrue(texts(status).toString(), texts(status).containsAll(List.of("SWITCH", "Number of units", "6.75")));
        tapText(status, "My Orders");
        Activity orders = next(status, BseNseInvestOrderActivity.class);
        tap(orders, "tab_right");
        Activity order = authorise(orders, "Switch", "6.75");
        assertTrue(texts(order).toString(), texts(order).containsAll(List.of("SWITCH", "Number of units", "6.75")));
    }

    /** The texts of the dialogs on the screen. */
    private static List<String> dialogTexts() {
        List<String> out = new java.util.ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) out.addAll(texts(d.getWindow().getDecorView()));
        }
        return out;
    }

    @Test
    public void aBseRedemptionIsPlacedOnceTheOtpTextedForItIsTyped() throws Exception {
        // Arjun's broker trades on BSE alone and has its investors approve each order with an OTP
        Activity home = holding(clientOf("bsedemo", "arjun.mehta"), "Alpha Bluechip Fund - Direct Growth");
        tapTab(home, "Redeem");
        app.network3.OrderFragment sell = shown(home, app.network3.OrderFragment.class);
        waitFor("the folio's balance", () -> sell.firstUnitsText.getText().length() > 0);
        tap(home, "radioButton55");
        type(home, "amountEditText", "6000");
        tap(home, "redeemButton");
        // the order waits for the OTP texted to the investor
        app.payment.PaymentOtpFragment otp = shown(home, app.payment.PaymentOtpFragment.class);
        List<String> asked = texts(otp.getDialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.containsAll(List.of("Purchase verification", "Alpha Mutual Fund", "Redeem",
                "OTP sent to arjun.mehta@mail.example \n & 9800000041")));
        String sent = stubserver.StubServer.store().lastOtp("9800000041");
        assertTrue(sent != null);
        // a wrong one is refused with the backend's message, the right one places the order
        otp.binding.etOtp.setText(sent.equals("000000") ? "111111" : "000000");
        idle();
        tap(otp.binding.submitButton);
        waitFor("the refusal", () -> dialogTexts().contains("Invalid OTP"));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id(home, "app_alert_ok")));
        otp.binding.etOtp.setText(sent);
        idle();
        tap(otp.binding.submitButton);
        shows(redemptions(home), "\u20b96,000");
    }

    @Test
    public void aBseInvestorsLumpsumRowPlacesABseLumpsumOnceItsOtpIsTyped() throws Exception {
        // Arjun's broker trades on BSE alone (and has his orders approved with an OTP)
        Activity home = transactScreen(clientOf("bsedemo", "arjun.mehta"), "Alpha Bluechip Fund - Direct Growth");
        tapType(home, "Lumpsum");
        app.kyc.PanListFragment pans = shown(home, app.kyc.PanListFragment.class);
        waitFor("the PAN's KYC status", () -> pans.entries.size() > 0 && texts(home).contains("KYC Validated"));
        tap(home, "btProceed");
        app.investment.DetailFragment buy = shown(home, app.investment.DetailFragment.class);
        waitFor("the scheme's options", () -> buy.modeSpinner.isShown());
        answered();
        // Invest is off until a way to pay is picked
        assertFalse(buy.submitButton.isEnabled());
        // each mode its list: Mandate his mandates, Net Banking his bank accounts
        pickMode(buy.modeSpinner, "Mandate");
        assertTrue(buy.secondaryLayout.isShown() && !buy.primaryLayout.isShown());
        waitFor("his mandate", () -> texts(view(home, "lumpsumMandates")).contains("BSEM6410001"));
        pickMode(buy.modeSpinner, "Net Banking");
        assertTrue(buy.primaryLayout.isShown() && !buy.secondaryLayout.isShown());
        waitFor("his bank account", () -> texts(view(home, "lumpsumBanks")).containsAll(List.of("Example Bank", "123400004141")));
        tap(buy.submitButton); // Invest
        assertEquals("Please enter the amount", ShadowToast.getTextOfLatestToast());
        type(home, "lumpsumAmount", "6500");
        // the mode taken back: refused
        pickMode(buy.modeSpinner, "Select payment mode");
        tap(buy.submitButton);
        assertEquals("Please choose a payment mode", ShadowToast.getTextOfLatestToast());
        pickMode(buy.modeSpinner, "Net Banking");
        tap(buy.submitButton);
        // the OTP texted to him asked, then the order goes to its payment
        app.payment.PaymentOtpFragment[] otp = new app.payment.PaymentOtpFragment[1];
        waitFor("the OTP asked", () -> (otp[0] = (app.payment.PaymentOtpFragment) buy.getChildFragmentManager().findFragmentByTag("PaymentOtp")) != null
                && otp[0].getDialog() != null);
        List<String> asked = texts(otp[0].getDialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.containsAll(List.of("Alpha Bluechip Fund - Direct Growth", "Lumpsum",
                "OTP sent to arjun.mehta@mail.example \n & 9800000041")));
        otp[0].binding.etOtp.setText(stubserver.StubServer.store().lastOtp("9800000041"));
        idle();
        tap(otp[0].binding.submitButton);
        waitFor("the payment", () -> buy.getChildFragmentManager().findFragmentByTag("FullScreenPopup") != null);
        DialogFragment paid = (DialogFragment) buy.getChildFragmentManager().findFragmentByTag("FullScreenPopup");
        waitFor("its result", () -> paid.getDialog() != null && texts(paid.getDialog().getWindow().getDecorView()).contains("Payment"));
        // the payment awaited, on the bank's page the order hands on
        assertTrue(texts(paid.getDialog().getWindow().getDecorView()).toString(),
                texts(paid.getDialog().getWindow().getDecorView()).contains("Your payment of 6500.0 is pending."));
        String bank = started(home, lorvabex.activity.AppIntoMintWebPortalActivity.class).getStringExtra("htmlContent");
        assertTrue(bank, bank.contains("/payment?orderid="));
        // another, its payment link sent instead: placed once the OTP texted for it is typed, the link in his mail
        tap(((lorvabex.ui.status.StatusDialogFragment) paid).binding.getButton());
        tap(home, "radioButton56"); // Send link
        type(home, "lumpsumAmount", "7000");
        int sent = stubserver.StubServer.store().outbox().size();
        tap(buy.submitButton);
        waitFor("the OTP asked again", () -> stubserver.StubServer.store().outbox().size() > sent
                && buy.getChildFragmentManager().findFragmentByTag("PaymentOtp") instanceof app.payment.PaymentOtpFragment
                && (otp[0] = (app.payment.PaymentOtpFragment) buy.getChildFragmentManager().findFragmentByTag("PaymentOtp")).getDialog() != null
                && otp[0].getDialog().isShowing());
        otp[0].binding.etOtp.setText(stubserver.StubServer.store().lastOtp("9800000041"));
        idle();
        tap(otp[0].binding.submitButton);
        DialogFragment[] result = new DialogFragment[1];
        waitFor("its result", () -> (result[0] = (DialogFragment) buy.getChildFragmentManager().findFragmentByTag("FullScreenPopup")) != null
                && result[0] != paid && result[0].getDialog() != null && texts(result[0].getDialog().getWindow().getDecorView()).contains("Payment"));
        assertTrue(texts(result[0].getDialog().getWindow().getDecorView()).toString(),
                texts(result[0].getDialog().getWindow().getDecorView()).contains("Your payment of 7000.0 is pending."));
        java.util.Map<String, Object> mail = stubserver.StubServer.store().outbox().get(stubserver.StubServer.store().outbox().size() - 1);
        assertEquals("arjun.mehta@mail.example", mail.get("to"));
        assertTrue(String.valueOf(mail.get("text")), String.valueOf(mail.get("text")).contains("Rs. 7000") && String.valueOf(mail.get("text")).contains("/payment?orderid="));
    }

    /** Opens the spinner's list by a tap and taps its row showing {@code text}. */
    private static void pickMode(android.widget.Spinner spinner, String text) {
        tap(spinner);
        ListView[] list = new ListView[1];
        int[] row = {-1};
        waitFor("\"" + text + "\" in the list", () -> {
            String[] names = android.view.WindowManagerGlobal.getInstance().getViewRootNames();
            for (int i = names.length - 1; i >= 0 && row[0] < 0; i--) {
                View v = withText(android.view.WindowManagerGlobal.getInstance().getRootView(names[i]), text);
                while (v != null && !(v.getParent() instanceof ListView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
                if (v != null) row[0] = (list[0] = (ListView) v.getParent()).getPositionForView(v);
            }
            return row[0] >= 0;
        });
        tapItem(list[0], row[0]);
    }

    @Test
    public void anNseInvestorBuysOnlineMoreOfAHeldScheme() throws Exception {
        // Nisha's broker trades on NSE alone: a lumpsum goes through her PAN's KYC check to the online purchase form
        Activity home = transactScreen(clientOf("nsedemo", "nisha.kapoor"), "Alpha Bluechip Fund - Direct Growth");
        tapType(home, "Lumpsum");
        app.kyc.PanListFragment pans = shown(home, app.kyc.PanListFragment.class);
        waitFor("the PAN's KYC status", () -> pans.entries.size() > 0 && texts(home).contains("KYC Validated"));
        tap(home, "btProceed");
        app.investment.OnlinePurchaseFragment buy = shown(home, app.investment.OnlinePurchaseFragment.class);
        // the scheme group's options land: growth only, chosen, and its scheme loaded
        waitFor("the growth scheme", () -> buy.binding().radioGrowth.isChecked() && !buy.schemeList.isEmpty());
        assertTrue(texts(home).containsAll(List.of("Alpha Bluechip Fund - Direct Growth", "1016006/61")));
        assertEquals(List.of(), unreadable(home.getWindow().getDecorView()));
        // the folio filled in under its label (its hint hidden by the value)
        assertEquals("Folio", texts(home).get(texts(home).indexOf("1016006/61") - 1));
        // the payment asked by its choices under their label, no list of modes that nothing reads
        assertEquals(List.of("Payment mode", "Pay now", "Pay later: payment link by e-mail"),
                texts(home).subList(texts(home).indexOf("Payment mode"), texts(home).indexOf("Payment mode") + 3));
        assertFalse(buy.binding().spinnerSelected.isShown());
        shot(home, "i69-online-purchase-folio");
        tap(home, "textView7_112d");
        assertEquals(home.getString(app.R.string.amount_err), ShadowToast.getTextOfLatestToast());
        type(home, "textInputEditText25", "3000");
        tap(home, "textView7_112d");
        assertEquals(home.getString(app.R.string.enter_pay_mode), ShadowToast.getTextOfLatestToast());
        // to pay later by the link mailed: placed, then listed with its amount
        tap(home, "payment_type_email");
        tap(home, "textView7_112d");
        shows(orderList(home), "\u20b93,000");
    }

    private static <T extends ViewDataBinding> T binding(Activity a, Class<T> cls) {
        return cls.cast(DataBindingUtil.getBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)));
    }
}
