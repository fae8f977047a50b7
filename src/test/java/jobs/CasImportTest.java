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
        assertTrue(withText(form.lltoolbar, "Import investments") != null); // the form's heading, on show
        shot(home, "i82a-cas-form");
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
        shows(home, "Fetching the account statement");
        shows(home, "Please wait, this might take up to 2 minutes");
        // the fetch alone: the OTP step, its boxes and its Submit gone
        assertTrue(!otp.titleText.isShown() && !otp.pinEntry.isShown() && !otp.subtitle.isShown() && !otp.submitButton.isShown());
        shot(home, "cas-fetching");
        // Done: back to the import form, which tells when his statement was imported (as fetched: an investor maps nothing)
        tap(otp.loadingIndicator.btDone);
        waitFor("the import form", () -> home.currentFragment instanceof ClientOnboardingFragment && home.currentFragment.isResumed());
        CasImportBaseBinding again = (CasImportBaseBinding) ((ClientOnboardingFragment) home.currentFragment).getBinding();
        waitFor("the import's date", () -> again.tvInformation.isShown() && again.tvInformation.getText().toString().contains("Last imported on"));
        // his holdings: the statement's folios, 25,000 + 5,000 and 10,000 + 2,000
        tap(home, "tab_portfolio");
        for (String amount : new String[] {"\u20b930,000", "\u20b912,000"}) {
            waitFor("the folio of " + amount, () -> folioShown(home, amount, "Alpha Bluechip Fund - Direct Growth"));
        }
    }

    /** Whether a portfolio row on show holds {@code amount} in {@code scheme}. */
    static boolean folioShown(android.app.Activity home, String amount, String scheme) {
        java.util.ArrayList<android.view.View> hits = new java.util.ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(hits, amount, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : hits) {
            while (v.getParent() instanceof android.view.View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
            if (v.isShown() && withText(v, scheme) != null) return true;
        }
        return false;
    }

    /** The investor's statement asked for from the side menu, the OTP sent to his mobile entered: imported, the import form again. */
    static void importedByHimself(ClientActivity home) {
        tapClientMenu(home, "Import Investments");
        CasImportBaseBinding form = (CasImportBaseBinding) ((ClientOnboardingFragment) home.currentFragment).getBinding();
        form.etMobile.setText("9800000011");
        tap(form.btnSubmit);
        waitFor("the OTP screen", () -> home.currentFragment instanceof OtpVerificationFragment && home.currentFragment.isResumed());
        PinEntryBinding otp = (PinEntryBinding) ((OtpVerificationFragment) home.currentFragment).getBinding();
        waitFor("the OTP text", () -> StubServer.store().lastOtp("9800000011") != null);
        otp.pinEntry.setText(StubServer.store().lastOtp("9800000011"));
        tap(otp.submitButton);
        shows(home, "Fetching the account statement");
        tap(otp.loadingIndicator.btDone);
        waitFor("the import form", () -> home.currentFragment instanceof ClientOnboardingFragment && home.currentFragment.isResumed());
    }
}
