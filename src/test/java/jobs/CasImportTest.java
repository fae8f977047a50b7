package jobs;

import static org.junit.Assert.assertTrue;

import app.broker.form.ClientOnboardingFragment;
import app.broker.form.OtpVerificationFragment;
import app.databinding.CasImportBaseBinding;
import app.databinding.PinEntryBinding;
import lorvabex.client.activity.ClientActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Area E of the jobs: the investor imports holdings held elsewhere from a CAS statement (PAN, OTP). */
public class CasImportTest extends AppRun {

    @Test
    public void theStatementIsAskedForWithAnOtpAndAWrongOtpIsRefused() {
        ClientActivity home = (ClientActivity) clientHome();
        // "Import Investments" (feature1047) in the side menu
        tapClientMenu(home, "Import Investments");
        CasImportBaseBinding form = (CasImportBaseBinding) ((ClientOnboardingFragment) home.currentFragment).getBinding();
        form.etMobile.setText("9800000011");
        tap(form.btnSubmit);
        waitFor("the OTP screen", () -> home.currentFragment instanceof OtpVerificationFragment && home.currentFragment.isResumed());
        waitFor("the OTP text", () -> StubServer.store().outbox().stream().anyMatch(m -> String.valueOf(m.get("text")).contains("statement")));
        PinEntryBinding otp = (PinEntryBinding) ((OtpVerificationFragment) home.currentFragment).getBinding();
        assertTrue(otp.titleText.getText().toString().contains("9800000011"));

        otp.pinEntry.setText("000000");
        tap(otp.submitButton);
        waitFor("the refusal", () -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));

        otp.pinEntry.setText(StubServer.store().lastOtp("9800000011"));
        tap(otp.submitButton);
        shows(home, "Fetching clients from cas");
        shot(home, "cas-fetching");
        // Done: back to the import form
        tap(otp.loadingIndicator.btDone);
        waitFor("the import form", () -> home.currentFragment instanceof ClientOnboardingFragment && home.currentFragment.isResumed());
    }
}
