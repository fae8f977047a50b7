package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FilterFormBinding2;
import java.io.File;
import java.io.FileOutputStream;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.CommonExchangeActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import lorvabex.utils.PinEntryView;
import lorvabex.utils.crop.CropImageActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** MFU (areas G, F, I): an investor's CANs, an MFU order, an MFU mandate; a signed BSE mandate uploaded. */
public class MfuTest extends AppRun {

    /** Anand (MFU): his login asks for the OTP texted to him. */
    private static Activity anandHome() {
        Activity otp = next(logIn("anand.iyer", "Client@123"), TwoFactorOTPVerifyActivity.class);
        waitFor("the OTP text", () -> StubServer.store().lastOtp("9800000013") != null);
        ((PinEntryView) view(otp, "pinEntryView")).setText(StubServer.store().lastOtp("9800000013"));
        tap(otp, "loginButton");
        Activity lock = next(otp, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        Activity home = next(lock, ClientActivity.class);
        answered(); // the home is made again from the profile's and the config's answers: a tap before them is lost
        return home;
    }

    private static View row(Activity a, String text) {
        shows(a, text);
        View v = withText(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static Activity picked(Activity from, String exchange, Class<?> profiles) {
        Activity picker = next(from, CommonExchangeActivity.class);
        tap(picker, exchange);
        return next(picker, profiles);
    }

    @Test
    public void anMfuInvestorBuysAnOfferThroughHisJointCan() {
        Activity home = anandHome();
        tap(home, "tab_menu"); // the bottom bar's tab
        waitFor("the offers card", () -> view(home, "thirdCard").getVisibility() == View.VISIBLE);
        tap(home, "thirdCard");
        Activity nfo = next(home, NfoActivity.class);
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        tap(nfo, "tvInvest");
        MfuProfileActivity profiles = (MfuProfileActivity) picked(next(nfo, NseProfileActivity.class), "mfuExchangeButton", MfuProfileActivity.class);
        tap(row(profiles, "CAN123456"));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent kyc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().intent;
        CommonCheckKycActivity check = (CommonCheckKycActivity) start(kyc);
        waitFor("both holders' KYC", () -> check.panEntries.size() == 2);
        tap(check, "btProceed");
        shadowOf(profiles).receiveResult(kyc, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        MfuTransactionActivity order = (MfuTransactionActivity) next(profiles, MfuTransactionActivity.class);
        FilterFormBinding2 form = order.binding.primaryAction;
        // what the form loads first: folios, options (growth only)
        waitFor("folios and options", () -> form.actvFolio.getAdapter() != null && form.dividendPayoutOption.getVisibility() == View.GONE);
        tap(form.radioFirst); // lumpsum
        tap(form.rgOption.findViewById(id(order, "G"))); // Growth
        waitFor("the growth plan", () -> !order.schemeList.isEmpty());
        pickFromList(form.actvFolio, "New Folio"); // from the folio list
        form.etAmount.setText("5000");
        tap(form.btnPaymentToggle); // one-time purchase, paid by the link e-mailed (the payment options not on show)
        Intent status = started(order, OrderStatusActivity.class);
        assertTrue(status.getStringExtra("resultObject").contains("\"profileId\":\"404\""));
    }

    /** Ravi's MFU wizard at its bank step: the IFSC's branch looked up, an account number, the bank and the MICR; added. */
    private static void addAccount(Activity wizard, String number) {
        type(wizard, "ifscInput", "EXMP0001234");
        answered();
        shows(wizard, "Bandra West");
        type(wizard, "etAccountNo", number);
        BrokerClientsTest.pickFromDropDown(view(wizard, "dropdownField"), "Example Bank");
        type(wizard, "nameInput_34a", "400123002");
        tap(wizard, "messageText");
    }

    @Test
    public void anMfuInvestorAddsTwoBankAccountsInTheWizard() {
        Activity wizard = InvestorOnboardingTest.mfuWizardAtNominees();
        tap(wizard, "choiceTwo"); // no nomination
        tap(wizard, "submitButton");
        shows(wizard, "Bank Details");
        answered();
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a spinner's selection calls back as on a device, with its row
        try {
            addAccount(wizard, "123456789012");
            addAccount(wizard, "998877665544");
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // both accounts listed, each row on the screen
        for (String number : new String[] {"123456789012", "998877665544"}) {
            View r = row(wizard, number);
            assertTrue(number, r.isShown() && r.getHeight() > 0 && r.getBottom() <= ((View) r.getParent()).getHeight());
        }
    }
}
