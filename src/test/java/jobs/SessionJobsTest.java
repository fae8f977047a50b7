/*
 * Robolectric tests that walk the app's sign-in and sign-out paths against a StubServer, whose
 * store is read for texted OTPs, mailed reset links and open session counts. When the app opens
 * PinLockActivity for a result, the test starts it from the recorded intent, types digits on its
 * keys, and passes its result code and intent back to the caller with receiveResult. Only then
 * does the caller move on. typePin, pinLockedHome and verifyPin wrap that round trip, and
 * resetLink finds the newest reset mail for an address.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.util2.UserSession;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.activity.SplashActivity;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.common.lock.PinLockActivity;
import lorvabex.utils.BroadcastService;
import lorvabex.utils.PinEntryView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Area A of the jobs: the second factor, a forgotten password, the PIN lock and the saved session. */
public class SessionJobsTest extends AppRun {

    @Test
    public void adminLogsInWithTheOtpTextedToTheirMobile() {
        Activity login = logIn("demoadmin", "Admin@123");
        Activity otpScreen = next(login, TwoFactorOTPVerifyActivity.class);
        // Only the last four digits of the mobile are shown: 9800000003 becomes XXXXXX0003.
        assertEquals("XXXXXX0003", ((TextView) view(otpScreen, "mobileText")).getText().toString());
        waitFor("the OTP text", () -> StubServer.store().lastOtp("9800000003") != null);
        // the OTP sent, the screen starts the countdown service: five seconds on, the time left shows
        Intent[] service = new Intent[1];
        // The one-slot array lets the lambda hand back the service intent; getNextStartedService
        // takes the next queued intent, so polling continues until the OTP screen has asked for
        // the service.
        waitFor("the countdown", () -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        // Robolectric does not run a started service by itself, so it is built and created here
        // from the captured intent.
        Robolectric.buildService(BroadcastService.class, service[0]).create();
        // Advancing the main looper's clock by five seconds lets the countdown tick; five seconds
        // off a one-minute window leaves 00:55.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("OTP expires in: 00:55", ((TextView) view(otpScreen, "tvCountdown")).getText().toString());
        ((PinEntryView) view(otpScreen, "pinEntryView")).setText(StubServer.store().lastOtp("9800000003"));
        tap(otpScreen, "loginButton");
        Activity lock = next(otpScreen, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        started(lock, AdminActivity.class);
    }

    @Test
    public void aForgottenPasswordIsResetFromTheMailedLink() {
        Activity login = loginScreen();
        tap(login, "login_forgot");
        Activity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, "textInputEditText", "priya.sharma");
        tap(forgot, "textView3_edc");
        String[] link = new String[1];
        // resetLink returns null until a matching mail is in the outbox, so waitFor keeps polling
        // until one arrives.
        waitFor("the reset mail", () -> (link[0] = resetLink("priya.sharma@mail.example")) != null);
        // the user opens the mailed link: the app starts from it
        Activity splash = start(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])).setClass(context(), SplashActivity.class));
        Activity reset = next(splash, ResetPasswordActivity.class);
        type(reset, "etPasswordLayout1", "Priya@2468");
        type(reset, "etPasswordLayout2", "Priya@2468");
        tap(reset, "btnOK");
        // The OK button's id is looked up by name so it can be found inside the dialog, which is
        // not part of the activity's own layout.
        int ok = reset.getResources().getIdentifier("btnOK", "id", reset.getPackageName());
        // A dialog is only taken as the confirmation once it holds the OK button; any earlier
        // latest dialog is passed over.
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ok) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(reset.getString(reset.getResources().getIdentifier("change_password_success_desc", "string", reset.getPackageName())),
                ((TextView) done.findViewById(reset.getResources().getIdentifier("txtSubTitle", "id", reset.getPackageName()))).getText().toString());
        tap(done.findViewById(ok));
        Activity again = next(reset, LoginActivity.class);
        type(again, "login_username", "priya.sharma");
        type(again, "login_password", "Priya@2468");
        tap(again, "login_button");
        Activity lock = next(again, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        started(lock, ClientActivity.class);
    }

    /**
     * Scans the outbox from newest to oldest and returns the first https resetPassword?token= link
     * in a mail addressed to mail, so an older token is skipped; returns null when no mail
     * matches.
     */
    private static String resetLink(String mail) {
        List<Map<String, Object>> outbox = StubServer.store().outbox();
        for (int k = outbox.size() - 1; k >= 0; k--) {
            Matcher m = Pattern.compile("https://\\S+resetPassword\\?token=\\S+").matcher(String.valueOf(outbox.get(k).get("text")));
            if (mail.equals(outbox.get(k).get("to")) && m.find()) return m.group();
        }
        return null;
    }

    /**
     * One key tap per character, so a string longer than the PIN covers both the entry and its
     * confirmation.
     */
    private static void typePin(Activity pin, String digits) {
        for (char d : digits.toCharArray()) tap(pin, "pin_key_" + d);
    }

    @Test
    public void aPinSetAtLoginGuardsTheNextStart() {
        Activity login = logIn("demobroker", "Broker@123");
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "pin_container");
        // The PIN screen is opened by hand from the intent the lock screen recorded, and its
        // result is handed back once both entries are done.
        Intent askPin = started(lock, PinLockActivity.class);
        Activity pin = start(askPin);
        typePin(pin, "2580");
        // Four digits complete the first entry, and the screen then asks for the same PIN again.
        assertEquals("Re-enter your PIN", ((TextView) view(pin, "pin_title")).getText().toString());
        typePin(pin, "2580");
        // A matching second entry finishes the screen, which gives the result code that
        // receiveResult passes on.
        assertTrue(pin.isFinishing());
        shadowOf(lock).receiveResult(askPin, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        started(lock, BrokerActivity.class);

        // the next start asks for the PIN before the home
        Activity splash = launch();
        Activity verify = next(splash, PinLockActivity.class);
        // A wrong PIN shows the pin_wrong toast and keeps the screen open for another try.
        typePin(verify, "1111");
        assertEquals(verify.getString(verify.getResources().getIdentifier("pin_wrong", "string", verify.getPackageName())),
                ShadowToast.getTextOfLatestToast());
        typePin(verify, "2580");
        started(verify, BrokerActivity.class);
    }

    /** Logged in as {@code user} with the PIN {@code pin} chosen at login (typed twice): the home. */
    private static Activity pinLockedHome(String user, String password, String pin, Class<? extends Activity> expected) {
        // Same round trip as aPinSetAtLoginGuardsTheNextStart, but the PIN and its confirmation go
        // in as one string, for example "3690" + "3690".
        Activity lock = next(logIn(user, password), AppLockOptionActivity.class);
        tap(lock, "pin_container");
        Intent setPin = started(lock, PinLockActivity.class);
        Activity set = start(setPin);
        typePin(set, pin + pin);
        shadowOf(lock).receiveResult(setPin, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        Activity home = next(lock, expected);
        // The home's first requests are answered before returning, so callers start from a loaded
        // screen.
        answered();
        return home;
    }

    /** The PIN screen {@code from} asked for, {@code pin} typed, its answer back to {@code from}. */
    private static void verifyPin(Activity from, String pin) {
        // verifyPin expects the app to have asked for a PIN check of type verifyFromSetting; any
        // other PinLockActivity request fails the assertion.
        Intent verify = started(from, PinLockActivity.class);
        assertEquals("verifyFromSetting", verify.getStringExtra("type"));
        Activity ask = start(verify);
        typePin(ask, pin);
        shadowOf(from).receiveResult(verify, shadowOf(ask).getResultCode(), shadowOf(ask).getResultIntent());
        idle();
    }

    @Test
    public void aPinLockedBrokerLogsOutFromTheDrawerOrTheMoreMenuOnceThePinIsTyped() {
        Activity home = pinLockedHome("demobroker", "Broker@123", "3690", BrokerActivity.class);
        // The broker's open server sessions are counted before any logout so the drop can be
        // checked afterwards.
        int open = StubServer.store().sessionsOf("B100");
        // the drawer's Logout asks the PIN: backed out of, he stays logged in
        BrokerMenuTest.drawerRow(home, "Logout");
        Intent asked = started(home, PinLockActivity.class);
        Activity pin = start(asked);
        // Backing out of the PIN screen still gives a result, and the home must treat it as no
        // confirmation.
        pin.onBackPressed();
        shadowOf(home).receiveResult(asked, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        idle();
        assertTrue(UserSession.getInstance(home).isLoggedIn());
        // the More menu's Log out asks it as well
        BrokerMenuTest.more(home, "broker_more_logout");
        verifyPin(home, "3690");
        // logged out, on the server too: the domain screen
        started(home, DomainActivity.class);
        assertFalse(UserSession.getInstance(home).isLoggedIn());
        // The logout ends exactly one server session, the one this login opened.
        assertEquals(open - 1, StubServer.store().sessionsOf("B100"));
    }

    @Test
    public void theInvestorsLogOutAsksHisPinAndEndsHisSessionOnTheServer() {
        Activity home = pinLockedHome("rahul.sharma", "Client@123", "2468", ClientActivity.class);
        int open = StubServer.store().sessionsOf("C1001");
        tapClientMenu(home, "Log out");
        verifyPin(home, "2468");
        started(home, SplashActivity.class);
        assertFalse(UserSession.getInstance(home).isLoggedIn());
        assertEquals(open - 1, StubServer.store().sessionsOf("C1001"));
    }

    @Test
    public void aRememberedLoginGoesStraightHomeAtTheNextStart() {
        Activity login = loginScreen();
        type(login, "login_username", "rahul.sharma");
        type(login, "login_password", "Client@123");
        // Ticking remember keeps the login, so the next launch can skip the login screen.
        tap(login, "login_remember");
        tap(login, "login_button");
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        started(lock, ClientActivity.class);

        Activity splash = launch();
        // With no PIN chosen at the lock screen, the remembered login goes straight to the client
        // home.
        started(splash, ClientActivity.class);
    }

    @Test
    public void aLinkForAnotherBrokerStartsAtThatBrokerNotInTheSavedLogin() {
        Activity login = loginScreen();
        type(login, "login_username", "rahul.sharma");
        type(login, "login_password", "Client@123");
        tap(login, "login_remember");
        tap(login, "login_button");
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        started(lock, ClientActivity.class);

        // a link naming another broker (guestdemo): that broker's start, not a home on the demo broker's login
        Activity splash = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://guestdemo.mfd.test/?appCode=guestdemo"))
                .setClass(context(), SplashActivity.class));
        // The link's appCode takes precedence over the remembered login, so the app starts at that
        // broker's intro rather than a home.
        started(splash, lorvabex.common.intro.SingleIntroActivity.class);
    }
}
