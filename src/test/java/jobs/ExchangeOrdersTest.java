package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FilterFormBinding2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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
        return next(lock, ClientActivity.class);
    }

    /** The nearest tappable view around the one that shows {@code text}. */
    private static View tappable(Activity a, String text) {
        shows(a, text);
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The exchange picker an offer's Invest leads to (the investor opts several exchanges). */
    private static Activity picker(Activity home) {
        ((BottomNavigationView) view(home, "bottom_navigation")).setSelectedItemId(id(home, "tab_menu"));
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
    public void aBseLumpsumOnAnOfferIsCheckedThenTakesItsPaymentMode() {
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
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(id(form, "submitButton")));
        assertEquals("Please Select Payment Mode.", ShadowToast.getTextOfLatestToast());
        // net banking chosen: the order goes on, no more refused
        int refusals = ShadowToast.shownToastCount();
        tap(sheet.findViewById(id(form, "netBankingOption")));
        tap(sheet.findViewById(id(form, "submitButton")));
        assertEquals(refusals, ShadowToast.shownToastCount());
    }

    @Test
    public void theNseProfilesListAndOneOpensTheNseOrderForm() {
        Activity picker = picker(clientHome());
        Activity form = order(picker, "nseExchangeButton", NseProfileActivity.class, "5011223344", NseTransactionActivity.class);
        shows(form, "Alpha Innovation Fund");
        // his bank for the payment
        shows(form, "Example Bank");
        shows(form, "123400005678");
    }

    @Test
    public void nseInvestIsOfferedToItsInvestorAndOpensItsForm() {
        Activity picker = picker(home("priya.sharma", "Client@123", ClientActivity.class));
        assertTrue(texts(picker).contains("NSE Invest"));
        Activity form = order(picker, "nseInvestExchangeButton", BseProfileActivity.class, "NI1002", Nse2TransactionActivity.class);
        shows(form, "Alpha Innovation Fund");
    }

    /** Anand's MFU form for the offer, on his joint CAN, its folios and options loaded. */
    private static MfuTransactionActivity mfuForm() {
        MfuTransactionActivity form = (MfuTransactionActivity) order(picker(anandHome()), "mfuExchangeButton", MfuProfileActivity.class,
                "CAN123456", MfuTransactionActivity.class);
        FilterFormBinding2 f = form.binding.primaryAction;
        waitFor("folios and options", () -> f.actvFolio.getAdapter() != null && f.growthOption.isShown());
        return form;
    }

    /** A new folio picked on the MFU form. */
    private static void newFolio(MfuTransactionActivity form) {
        FilterFormBinding2 f = form.binding.primaryAction;
        ListView folios = new ListView(form);
        folios.setAdapter(f.actvFolio.getAdapter());
        f.actvFolio.getOnItemClickListener().onItemClick(folios, null, 0, 0);
        idle();
    }

    @Test
    public void anMfuSipOffersItsFrequenciesAndStartDate() {
        MfuTransactionActivity form = mfuForm();
        FilterFormBinding2 f = form.binding.primaryAction;
        tap(f.radioSecond); // SIP
        tap(f.growthOption);
        waitFor("the SIP's details", () -> f.sipLayout.isShown() && f.actvFrequency.getAdapter() != null);
        assertTrue(f.actvFrequency.getAdapter().getCount() > 0);
        // the first start date a SIP may take, filled in
        assertFalse(f.actvStartDay.getText().toString().isEmpty());
        assertFalse(f.actvStartYear.getText().toString().isEmpty());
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
        shows(orders, new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
    }

    @Test
    public void aPendingBseOrderIsAuthorisedWithItsOtpThenAllOrdersOpen() {
        Activity home = clientHome();
        tapClientMenu(home, "My Orders");
        Activity orders = next(home, MyOrdersActivity.class);
        // the order's date as the list shows it, its amount
        shows(orders, "10 Jun 2025");
        shows(orders, "\u20b910,000");
        tap(tappable(orders, "Authorise"));
        BseOrderStatusActivity status = (BseOrderStatusActivity) next(orders, BseOrderStatusActivity.class);
        // its holders to authenticate (the profile's bseid sent)
        shows(status, "Rahul Sharma");
        shows(status, "Authenticate");
        tap(tappable(status, "Confirm the order with an OTP"));
        ShadowActivity.IntentForResult ask = shadowOf(status).getNextStartedActivityForResult();
        assertEquals(BseOrderOTP.class.getName(), ask.intent.getComponent().getClassName());
        BseOrderOTP otp = (BseOrderOTP) start(ask.intent);
        waitFor("the OTP text", () -> StubServer.store().lastOtp("9800000011") != null && otp.hintText != null && !otp.hintText.isEmpty());
        ((PinEntryView) view(otp, "pinEntryView")).setText(StubServer.store().lastOtp("9800000011"));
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
        shows(all, new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
        android.widget.TextView redeem = view(all, "tab_right");
        tap(redeem);
        assertEquals(all.getColor(app.R.color.colorWhite), redeem.getCurrentTextColor());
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
    }
}
