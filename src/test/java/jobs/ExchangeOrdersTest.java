package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FilterFormBinding2;
import lorvabex.activity.MfuCartWebView;
import lorvabex.activity.PaymentActivity;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.allorderstatus.BseOrderOTP;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.CommonExchangeActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.utils.PinEntryView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * Area F: the exchange order screens (BSE, NSE, NSE Invest, MFU) reached from an offer's Invest, the MFU cart, the
 * order result, a BSE order's authorisation, My Orders, All orders and a SIP's schedule.
 */
public class ExchangeOrdersTest extends AppRun {

    private static String text(Activity a, String name) {
        return a.getString(a.getResources().getIdentifier(name, "string", a.getPackageName()));
    }

    /** Anand (MFU): his login asks for the OTP texted to him. */
    private static Activity anandHome() {
        int sent = StubServer.store().outbox().size();
        Activity otp = next(logIn("anand.iyer", "Client@123"), TwoFactorOTPVerifyActivity.class);
        waitFor("the OTP text", () -> StubServer.store().outbox().size() > sent && StubServer.store().lastOtp("9800000013") != null);
        ((PinEntryView) view(otp, "pinEntryView")).setText(StubServer.store().lastOtp("9800000013"));
        tap(otp, "loginButton");
        Activity lock = next(otp, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        Activity home = next(lock, ClientActivity.class);
        answered(); // the home is made again from the profile's and the config's answers: a tap before them is lost
        return home;
    }

    /** The nearest tappable view around the one that shows {@code text}. */
    private static View tappable(Activity a, String text) {
        shows(a, text);
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The row of a list on the screen that shows {@code text}, the lists scrolled down to it (the newest orders come first). */
    private static View rowOf(Activity a, String text) {
        View[] hit = new View[1];
        waitFor("\"" + text + "\" in a list", () -> {
            hit[0] = withText(a.getWindow().getDecorView(), text);
            if (hit[0] == null) scrollLists(a.getWindow().getDecorView());
            return hit[0] != null;
        });
        View v = hit[0];
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void scrollLists(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) scrollLists(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    /** The exchange picker an offer's Invest leads to (the investor opts several exchanges). */
    private static Activity picker(Activity home) {
        tap(home, "tab_menu"); // the bottom bar's tab
        waitFor("the offers card", () -> view(home, "thirdCard").getVisibility() == View.VISIBLE);
        tap(home, "thirdCard");
        Activity nfo = next(home, NfoActivity.class);
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        tap(nfo, "tvInvest");
        return next(next(nfo, NseProfileActivity.class), CommonExchangeActivity.class);
    }

    /** The profile {@code code} on the exchange's list tapped, its holders' KYC shown and Proceed: the order form. */
    private static Activity order(Activity picker, String exchange, Class<?> profiles, String code, Class<?> form) {
        tap(picker, exchange);
        Activity list = next(picker, profiles);
        shows(list, code);
        View row = withText(list.getWindow().getDecorView(), code);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        Intent kyc = started(list, CommonCheckKycActivity.class);
        CommonCheckKycActivity check = (CommonCheckKycActivity) start(kyc);
        waitFor("the holders' KYC", () -> !check.panEntries.isEmpty());
        shows(check, "KYC Validated");
        tap(check, "btProceed");
        shadowOf(list).receiveResult(kyc, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        return next(list, form);
    }

    @Test
    public void aBseLumpsumOnAnOfferIsCheckedPaidByNetBankingAndListed() {
        Activity picker = picker(clientHome());
        // Rahul opts NSE and BSE (not NSE Invest)
        assertFalse(texts(picker).contains("NSE Invest"));
        Activity form = order(picker, "bseExchangeButton", BseProfileActivity.class, "RS1001", BseTransactionActivity.class);
        shows(form, "Alpha Innovation Fund");
        tap(form, "tvNseinstant"); // Invest
        assertEquals("Please select an investment type", ShadowToast.getTextOfLatestToast());
        tap(tappable(form, "Growth"));
        type(form, "etAmount", "5000");
        tap(form, "tvNseinstant");
        // the payment mode and bank of the BSE order
        waitFor("the payment sheet", () -> ShadowDialog.getLatestDialog() instanceof app.payment.PaymentBottomSheet
                && ShadowDialog.getLatestDialog().isShowing());
        answered(); // the sheet's banks in (a mode tapped before them fails)
        Dialog sheet = ShadowDialog.getLatestDialog();
        // the account it is paid from: his BSE account's, shown and picked from the list
        android.widget.AutoCompleteTextView bank = sheet.findViewById(id(form, "autoCompleteField"));
        assertEquals("Example Bank-123400005678-SB", bank.getText().toString());
        pickFromList(bank, "Example Bank-123400005678-SB");
        // the account whole (a long bank name takes a second line), each way to pay labelled
        assertEquals(0, bank.getLayout().getEllipsisCount(bank.getLineCount() - 1));
        assertEquals(java.util.List.of(), TransactionsTest.unreadable(sheet.getWindow().getDecorView()));
        tap(sheet.findViewById(id(form, "submitButton")));
        assertEquals("Please Select Payment Mode.", ShadowToast.getTextOfLatestToast());
        // net banking chosen: the order goes on, no more refused
        int refusals = ShadowToast.shownToastCount();
        tap(sheet.findViewById(id(form, "netBankingOption")));
        tap(sheet.findViewById(id(form, "submitButton")));
        assertEquals(refusals, ShadowToast.shownToastCount());
        // placed (the broker asks no OTP for BSE orders): its result, then the order list holds it
        Activity status = next(form, BseOrderStatusActivity.class);
        shows(status, "Order booked successfully");
        shows(status, "Alpha Innovation Fund - Direct Growth");
        shows(status, "\u20b95,000.00");
        tap(tappable(status, "My Orders"));
        Activity orders = next(status, BseNseInvestOrderActivity.class);
        shows(orders, "\u20b95,000");
        assertTrue(texts(orders).contains("Alpha Innovation Fund - Direct Growth"));
    }

    /** A BSE lumpsum of 5,000 on the offer, on the profile {@code code}, paid by net banking: its result screen. */
    private static Activity bseOrder(Activity picker, String code) {
        Activity form = order(picker, "bseExchangeButton", BseProfileActivity.class, code, BseTransactionActivity.class);
        shows(form, "Alpha Innovation Fund");
        tap(tappable(form, "Growth"));
        type(form, "etAmount", "5000");
        tap(form, "tvNseinstant");
        waitFor("the payment sheet", () -> ShadowDialog.getLatestDialog() instanceof app.payment.PaymentBottomSheet
                && ShadowDialog.getLatestDialog().isShowing());
        answered(); // the sheet's banks in (a mode tapped before them fails)
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(id(form, "netBankingOption")));
        tap(sheet.findViewById(id(form, "submitButton")));
        Activity status = next(form, BseOrderStatusActivity.class);
        shows(status, "Order booked successfully");
        return status;
    }

    /** The order number the result screen shows (the one number among its texts). */
    private static String orderNo(Activity status) {
        return texts(status).stream().filter(t -> t.matches("\\d+")).findFirst().orElseThrow();
    }

    @Test
    public void allOrdersRowShowsTheOrderAndOpensItsAuthorisation() {
        Activity status = bseOrder(picker(clientHome()), "RS1001");
        String no = orderNo(status);
        tap(tappable(status, "My Orders"));
        Activity all = next(status, BseNseInvestOrderActivity.class);
        // its row: the investor and his UCC, the scheme, the type, the amount, still pending
        View row = rowOf(all, no);
        for (String t : new String[] {"Rahul Sharma (RS1001)", "Alpha Innovation Fund - Direct Growth", "Purchase", "\u20b95,000", "Pending"}) {
            assertTrue(t, withText(row, t) != null);
        }
        // the pending order's Authorise opens its authorisation by the holders
        View authorise = withText(row, "Authorise");
        while (!authorise.hasOnClickListeners()) authorise = (View) authorise.getParent();
        tap(authorise);
        Activity auth = next(all, BseOrderStatusActivity.class);
        shows(auth, "Rahul Sharma");
        shows(auth, "Authenticate");
    }

    /** The text view #{@code idName} showing {@code text} under {@code v}, or null. */
    private static View named(View v, String idName, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && v.getId() != View.NO_ID && text.contentEquals(((android.widget.TextView) v).getText())
                && idName.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View hit = named(((android.view.ViewGroup) v).getChildAt(i), idName, text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void theBrokerPlacesABseOrderForAClient() {
        Activity home = brokerHome();
        // his client Rahul's account (Rahul also heads Priya's family: his own row)
        tap(home, "broker_tab_clients");
        // the list swiped up until his row shows (the names come in order: his below the first rows)
        View[] name = new View[1];
        waitFor("Rahul's row", () -> {
            RecyclerView list = home.findViewById(id(home, "itemList_a40"));
            if (list == null || !list.isShown()) return false;
            name[0] = named(list, "clientNameText", "Rahul Sharma");
            if (name[0] == null) list.scrollBy(0, list.getHeight() / 2);
            return name[0] != null;
        });
        View row = name[0];
        while (!row.isClickable()) row = (View) row.getParent();
        tap(row);
        Activity account = next(home, ClientActivity.class);
        answered(); // the client's home is made again from the profile's and the config's answers: a tap before them is lost
        shows(account, "My Portfolio");
        // an offer bought on Rahul's BSE account, for Rahul
        Activity status = bseOrder(picker(account), "RS1001");
        shows(status, "\u20b95,000.00");
        shows(status, "Rahul Sharma");
        String no = orderNo(status);
        tap(tappable(status, "My Orders"));
        Activity all = next(status, BseNseInvestOrderActivity.class);
        assertTrue(withText(rowOf(all, no), "Rahul Sharma (RS1001)") != null);
    }

    /** The row of the mandate list {@code list} showing {@code mandate}, ticked. */
    private static void tickMandate(RecyclerView list, String mandate) {
        View[] row = new View[1];
        waitFor(mandate + " in the mandates", () -> (row[0] = withText(list, mandate)) != null);
        while (row[0].getParent() != list) row[0] = (View) row[0].getParent();
        tap(((app.clientlist.GoalViewHolder) list.getChildViewHolder(row[0])).containerLayout);
    }

    @Test
    public void aBseSipIsPlacedOnTheMandateTickedInItsList() {
        Activity form = order(picker(clientHome()), "bseExchangeButton", BseProfileActivity.class, "RS1001", BseTransactionActivity.class);
        shows(form, "Alpha Innovation Fund");
        tap(((com.google.android.material.tabs.TabLayout) view(form, "tabLayout_b43")).getTabAt(1).view); // SIP
        tap(tappable(form, "Growth"));
        type(form, "etAmount", "5000");
        answered();
        tap(form, "tvNseinstant");
        assertEquals("Please select a mandate", ShadowToast.getTextOfLatestToast());
        // his approved BSE mandate, in the list
        tickMandate(view(form, "recyclerView35"), "BSEM6010001");
        // its dates (filled in) each under its label
        assertEquals(java.util.List.of(), TransactionsTest.unreadable(form.getWindow().getDecorView()));
        tap(form, "tvNseinstant");
        Activity status = next(form, BseOrderStatusActivity.class);
        shows(status, "Alpha Innovation Fund - Direct Growth");
        String no = orderNo(status);
        tap(tappable(status, "My Orders"));
        View row = rowOf(next(status, BseNseInvestOrderActivity.class), no);
        assertTrue(withText(row, "SIP Registration") != null && withText(row, "\u20b95,000") != null);
    }

    @Test
    public void anNseSipTakesItsFrequencyStartDateAndMandateFromTheirLists() {
        // a scheme Anand holds on MFU only (Alpha Midcap, folio 1029911/33), found by the scheme search, on his NSE account:
        // a quarterly SIP
        Activity form = order(searchedPicker(anandHome(), "midcap", "Alpha Midcap Opportunities Fund"), "nseExchangeButton",
                NseProfileActivity.class, "5019988776", NseTransactionActivity.class);
        shows(form, "Alpha Midcap Opportunities Fund");
        nseSip(form, "1900", "QUARTERLY");
        // under the frequency, the start date: no "Select date" drop-down that nothing fills stands between them
        assertTrue(!view(form, "sipDateDropdown").isShown());
        android.widget.TextView startField = view(form, "startDateText");
        assertTrue(startField.isShown() && "Select date".contentEquals(startField.getHint()));
        // the frequency picked sits under its label "Select frequency", in the box's lower part (the label's band above it)
        android.widget.TextView frequency = view(form, "frequencyDropdown");
        assertTrue(frequency.getTotalPaddingTop() >= 24 * form.getResources().getDisplayMetrics().density);
        onScreen(startField);
        shot(form, "i78c-nse-sip-frequency");
        tap(form, "submitButton");
        assertEquals("Please select the start date", ShadowToast.getTextOfLatestToast());
        String start = startDate(form);
        tap(form, "submitButton");
        assertEquals("Please select a mandate", ShadowToast.getTextOfLatestToast());
        // his approved NSE mandate, in the list
        tickMandate(view(form, "mandateRecycler"), "NSEM6040001");
        shot(form, "i69-nse-sip-form");
        String scheme = "Alpha Midcap Opportunities Fund - Direct Growth";
        View sip = mySip(form, scheme, "Anand Iyer");
        shot(sip, "i69-nse-sip-my-sips");
        for (String shown : new String[] {"\u20b91,900", "QUARTERLY", start}) {
            assertTrue(shown, withText(sip, shown) != null);
        }
        // under a new folio of NSE, not his MFU one
        String folio = ((android.widget.TextView) sip.findViewById(id(form, "tvFolioNo"))).getText().toString();
        assertTrue(folio, !folio.isEmpty() && !folio.equals("1029911/33"));
    }

    @Test
    public void anNseSipOnAFundHeldOnNseGoesUnderTheFolioPickedWithItsFrequencyAndStartDate() {
        // Beta Flexi Cap, which Rahul holds on NSE (folio 2031122/01): that folio picked from the form's list
        Activity form = order(searchedPicker(clientHome(), "flexi", "Beta Flexi Cap Fund"), "nseExchangeButton",
                NseProfileActivity.class, "5011223344", NseTransactionActivity.class);
        shows(form, "Beta Flexi Cap Fund");
        nseSip(form, "2340", "QUARTERLY");
        pickFromList(view(form, "folioDropdown"), "2031122/01");
        onScreen(view(form, "folioDropdown"));
        shot(form, "i74-nse-sip-folio-form");
        String start = startDate(form);
        tickMandate(view(form, "mandateRecycler"), "NSEM6020001");
        String scheme = "Beta Flexi Cap Fund - Direct Growth";
        View sip = mySip(form, scheme, "Rahul Sharma");
        shot(sip, "i74-nse-sip-folio-my-sips");
        for (String shown : new String[] {"\u20b92,340", "QUARTERLY", start, "2031122/01"}) {
            assertTrue(shown, withText(sip, shown) != null);
        }
    }

    /** The NSE form's SIP, growth option, {@code amount} and {@code frequency} picked from its list. */
    private static void nseSip(Activity form, String amount, String frequency) {
        tapText(form, "SIP");
        tapText(form, "Growth");
        answered(); // the SIP's rules in: its frequencies
        type(form, "amountInput", amount);
        pickFromList(view(form, "frequencyDropdown"), frequency);
    }

    /** The start date's picker, on the first day the frequency allows: that day as My SIPs shows it ("15 Jan 2027"). */
    private static String startDate(Activity form) {
        tap(form, "startDateText");
        androidx.fragment.app.DialogFragment date = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        tap(date.getDialog().findViewById(id(form, "mdtp_ok")));
        String start = ((android.widget.TextView) view(form, "startDateText")).getText().toString();
        assertTrue(start.matches("\\d\\d-\\d\\d-\\d{4}"));
        return java.time.LocalDate.parse(start, java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH));
    }

    /** The NSE SIP placed: its result for {@code scheme}, Close, the home's My SIPs (the Transactions tab) of {@code holder}, its row. */
    private static View mySip(Activity form, String scheme, String holder) {
        tap(form, "submitButton");
        Activity status = next(form, OrderStatusActivity.class);
        shows(status, scheme);
        tap(tappable(status, "Close"));
        Activity home = next(status, ClientActivity.class);
        answered();
        tap(home, "tab_transactions");
        tap(tappable(home, holder));
        View sip = rowOf(home, scheme);
        onScreen(sip);
        return sip;
    }

    @Test
    public void aBseOrderIsAuthenticatedByItsHolderThenPaidNow() {
        Activity status = bseOrder(picker(clientHome()), "RS1001");
        String no = orderNo(status);
        // the holder's Authenticate (his link in): his authentication page in a popup
        answered();
        tap(tappable(status, "Authenticate"));
        Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(withText(auth.getWindow().getDecorView(), "Proceed to authenticate") != null);
        String page = shadowOf((android.webkit.WebView) auth.findViewById(id(status, "webView1"))).getLastLoadedUrl();
        assertTrue(page, page.contains("bseAuth?orderid=" + no));
        tap(auth.findViewById(id(status, "btnClose")));
        // then Pay now opens the order's payment page
        tap(tappable(status, "Pay now"));
        Intent pay = started(status, lorvabex.activity.AppIntoMintWebPortalActivity.class);
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").contains("payment?orderid=" + no));
    }

    /** The visible view showing {@code text} (a radio, a row), tapped. */
    private static void tapText(Activity a, String text) {
        shows(a, text);
        tap(withText(a.getWindow().getDecorView(), text));
    }

    /** Rahul's NSE form for the offer, growth chosen: lumpsum by net banking from his bank, paid later by the e-mailed link. */
    private static Activity nseForm() {
        Activity form = order(picker(clientHome()), "nseExchangeButton", NseProfileActivity.class, "5011223344", NseTransactionActivity.class);
        shows(form, "Alpha Innovation Fund");
        tapText(form, "Growth");
        tapText(form, "Net banking");
        // his bank for the payment
        View[] bank = new View[1];
        waitFor("his bank in the payment's list", () -> (bank[0] = withText(view(form, "accountRecycler"), "123400005678")) != null);
        View row = bank[0];
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        tapText(form, "Pay later by the link e-mailed");
        return form;
    }

    /** Rahul's NSE lumpsum placed (once with no amount), paid, listed and allotted: his new folio's transactions list it on its day. */
    @Test
    public void anNseLumpsumIsPlacedAndListedWithItsAmountAndDate() {
        Activity form = nseForm();
        type(form, "amountInput", "");
        tap(form, "submitButton");
        assertEquals("Please enter the amount", ShadowToast.getTextOfLatestToast());
        type(form, "amountInput", "7000");
        tap(form, "submitButton");
        // the confirmation, then the order placed: its result
        tap(tappable(form, "Order"));
        Activity status = next(form, OrderStatusActivity.class);
        shows(status, "Alpha Innovation Fund - Direct Growth");
        // its Pay now: the payment page, which takes the payment as its web view opens it; then closed
        tap(tappable(status, "Pay now"));
        Activity pay = next(status, PaymentActivity.class);
        opened(shadowOf((android.webkit.WebView) view(pay, "pageWebView")).getLastLoadedUrl(), "Payment received");
        tap(pay, "coverImage");
        tap(tappable(status, "My Orders"));
        Activity orders = next(status, MyOrdersActivity.class);
        shows(orders, "\u20b97,000");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH);
        day.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Calcutta")); // the zone the app shows dates in
        String today = day.format(new java.util.Date());
        shows(orders, today);
        // paid: its row's status checked again, allotted
        View placed = rowOf(orders, "\u20b97,000");
        tap(placed.findViewById(id(orders, "ivRefreshIcon")));
        waitFor("the allotment", () -> withText(placed, "Success") != null);
        shot(orders, "i79b-my-orders-allotted");
        // back to the result, Close: the home's Portfolio tab, the new holding's transactions list the purchase under today's date
        tap(orders, "myOrdersBack");
        tap(tappable(status, "Close"));
        Activity home = next(status, ClientActivity.class);
        answered();
        tap(home, "tab_portfolio");
        answered();
        tap(rowOf(home, "Alpha Innovation Fund - Direct Growth").findViewById(id(home, "view_button")));
        RecyclerView txns = TransactionsTest.shown(home, lorvabex.portfolio.SchemeTxnFragment.class).recyclerView;
        shows(home, "Alpha Innovation Fund - Direct Growth");
        View[] bought = new View[1];
        waitFor("the purchase under " + today, () -> (bought[0] = withText(txns, today)) != null);
        View row = bought[0];
        while (row.getParent() != txns) row = (View) row.getParent();
        assertTrue(texts(home).toString(), withText(row, "Purchase") != null && withText(row, "\u20b97,000") != null);
        shot(home, "i79b-folio-transactions");
    }

    /** The page at {@code url} opened as the app's web view opens it, with the session the app hands it: it shows {@code shown}. */
    private static void opened(String url, String shown) {
        try {
            java.net.URLConnection get = new java.net.URL(url).openConnection();
            String cookie = android.webkit.CookieManager.getInstance().getCookie(url);
            if (cookie != null) get.setRequestProperty("Cookie", cookie);
            String html = new String(get.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains(shown));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anNseOrderBelowTheSchemesMinimumIsRefusedWithItsMessage() {
        Activity form = nseForm();
        // below a first purchase's minimum (Rs. 5000) and an additional one's (Rs. 1000: the class's lumpsum test may have had one allotted)
        type(form, "amountInput", "900");
        tap(form, "submitButton");
        tap(tappable(form, "Order"));
        // the stand-in's refusal in the app's alert, no order placed
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The minimum amount for this scheme is Rs. 5000") != null
                || withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The minimum amount for this scheme is Rs. 1000") != null));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anNseLumpsumPaidByUpiGoesWithItsMode() {
        Activity form = order(picker(clientHome()), "nseExchangeButton", NseProfileActivity.class, "5011223344", NseTransactionActivity.class);
        shows(form, "Alpha Innovation Fund");
        tapText(form, "Growth");
        tapText(form, "UPI");
        // UPI stays picked (it cleared the mode)
        assertTrue(((android.widget.RadioButton) view(form, "upiOption")).isChecked());
        type(form, "amountInput", "6500");
        shot(form, "i61-nse-upi");
        tap(form, "submitButton");
        tap(tappable(form, "Order"));
        // placed as paid by UPI
        Intent result = started(form, OrderStatusActivity.class);
        assertTrue(result.getStringExtra("resultObject"), result.getStringExtra("resultObject").contains("\"PaymentType\":\"upi\""));
    }

    @Test
    public void anNseInvestSipsDatesShowUnderTheirLabels() {
        Activity form = order(picker(home("priya.sharma", "Client@123", ClientActivity.class)), "nseInvestExchangeButton", BseProfileActivity.class,
                "NI1002", Nse2TransactionActivity.class);
        shows(form, "Alpha Innovation Fund");
        tap(((com.google.android.material.tabs.TabLayout) view(form, "tabFrequency")).getTabAt(1).view); // SIP
        tap(tappable(form, "Growth"));
        answered(); // the SIP's frequencies and days: its first and last instalment filled in
        waitFor("the SIP's dates", () -> ((android.widget.TextView) view(form, "etEndDate")).getText().length() > 0);
        tap(form, "radioButton3_932"); // its period up to an end date
        assertEquals(java.util.List.of(), TransactionsTest.unreadable(form.getWindow().getDecorView()));
        onScreen(view(form, "etEndDate"));
        shot(form, "i61-nse2-sip");
    }

    @Test
    public void anNseInvestLumpsumIsPlacedAndListedWithItsAmountAndDate() {
        Activity picker = picker(home("priya.sharma", "Client@123", ClientActivity.class));
        assertTrue(texts(picker).contains("NSE Invest"));
        Activity form = order(picker, "nseInvestExchangeButton", BseProfileActivity.class, "NI1002", Nse2TransactionActivity.class);
        shows(form, "Alpha Innovation Fund");
        answered(); // the scheme's options, folios and mandates in
        // refused: no option chosen, then no amount
        tap(form, "tvNseinstant");
        assertEquals("Please select an investment type", ShadowToast.getTextOfLatestToast());
        tap(tappable(form, "Growth"));
        answered(); // the growth option's scheme in
        tap(form, "tvNseinstant");
        assertEquals("Please enter the amount", ShadowToast.getTextOfLatestToast());
        type(form, "etAmount", "6000");
        tap(form, "tvNseinstant");
        // placed: its result, then the order list holds it with its amount and date
        Activity status = next(form, BseOrderStatusActivity.class);
        shows(status, "Order placed successfully");
        shows(status, "Alpha Innovation Fund - Direct Growth");
        shows(status, "\u20b96,000.00");
        String no = orderNo(status);
        tap(tappable(status, "My Orders"));
        Activity all = next(status, BseNseInvestOrderActivity.class);
        View row = rowOf(all, no);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH);
        day.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Calcutta")); // the zone the app shows dates in
        for (String t : new String[] {"Priya Sharma (NI1002)", "Alpha Innovation Fund - Direct Growth", "\u20b96,000", day.format(new java.util.Date())}) {
            assertTrue(t, withText(row, t) != null);
        }
    }

    /** Anand's MFU form for the offer, on his joint CAN, its folios and options loaded. */
    private static MfuTransactionActivity mfuForm() {
        MfuTransactionActivity form = (MfuTransactionActivity) order(picker(anandHome()), "mfuExchangeButton", MfuProfileActivity.class,
                "CAN123456", MfuTransactionActivity.class);
        FilterFormBinding2 f = form.binding.primaryAction;
        waitFor("folios and options", () -> f.actvFolio.getAdapter() != null && f.growthOption.isShown());
        assertEquals(java.util.List.of(), TransactionsTest.unreadable(form.getWindow().getDecorView()));
        int[] option = new int[2], order = new int[2];
        f.growthOption.getLocationInWindow(option);
        f.btnPaymentToggle.getLocationInWindow(order);
        assertTrue("the option above the order buttons", option[1] < order[1]);
        return form;
    }

    /** A new folio picked on the MFU form, from its folio list. */
    private static void newFolio(MfuTransactionActivity form) {
        pickFromList(form.binding.primaryAction.actvFolio, "New Folio");
    }

    @Test
    public void anMfuSipIsPlacedOnTheFolioAndFrequencyPickedFromTheirLists() {
        MfuTransactionActivity form = mfuForm();
        FilterFormBinding2 f = form.binding.primaryAction;
        tap(f.radioSecond); // SIP
        tap(f.growthOption);
        waitFor("the SIP's details", () -> f.sipLayout.isShown() && f.actvFrequency.getAdapter() != null);
        // the first start date a SIP may take, filled in
        assertFalse(f.actvStartDay.getText().toString().isEmpty());
        assertFalse(f.actvStartYear.getText().toString().isEmpty());
        newFolio(form);
        pickFromList(f.actvFrequency, "Monthly");
        assertEquals(java.util.List.of(), TransactionsTest.unreadable(form.getWindow().getDecorView()));
        shot(form, "i61-mfu-sip");
        tap(tappable(form, "One time purchase"));
        assertEquals("Please enter the amount", ShadowToast.getTextOfLatestToast());
        type(form, "etAmount", "4500");
        tap(tappable(form, "One time purchase"));
        Activity status = next(form, OrderStatusActivity.class);
        shows(status, "Alpha Innovation Fund - Direct Growth");
        tap(tappable(status, "My Orders"));
        shows(next(status, MyOrdersActivity.class), "\u20b94,500");
    }

    @Test
    public void theMfuCartTakesAnOrderAndThenOpens() {
        MfuTransactionActivity form = mfuForm();
        FilterFormBinding2 f = form.binding.primaryAction;
        tap(tappable(form, "Additional purchase"));
        assertEquals(text(form, "error_folio_selection_mfu"), ShadowToast.getTextOfLatestToast());
        tap(f.growthOption);
        newFolio(form);
        type(form, "etAmount", "5000");
        tap(tappable(form, "Additional purchase"));
        waitFor("the order in the cart", () -> "Start purchase".contentEquals(f.btnFolioToggle.getText()));
        assertEquals(text(form, "ok_details_saved"), ShadowToast.getTextOfLatestToast());
        tap(tappable(form, "Start purchase"));
        Intent cart = started(form, MfuCartWebView.class);
        assertEquals("3", cart.getStringExtra("exchange"));
        // the cart's page, with the session the app hands it, lists what was added
        Activity page = start(cart);
        String url = shadowOf((android.webkit.WebView) view(page, "swipeRefreshWebView")).getLastLoadedUrl();
        assertTrue(url, url.contains("addToCart?uid=C1003"));
        opened(url, "Alpha Innovation Fund - Direct Growth - Purchase - Rs. 5000");
    }

    @Test
    public void anMfuOrdersResultTellsTheNextStepAndPays() {
        MfuTransactionActivity form = mfuForm();
        FilterFormBinding2 f = form.binding.primaryAction;
        tap(f.growthOption);
        newFolio(form);
        type(form, "etAmount", "6000");
        tap(tappable(form, "One time purchase"));
        Activity status = next(form, OrderStatusActivity.class);
        // the MFU branch: the status title and the next step
        shows(status, "Alpha Innovation Fund - Direct Growth");
        assertTrue(texts(status).toString(), texts(status).stream().anyMatch(t -> t.startsWith("Follow the link sent by MFU")));
        tap(tappable(status, "Pay now"));
        Intent pay = started(status, PaymentActivity.class);
        assertFalse(String.valueOf(pay.getStringExtra("raw_data")).isEmpty());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the order placed, in My Orders, with its amount and date
        tap(tappable(status, "My Orders"));
        Activity orders = next(status, MyOrdersActivity.class);
        shows(orders, "\u20b96,000");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH);
        day.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Calcutta")); // the zone the app shows dates in
        shows(orders, day.format(new java.util.Date()));
    }

    @Test
    public void aPendingBseOrderIsAuthorisedWithItsOtpThenAllOrdersOpen() {
        Activity home = clientHome();
        tapClientMenu(home, "My Orders");
        Activity orders = next(home, MyOrdersActivity.class);
        // the order's date as the list shows it, its amount
        View row = rowOf(orders, "10 Jun 2025");
        assertTrue(withText(row, "\u20b910,000") != null);
        View authorise = withText(row, "Authorise");
        while (!authorise.hasOnClickListeners()) authorise = (View) authorise.getParent();
        tap(authorise);
        BseOrderStatusActivity status = (BseOrderStatusActivity) next(orders, BseOrderStatusActivity.class);
        // its holders to authenticate (the profile's bseid sent)
        shows(status, "Rahul Sharma");
        shows(status, "Authenticate");
        tap(tappable(status, "Confirm the order with an OTP"));
        ShadowActivity.IntentForResult ask = shadowOf(status).getNextStartedActivityForResult();
        assertEquals(BseOrderOTP.class.getName(), ask.intent.getComponent().getClassName());
        BseOrderOTP otp = (BseOrderOTP) start(ask.intent);
        // sent to his own mobile (not the broker's)
        assertEquals("OTP sent to rahul.sharma@mail.example \n  & 9800000011", ((android.widget.TextView) view(otp, "tvOtpSentTo")).getText().toString());
        waitFor("the OTP text", () -> StubServer.store().lastOtp("9800000011") != null && otp.hintText != null && !otp.hintText.isEmpty());
        // Verify is grey while held back, blue once the six digits are in
        assertEquals(0xFFBDBDBD, ((android.graphics.drawable.GradientDrawable) view(otp, "btnVerify").getBackground()).getColor().getDefaultColor());
        ((PinEntryView) view(otp, "pinEntryView")).setText(StubServer.store().lastOtp("9800000011"));
        assertEquals(0xFF1565C0, ((android.graphics.drawable.GradientDrawable) view(otp, "btnVerify").getBackground()).getColor().getDefaultColor());
        tap(otp, "btnVerify");
        waitFor("the order approved", otp::isFinishing);
        shadowOf(status).receiveResult(ask.intent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        idle();
        // authenticated: the confirmation asked no more
        assertFalse(texts(status).contains("Confirm the order with an OTP"));
        // All orders, by purchases and redemptions, of this month
        tap(tappable(status, "My Orders"));
        Activity all = next(status, BseNseInvestOrderActivity.class);
        shows(all, "Purchase");
        shows(all, "Redeem");
        tap(view(all, "rightIcon_5fb")); // its filter: the dates, up to today
        shows(all, new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
        // on the order's day, the orders of its exchange (BSE, not his default NSE) hold it
        pickDay(all, "from_date_text", 2025, 6, 10);
        pickDay(all, "to_date_text", 2025, 6, 10);
        tap(all, "apply_button");
        listed(all, "\u20b910,000");
        android.widget.TextView redeem = view(all, "tab_right");
        tap(redeem);
        assertEquals(all.getColor(app.R.color.colorWhite), redeem.getCurrentTextColor());
    }

    @Test
    public void aBseOrdersResendOtpTextsANewOneAfterAMinute() {
        Activity home = clientHome();
        tapClientMenu(home, "My Orders");
        Activity orders = next(home, MyOrdersActivity.class);
        View authorise = withText(rowOf(orders, "10 Jun 2025"), "Authorise");
        while (!authorise.hasOnClickListeners()) authorise = (View) authorise.getParent();
        tap(authorise);
        Activity status = next(orders, BseOrderStatusActivity.class);
        tap(tappable(status, "Confirm the order with an OTP"));
        BseOrderOTP otp = (BseOrderOTP) start(shadowOf(status).getNextStartedActivityForResult().intent);
        waitFor("the OTP text", () -> otp.hintText != null && !otp.hintText.isEmpty());
        int sent = StubServer.store().outbox().size();
        // the minute up: the countdown beside the boxes offers the OTP again
        android.widget.TextView resend = view(otp, "resendText_eff");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertEquals("Resend OTP", resend.getText().toString());
        tap(resend);
        waitFor("a new OTP texted", () -> StubServer.store().outbox().size() > sent);
        assertTrue(resend.getText().toString(), resend.getText().toString().startsWith("Retry in"));
    }

    @Test
    public void myOrdersPeriodsArePickedOneAtATimeAndAllAgain() {
        Activity home = clientHome();
        tapClientMenu(home, "My Orders");
        Activity orders = next(home, MyOrdersActivity.class);
        rowOf(orders, "10 Jun 2025");
        android.widget.RadioGroup periods = view(orders, "myOrdersFilter");
        android.widget.RadioButton all = (android.widget.RadioButton) withText(periods, "All");
        android.widget.RadioButton month = (android.widget.RadioButton) withText(periods, "Last month");
        tap(month);
        assertTrue(month.isChecked() && !all.isChecked());
        // All picked again: every order listed once more
        tap(all);
        assertTrue(all.isChecked() && !month.isChecked());
        rowOf(orders, "10 Jun 2025");
        // the radios' check animates as they are drawn: drawn once, a second on, then kept
        shot(orders, "i61-orders-all");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shot(orders, "i61-orders-all");
    }

    @Test
    public void aSipsScheduleShowsItsDates() {
        Activity home = clientHome();
        tapClientMenu(home, "My SIP");
        tap(tappable(home, "Rahul Sharma"));
        shows(home, "Total SIP Amount");
        RecyclerView list = null;
        for (androidx.fragment.app.Fragment x : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (x instanceof app.sip.ScheduleDetailsFragment && x.getView() != null) {
                list = ((app.databinding.CardBinding3) ((app.sip.ScheduleDetailsFragment) x).getBinding()).list;
            }
        }
        list.scrollToPosition(1);
        shows(home, "Alpha Midcap Opportunities Fund - Direct Growth");
        // start, next and end dates as "05 Jun 2023"
        assertTrue(texts(home).toString(), texts(home).stream().filter(t -> t.matches("\\d\\d [A-Z][a-z]{2} \\d{4}")).count() >= 3);
        // each beside its label
        assertTrue(texts(home).toString(), texts(home).containsAll(java.util.List.of("Start date", "Next instalment", "End date")));
    }

    @Test
    public void theSipTransactionHistoryTabShowsTheInstalmentsMade() {
        Activity home = clientHome();
        shows(home, "My Portfolio");
        tap(home, "tab_transactions"); // the bottom bar's tab
        app.sip.TransactionTabsFragment[] shown = new app.sip.TransactionTabsFragment[1];
        waitFor("the schedule and history tabs", () -> {
            for (androidx.fragment.app.Fragment x : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (x instanceof app.sip.TransactionTabsFragment && x.getView() != null && x.getView().isShown()) shown[0] = (app.sip.TransactionTabsFragment) x;
            }
            return shown[0] != null && ((app.databinding.TabPagerBinding) shown[0].getBinding()).tabs.getTabCount() == 2;
        });
        com.google.android.material.tabs.TabLayout tabs = ((app.databinding.TabPagerBinding) shown[0].getBinding()).tabs;
        assertEquals("Schedule", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Transaction History", String.valueOf(tabs.getTabAt(1).getText()));
        View page = shown[0].getView();
        // the schedule ahead by month, under the SIP, STP and SWP tabs
        String ahead = java.time.LocalDate.now().plusMonths(3).format(java.time.format.DateTimeFormatter.ofPattern("MMM yyyy", java.util.Locale.ENGLISH));
        waitFor("the months ahead", () -> withText(page, ahead) != null && withText(page, "SWP") != null && withText(page, "STP") != null);
        // the history: his SIP's instalments made, the months up to the data's date (13 Jun 2025)
        tap(tabs.getTabAt(1).view);
        waitFor("the months paid", () -> withText(page, "Mar 2025") != null && withText(page, "Jun 2025") != null);
        assertTrue(withText(page, "\u20b95,000") != null);
    }

    /**
     * The search screen the form's {@code field} opens (or the form opened by itself, no field): it lists {@code other}, narrows
     * to what is {@code typed} (no more {@code other}), and the row {@code picked} tapped hands its answer back to the form.
     */
    private static void searchAndPick(Activity form, View field, String typed, String other, String picked) {
        if (field != null) tap(field);
        Intent ask = started(form, lorvabex.common.alltransactions.SearchFundsActivity.class);
        Activity search = start(ask);
        shows(search, other);
        type(search, "editText", typed);
        waitFor("the list narrowed", () -> !texts(search).contains(other));
        tap(tappable(search, picked));
        shadowOf(form).receiveResult(ask, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle();
    }

    @Test
    public void anMfuOrderOnAnotherFundHousesSchemeFoundBySearchIsPlacedAndListed() {
        MfuTransactionActivity form = mfuForm();
        FilterFormBinding2 f = form.binding.primaryAction;
        // another fund house, then one of its schemes in place of the offer
        searchAndPick(form, tappable(form, "Choose fund house"), "gam", "Alpha Mutual Fund", "Gamma Mutual Fund");
        // the fund picked; the offer's scheme, of another house, dropped
        assertEquals("Gamma Mutual Fund", f.fundField.getText().toString());
        assertEquals("", f.schemeField.getText().toString());
        searchAndPick(form, f.schemeField, "gold", "Gamma Liquid Fund", "Gamma Gold Fund");
        assertEquals("Gamma Gold Fund", f.schemeField.getText().toString());
        waitFor("the scheme's folios and options", () -> f.actvFolio.getAdapter() != null && f.growthOption.isShown());
        answered();
        // placed on the scheme picked: its result, then My Orders
        Activity orders = growthLumpsumListed(form, "4000", "\u20b94,000");
        shows(orders, "Gamma Gold Fund - Direct Growth");
    }

    /** The home's scheme search card, {@code query} searched, the Invest of the row of {@code scheme}: the exchange picker. */
    private static Activity searchedPicker(Activity home, String query, String scheme) {
        tap(home, "tab_menu"); // the bottom bar's tab
        waitFor("the scheme search card", () -> view(home, "fourthCard").getVisibility() == View.VISIBLE);
        tap(home, "fourthCard");
        Activity search = next(home, lorvabex.common.topscheme.SearchSchemeActivity.class);
        androidx.appcompat.widget.Toolbar bar = view(search, "tool_bar");
        ((androidx.appcompat.widget.SearchView) bar.getMenu().findItem(id(search, "action_search")).getActionView()).setQuery(query, false);
        idle();
        View invest = withText(rowOf(search, scheme), "Invest");
        while (!invest.hasOnClickListeners()) invest = (View) invest.getParent();
        tap(invest);
        return next(next(search, NseProfileActivity.class), CommonExchangeActivity.class);
    }

    @Test
    public void anMfuSchemeFoundBySearchIsOrderedAndListed() {
        // the scheme's Invest: the exchange picker, MFU, his CAN, the MFU form on that scheme
        Activity picker = searchedPicker(anandHome(), "gamma gold", "Gamma Gold Fund");
        MfuTransactionActivity form = (MfuTransactionActivity) order(picker, "mfuExchangeButton", MfuProfileActivity.class, "CAN123456",
                MfuTransactionActivity.class);
        FilterFormBinding2 f = form.binding.primaryAction;
        assertEquals("Gamma Gold Fund", f.schemeField.getText().toString());
        waitFor("folios and options", () -> f.actvFolio.getAdapter() != null && f.growthOption.isShown());
        // placed: its result, then My Orders
        growthLumpsumListed(form, "3000", "\u20b93,000");
    }

    /** The MFU form's growth option, a new folio and {@code amount} bought at once: its result for Gamma Gold Fund, then My Orders listing {@code listed}. */
    @Test
    public void aBseHoldingIsTransferredToAnotherSchemeOnceItsOtpIsTyped() {
        // Arjun's broker trades on BSE alone and has its investors approve each order with an OTP
        Activity home = clientOf("bsedemo", "arjun.mehta");
        tapClientMenu(home, "Transfer holding");
        Activity profiles = next(home, BseProfileActivity.class);
        tap(rowOf(profiles, "AM4001"));
        lorvabex.client.activity.TransferHoldingActivity form = (lorvabex.client.activity.TransferHoldingActivity) next(profiles,
                lorvabex.client.activity.TransferHoldingActivity.class);
        shows(form, "Arjun Mehta");
        shows(form, "AM4001");
        waitFor("his ARN", () -> form.binding.arnLayout.isShown());
        pickFromList(form.binding.arnSpinner, "ARN-123456");
        assertEquals(java.util.List.of(), TransactionsTest.unreadable(form.getWindow().getDecorView()));
        // the fund house, then (its search leads on) the scheme held; the group's growth option is ticked
        searchAndPick(form, form.binding.submitButton, "alp", "Beta Mutual Fund", "Alpha Mutual Fund");
        searchAndPick(form, null, "blue", "Alpha Midcap Opportunities Fund", "Alpha Bluechip Fund");
        waitFor("its growth option", () -> form.binding.firstGrowthButton.isShown() && form.binding.firstGrowthButton.isChecked());
        type(form, "editText_335", "1014001/41");
        type(form, "amountInput", "5000");
        searchAndPick(form, form.binding.infoButton, "mid", "Alpha Bluechip Fund", "Alpha Midcap Opportunities Fund");
        waitFor("the target's growth option", () -> form.binding.secondGrowthButton.isShown() && form.binding.secondGrowthButton.isChecked());
        answered();
        // the note agreed to, the OTP texted to him asked, then the transfer placed
        tap(form.binding.noteIcon);
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "okButton")));
        app.payment.PaymentOtpFragment[] otp = new app.payment.PaymentOtpFragment[1];
        waitFor("the OTP asked", () -> (otp[0] = (app.payment.PaymentOtpFragment) form.getSupportFragmentManager()
                .findFragmentByTag("FullScreenPopup")) != null && otp[0].getDialog() != null);
        View asked = otp[0].getDialog().getWindow().getDecorView();
        assertTrue(withText(asked, "Alpha Midcap Opportunities Fund - Direct Growth") != null
                && withText(asked, "OTP sent to arjun.mehta@mail.example \n & 9800000041") != null);
        otp[0].binding.etOtp.setText(StubServer.store().lastOtp("9800000041"));
        idle();
        tap(otp[0].binding.submitButton);
        // placed as a switch out of the scheme held, listed with its amount
        Activity status = next(form, OrderStatusActivity.class);
        shows(status, "Alpha Bluechip Fund - Direct Growth");
        shows(status, "Switch");
        tap(tappable(status, "My Orders"));
        Activity orders = next(status, MyOrdersActivity.class);
        shows(orders, "\u20b95,000");
    }

    private static Activity growthLumpsumListed(MfuTransactionActivity form, String amount, String listed) {
        tap(form.binding.primaryAction.growthOption);
        newFolio(form);
        type(form, "etAmount", amount);
        tap(tappable(form, "One time purchase"));
        Activity status = next(form, OrderStatusActivity.class);
        shows(status, "Gamma Gold Fund - Direct Growth");
        tap(tappable(status, "My Orders"));
        Activity orders = next(status, MyOrdersActivity.class);
        shows(orders, listed);
        return orders;
    }

    /** The orders' filter date field {@code field} tapped: its picker set to the day and confirmed. */
    static void pickDay(Activity all, String field, int year, int month, int day) {
        tap(all, field);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(year, month - 1, day);
        tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits until All orders lists one order, showing {@code shown}. */
    private static void listed(Activity all, String shown) {
        RecyclerView list = view(all, "recyclerView");
        waitFor("one order, " + shown, () -> list.getAdapter().getItemCount() == 1 && texts(all).contains(shown));
    }

    @Test
    public void allOrdersTabsListTheirOwnOrdersOfTheDatesAndTheUserPicked() {
        // All orders of his BSE account, from an order's result (its My Orders)
        Activity status = bseOrder(picker(clientHome()), "RS1001");
        tap(tappable(status, "My Orders"));
        Activity all = next(status, BseNseInvestOrderActivity.class);
        // the toolbar's filter: 11 to 12 Jun 2025 (not the pending purchase of the 10th)
        tap(view(all, "rightIcon_5fb"));
        assertTrue(view(all, "filterPanel").isShown());
        pickDay(all, "from_date_text", 2025, 6, 11);
        pickDay(all, "to_date_text", 2025, 6, 12);
        assertEquals("11-06-2025", ((android.widget.TextView) view(all, "from_date_text")).getText().toString());
        tap(all, "apply_button");
        // Rahul's purchases, then his redemptions
        listed(all, "Alpha Bluechip Fund - Direct Growth");
        assertTrue(texts(all).containsAll(java.util.List.of("Rahul Sharma (RS1001)", "\u20b97,500", "12 Jun 2025")));
        assertFalse(texts(all).contains("10 Jun 2025"));
        tap(all, "tab_right");
        listed(all, "Alpha Midcap Opportunities Fund - Direct Growth");
        assertTrue(texts(all).toString(), texts(all).containsAll(java.util.List.of("Redemption", "Units", "25.0", "11 Jun 2025")));
        // Priya picked in the filter's users: her redemptions, then her purchases
        tap(view(all, "rightIcon_5fb"));
        com.google.android.material.textfield.TextInputLayout user = view(all, "textInputLayout1");
        tap(user.findViewById(id(all, "text_input_end_icon")));
        android.widget.ListView users = ((android.widget.ListPopupWindow) org.robolectric.util.ReflectionHelpers.getField(user.getEditText(), "mPopup")).getListView();
        waitFor("the users", () -> withText(users, "Priya Sharma") != null);
        View priya = withText(users, "Priya Sharma");
        tapItem(users, users.getPositionForView(priya));
        tap(all, "apply_button");
        listed(all, "Delta Balanced Advantage Fund - Direct Growth");
        assertTrue(texts(all).toString(), texts(all).containsAll(java.util.List.of("Priya Sharma (PS1002)", "12.0")));
        tap(all, "tab_left");
        listed(all, "Beta Flexi Cap Fund - Direct Growth");
        assertTrue(texts(all).containsAll(java.util.List.of("Priya Sharma (PS1002)", "\u20b96,000")));
        assertFalse(texts(all).contains("\u20b97,500"));
    }

    @Test
    public void aFolioHeldAloneChecksTheKycOfItsOwnHolderOnly() {
        // Anand's NSE folio is his alone (his joint MFU account with Meera holds another folio)
        Activity home = TransactionsTest.transactScreen(anandHome(), "Alpha Corporate Bond Fund - Direct Growth");
        TransactionsTest.tapType(home, "Redeem");
        app.kyc.PanListFragment pans = TransactionsTest.shown(home, app.kyc.PanListFragment.class);
        waitFor("the PAN's KYC status", () -> pans.entries.size() > 0 && texts(home).contains("KYC Validated"));
        shot(home, "i65a_folio_holders");
        assertEquals(1, pans.entries.size());
        assertTrue(texts(home).contains("Anand Iyer") && !texts(home).contains("Meera Iyer"));
    }

    @Test
    public void aBseSipFromAHoldingOpensItsStatusOnTheHoldersProfile() {
        // Arjun (bsedemo): his holding's SIP row, his PAN checked, the SIP form of the held scheme
        Activity home = TransactionsTest.transactScreen(clientOf("bsedemo", "arjun.mehta"), "Alpha Bluechip Fund - Direct Growth");
        TransactionsTest.tapType(home, "SIP");
        app.kyc.PanListFragment pans = TransactionsTest.shown(home, app.kyc.PanListFragment.class);
        waitFor("the PAN's KYC status", () -> pans.entries.size() > 0 && texts(home).contains("KYC Validated"));
        tap(home, "btProceed");
        app.forms2.SipFragment sip = TransactionsTest.shown(home, app.forms2.SipFragment.class);
        // the scheme's frequencies, its days and his approved BSE mandate (BSEM6410001, listed by its holder) from their lists
        type(home, "sipAmount", "4000");
        tapAndPick(sip.frequencySpinner, "Monthly");
        tapAndPick(sip.daySpinner, "10");
        tapAndPick(sip.mandateSpinner, "Arjun Mehta");
        // no ARN to pick (an investor's form): no scheme list of one either; the rest labelled
        assertFalse(sip.schemeSpinner.isShown());
        assertEquals(java.util.List.of(), TransactionsTest.unreadable(home.getWindow().getDecorView()));
        tap(sip.submitButton);
        tap(ShadowDialog.getLatestDialog().findViewById(id(home, "sipConfirmOk")));
        Activity status = next(home, BseOrderStatusActivity.class);
        // the status of the SIP placed, on his profile: its holder to authenticate it (not "No such profile")
        answered();
        assertTrue(texts(status).toString(), texts(status).containsAll(java.util.List.of("Alpha Bluechip Fund - Direct Growth", "SIP",
                "\u20b94,000.00", "Arjun Mehta", "Investor", "Authenticate")));
    }

    @Test
    public void aBseSipFormIsFreeOnceLoadedAndAStrayPointAsksForTheAmount() {
        Activity home = TransactionsTest.transactScreen(clientOf("bsedemo", "arjun.mehta"), "Alpha Bluechip Fund - Direct Growth");
        TransactionsTest.tapType(home, "SIP");
        app.kyc.PanListFragment pans = TransactionsTest.shown(home, app.kyc.PanListFragment.class);
        waitFor("the PAN's KYC status", () -> pans.entries.size() > 0 && texts(home).contains("KYC Validated"));
        tap(home, "btProceed");
        app.forms2.SipFragment sip = TransactionsTest.shown(home, app.forms2.SipFragment.class);
        tapAndPick(sip.mandateSpinner, "Arjun Mehta");
        // the form loaded, its mandates in: no loading dialog is left over it
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
        tapAndPick(sip.frequencySpinner, "Monthly");
        tapAndPick(sip.daySpinner, "10");
        // a lone decimal point for the amount: the form asks for the amount
        type(home, "sipAmount", ".");
        tap(sip.submitButton);
        assertEquals(text(home, "please_enter_amount"), ShadowToast.getTextOfLatestToast());
    }
}
