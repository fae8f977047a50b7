/*
 * Drives the app's sign-up and login screens under Robolectric against the in-process StubServer.
 * It taps and types into views found by resource name, and follows each screen to the next
 * activity with helpers of its base class. OTPs are read back from the stub server's store, so
 * each step waits for the server to record a code before typing it. The flows covered are:
 * register, then mobile OTP, then e-mail OTP, then the onboarding choice; the web onboarding
 * handing a registered mobile to the OTP login; the offline screen when the server stops; and the
 * device-lock confirmation. The stub server is shared static state, which is why the offline test
 * starts it again in a finally.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import java.time.Duration;
import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateEmailVerification;
import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.NewKycOnboardingWebView;
import lorvabex.activity.NetworkErrorActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.SplashActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Area A and B of the jobs: registering with mobile and e-mail OTPs, the mobile-OTP login (also from a sign-up), the error screen, the device lock. */
public class SignUpTest extends AppRun {

    /**
     * Polls until the store holds a code for this mobile number or e-mail address, then returns
     * the latest one, so after a resend it returns the newer code. The one-element array lets the
     * lambda hand the value out, since a captured local must stay effectively final.
     */
    private static String otp(String to) {
        String[] otp = new String[1];
        waitFor("the OTP to " + to, () -> (otp[0] = StubServer.store().lastOtp(to)) != null);
        return otp[0];
    }

    /**
     * The view found by this id name must be a TextView, or the cast throws ClassCastException.
     */
    private static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /**
     * Resolves a string resource by its name at run time, so assertions compare against the app's
     * own text in the current locale. An unknown name gives id 0, and getString then throws
     * Resources.NotFoundException.
     */
    private static String str(Activity a, String name) {
        return a.getString(a.getResources().getIdentifier(name, "string", a.getPackageName()));
    }

    @Test
    public void aNewInvestorRegistersVerifiesMobileAndMailAndSkipsOnboarding() {
        Activity login = loginScreen();
        tap(login, "login_register");
        Activity reg = next(login, RegisterActivity.class);
        // The first PAN is expected to be reported as already registered, and the second to clear
        // the error so that tvErrorPan goes GONE.
        type(reg, "captchaInput", "ABCPS1234A");
        waitFor("the PAN check", () -> text(reg, "tvErrorPan").equals(str(reg, "pan_already_registered")));
        type(reg, "captchaInput", "ABCPV4321F");
        waitFor("the PAN check", () -> view(reg, "tvErrorPan").getVisibility() == View.GONE);
        // a password short of the rules (ten characters, upper case, special character) holds the form back
        type(reg, "oldPasswordInput", "neha2468");
        assertFalse(view(reg, "submitButton_12a").isEnabled());
        type(reg, "oldPasswordInput", "Neha@24680");
        type(reg, "passwordInput", "Neha@24680");
        assertTrue(view(reg, "submitButton_12a").isEnabled());
        // the name left out: its message in the name's own field, labelled "Name"; no loader at rest
        tap(reg, "submitButton_12a");
        // The error and the hint live on the TextInputLayout wrapping the field, not on the field
        // itself, so the loop climbs the parents until it reaches one.
        View name = view(reg, "mobileInput_3e4");
        while (!(name instanceof TextInputLayout)) name = (View) name.getParent();
        assertEquals(str(reg, "msg_blank_username"), String.valueOf(((TextInputLayout) name).getError()));
        assertEquals(str(reg, "name"), String.valueOf(((TextInputLayout) name).getHint()));
        assertFalse(view(reg, "loadingView_7be").isShown());
        // The fields take their values in the form's order as the ids stand: mobileInput_3e4 the
        // name, confirmPasswordInput the e-mail, emailInput_3cc the mobile number.
        type(reg, "mobileInput_3e4", "Neha Verma");
        type(reg, "confirmPasswordInput", "neha.verma@mail.example");
        type(reg, "emailInput_3cc", "9800000021");
        tap(reg, "submitButton_12a");
        Activity mobile = next(reg, MobileVerificationActivity.class);
        // nothing loads yet: no loader shows around the button
        assertFalse(view(mobile, "progressView").isShown() || view(mobile, "pbResendSms").isShown());
        // a wrong code is refused: the button shows its label again and its loader stops, to verify the right one
        String right = otp("9800000021");
        // Picks a code that cannot match the real one: if the real code is 000000 it types 111111,
        // and otherwise 000000.
        type(mobile, "otpInput", right.equals("000000") ? "111111" : "000000");
        tap(mobile, "submitButton_135");
        // The wait ends once the button's label is non-empty again, which is the point where the
        // refusal has been handled.
        waitFor("the refusal", () -> !text(mobile, "submitButton_135").isEmpty());
        assertEquals(str(mobile, "verify"), text(mobile, "submitButton_135"));
        assertFalse(view(mobile, "progressView").isShown());
        shot(mobile, "i65a_mobile_otp_refused");
        type(mobile, "otpInput", right);
        tap(mobile, "submitButton_135");
        Activity start = next(mobile, InitiateEmailVerification.class);
        tap(start, "actionButton_137");
        Activity mail = next(start, EmailVerificationActivity.class);
        assertFalse(view(mail, "otpLoader").isShown() || view(mail, "resendLoader").isShown() || view(mail, "progressView_8d6").isShown());
        ((TextInputLayout) view(mail, "otpInput")).getEditText().setText(otp("neha.verma@mail.example"));
        tap(mail, "btnVerifyMailOtp");
        Activity choose = next(mail, InitiateOnBoardingActivity.class);
        tap(choose, "subtitleText_10b3");
        started(choose, ClientActivity.class);
        // the new account holds the password typed twice
        Activity again = next(launch(), LoginActivity.class);
        type(again, "login_username", "neha.verma@mail.example");
        type(again, "login_password", "Neha@24680");
        tap(again, "login_button");
        next(again, AppLockOptionActivity.class);
    }

    @Test
    public void aWrongMailOtpIsRefusedAndTheScreenTakesTheRightOne() {
        Activity login = loginScreen();
        tap(login, "login_register");
        Activity reg = next(login, RegisterActivity.class);
        type(reg, "captchaInput", "ABCPW5432G");
        waitFor("the PAN check", () -> view(reg, "tvErrorPan").getVisibility() == View.GONE);
        type(reg, "oldPasswordInput", "Ravi@13579");
        type(reg, "passwordInput", "Ravi@13579");
        type(reg, "mobileInput_3e4", "Ravi Kumar");
        type(reg, "confirmPasswordInput", "ravi.kumar@mail.example");
        type(reg, "emailInput_3cc", "9800000022");
        tap(reg, "submitButton_12a");
        Activity mobile = next(reg, MobileVerificationActivity.class);
        type(mobile, "otpInput", otp("9800000022"));
        tap(mobile, "submitButton_135");
        Activity start = next(mobile, InitiateEmailVerification.class);
        tap(start, "actionButton_137");
        Activity mail = next(start, EmailVerificationActivity.class);
        // a wrong code is refused: the loader stops, the button reads Verify again and the screen takes touches
        String right = otp("ravi.kumar@mail.example");
        ((TextInputLayout) view(mail, "otpInput")).getEditText().setText(right.equals("000000") ? "111111" : "000000");
        tap(mail, "btnVerifyMailOtp");
        waitFor("the refusal", () -> !text(mail, "btnVerifyMailOtp").isEmpty());
        assertEquals(str(mail, "verify"), text(mail, "btnVerifyMailOtp"));
        assertFalse(view(mail, "otpLoader").isShown());
        // Masks the window's flags with FLAG_NOT_TOUCHABLE; a result of 0 means that bit is clear
        // and the screen accepts touches again.
        assertEquals(0, mail.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        ((TextInputLayout) view(mail, "otpInput")).getEditText().setText(right);
        tap(mail, "btnVerifyMailOtp");
        next(mail, InitiateOnBoardingActivity.class);
    }

    @Test
    public void signUpWithARegisteredMobileGoesToTheOtpLoginOnThatNumber() {
        Activity login = loginScreen();
        tap(login, "login_signup");
        Activity web = next(login, NewKycOnboardingWebView.class);
        // the page finds the mobile typed in it registered and leaves for the app's login (the test's WebView runs no
        // page: its client is told of the address the page goes to)
        WebView page = view(web, "webview");
        // The query carries existingUser=true and the mobileNo that the login screen is then
        // expected to show prefilled.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://demo.mfd.test:8443/app/#/kyc/onboarding/0?existingUser=true&mobileNo=9800000019");
        Activity again = next(web, LoginActivity.class);
        shot(again, "i65a_login_registered_mobile");
        assertEquals("9800000019", text(again, "login_mobile"));
        assertEquals(str(again, "mobile_registered_login_otp"), text(again, "login_hint"));
        tap(again, "login_button");
        Activity otpScreen = next(again, MobileVerificationActivity.class);
        type(otpScreen, "otpInput", otp("9800000019"));
        tap(otpScreen, "submitButton_135");
        next(otpScreen, AppLockOptionActivity.class);
    }

    /** The login screen switched to the mobile number, the number sent: the OTP screen. */
    private static Activity otpLogin(String mobile) {
        Activity login = loginScreen();
        // Switches the login screen to its mobile mode before the number is typed, so the button
        // sends an OTP instead of checking a password.
        tap(login, "login_switch_mode");
        type(login, "login_mobile", mobile);
        tap(login, "login_button");
        return next(login, MobileVerificationActivity.class);
    }

    @Test
    public void anInvestorLogsInWithTheOtpTextedToTheirMobile() {
        Activity otpScreen = otpLogin("9800000014");
        type(otpScreen, "otpInput", otp("9800000014"));
        tap(otpScreen, "submitButton_135");
        Activity lock = next(otpScreen, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        started(lock, ClientActivity.class);
    }

    @Test
    public void withTheServerGoneTheOfflineScreenShowsAndItsRetryStartsAgain() {
        Activity otpScreen = otpLogin("9800000015");
        // the resend is offered once the countdown has run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        shows(otpScreen, "Resend OTP");
        // The server is stopped before the resend, so that request fails and the app is expected
        // to open NetworkErrorActivity.
        StubServer.stop();
        try {
            tap(otpScreen, "resendText");
            Activity offline = next(otpScreen, NetworkErrorActivity.class);
            assertEquals(str(offline, "already_network_subheading"), text(offline, "titleText"));
            // Started again before the retry so the splash it launches can reach the server. The
            // finally repeats the start so that a failed assertion does not leave the server down
            // for later tests.
            StubServer.start();
            tap(offline, "container");
            started(offline, SplashActivity.class);
        } finally {
            StubServer.start();
        }
    }

    @Test
    public void theDeviceLockIsKeptOnlyOnceTheDeviceCredentialPassesAndGuardsTheNextStart() {
        KeyguardManager keyguard = context().getSystemService(KeyguardManager.class);
        // Both flags make the device report a secure lock, which the lock screen's default option
        // relies on to ask for the device credential.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        Activity login = loginScreen();
        type(login, "login_username", "meera.iyer");
        type(login, "login_password", "Client@123");
        // Remember is ticked so the later launch logs her in again without the login screen.
        tap(login, "login_remember");
        tap(login, "login_button");
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "default_container");
        // The confirm intent is consumed by confirmAsked, and a cancelled result must start
        // nothing. getNextStartedActivity pops Robolectric's queue, so null means no further
        // screen was started.
        shadowOf(lock).receiveResult(confirmAsked(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(lock, "default_container");
        shadowOf(lock).receiveResult(confirmAsked(), Activity.RESULT_OK, null);
        started(lock, ClientActivity.class);
        // the next start logs her in again silently, and asks the device credential before her home
        Activity splash = launch();
        // Answering the credential check on the splash's request is what lets the silent login
        // continue to the client home.
        shadowOf(splash).receiveResult(confirmAsked(), Activity.RESULT_OK, null);
        started(splash, ClientActivity.class);
    }

    /**
     * Waits for the next started activity and asserts it is the device-credential confirmation,
     * with the intent itself as the failure message. It returns that intent so receiveResult can
     * match it to the activity's pending request.
     */
    private static Intent confirmAsked() {
        Intent[] asked = new Intent[1];
        waitFor("the device lock", () -> (asked[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(String.valueOf(asked[0]), KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, asked[0].getAction());
        return asked[0];
    }
}
