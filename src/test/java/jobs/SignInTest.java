/*
 * Robolectric tests for sign-in and app-wide flows against StubServer: an expired session, the
 * server stopped or in maintenance, an unknown distributor code, password reset through the mailed
 * link, OTP and two-factor logins, and a silent re-login after a user's features change. Play
 * in-app update and review, the share intent and the keyboard after login are covered too. Tests
 * that change the server's shared store or the fake Play manager restore it in finally blocks, so
 * later tests start from the same state. Small helpers read string resources by name, pick out the
 * app's alert dialogs, pull the reset link and OTP from the server's store, and reach the first
 * SIP's edit icon.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.sip.ScheduleDetailsFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.NetworkErrorActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.activity.SplashActivity;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.utils.PinEntryView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Area A of the jobs: an expired session, the server down or in maintenance, the distributor's code, password reset, app update and review. */
public class SignInTest extends AppRun {

    private static String str(Activity a, String name) {
        // Looks the string up by resource name at run time. getIdentifier returns 0 for an unknown
        // name and getString then throws, so a misspelt name fails the test.
        return a.getString(a.getResources().getIdentifier(name, "string", a.getPackageName()));
    }

    /** The app's alert dialogs on the screen now. */
    private static List<Dialog> alerts(Activity a) {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing and carrying the app's OK button count, so spinners and
            // dismissed alerts are left out.
            if (d.isShowing() && d.findViewById(id(a, "app_alert_ok")) != null) out.add(d);
        }
        return out;
    }

    @Test
    public void anExpiredSessionShowsOneDialogThenTheLogin() {
        Activity home = clientHome();
        // every session the stand-in held is gone, as after its restart (its port kept open: the home's requests
        // still under way are refused for their session, not for want of a server)
        StubServer.store().forgetSessions();
        // the Transactions tab: its lists' requests are refused (the Portfolio tab's are handled alike)
        tap(home, "tab_transactions");
        // The tab's first refused request brings the dialog up, and the wait only needs that one.
        waitFor("the session-expired dialog", () -> !alerts(home).isEmpty());
        // the tab's other requests refused too before the user answers the dialog
        answered();
        // Exactly one alert is expected after the remaining requests are refused as well: further
        // refusals must not stack another dialog.
        assertEquals(1, alerts(home).size());
        Dialog expired = alerts(home).get(0);
        assertEquals(str(home, "session_expired"), ((TextView) expired.findViewById(id(home, "app_alert_title"))).getText().toString());
        tap(expired.findViewById(id(home, "app_alert_ok")));
        Activity splash = next(home, SplashActivity.class);
        next(splash, LoginActivity.class);
        // the screen's requests ended with their first refusal: no other dialog came up meanwhile
        int dialogs = 0;
        // Counts every alert ever shown, dismissed or not, so a second dialog that opened and
        // closed on the way to the login would still be caught.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(id(home, "app_alert_ok")) != null) dialogs++;
        assertEquals(1, dialogs);
    }

    private static String text(Activity a, String idName) {
        return ((TextView) view(a, idName)).getText().toString();
    }

    @Test
    public void withTheServerDownTheLoginSaysTheServerDidNotAnswer() {
        Activity login = loginScreen();
        // Stopping the server makes the login request fail to connect. The finally block starts it
        // again, so a failure here does not leave later tests without a server.
        StubServer.stop();
        try {
            type(login, "login_username", "demobroker");
            type(login, "login_password", "Broker@123");
            tap(login, "login_button");
            waitFor("the hint", () -> view(login, "login_hint").isShown());
            // The expected hint is resolved from the app's own resources, so the check follows
            // whatever text the resource holds.
            assertEquals(str(login, "no_response_sub_text"), text(login, "login_hint"));
            // the spinner went with the request: no dialog left over the login
            waitFor("the spinner gone", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            shot(login, "a17-server-down");
        } finally {
            StubServer.start();
        }
        // the server back: the same login goes through
        tap(login, "login_button");
        next(login, AppLockOptionActivity.class);
    }

    @Test
    public void inMaintenanceTheLoginOpensTheMaintenanceScreenAndItsRetryStartsAgain() {
        Activity login = loginScreen();
        // The flag is cleared in finally as well, since an assertion failing before the retry
        // would otherwise leave every later request in maintenance.
        StubServer.store().setMaintenance(true);
        try {
            type(login, "login_username", "demobroker");
            type(login, "login_password", "Broker@123");
            tap(login, "login_button");
            Activity screen = next(login, NetworkErrorActivity.class);
            assertEquals(str(screen, "under_maintenance"), text(screen, "emptyText"));
            assertEquals(str(screen, "app_get_by"), text(screen, "titleText"));
            // maintenance over: the screen's retry starts the app again
            StubServer.store().setMaintenance(false);
            // The screen's whole container is the retry target.
            tap(screen, "container");
            started(screen, SplashActivity.class);
        } finally {
            StubServer.store().setMaintenance(false);
        }
    }

    @Test
    public void aCodeNoDistributorHasIsRefused() {
        Activity splash = launch();
        Activity intro = next(splash, IntroActivity.class);
        tap(intro, "intro_skip");
        Activity domain = next(intro, DomainActivity.class);
        type(domain, "domain_input", "acme");
        tap(domain, "domain_continue");
        // The error appears only after the answer arrives, so the test waits for it before
        // comparing its text.
        waitFor("the refusal", () -> ((TextView) view(domain, "domain_input")).getError() != null);
        assertEquals(str(domain, "invalid_domain"), ((TextView) view(domain, "domain_input")).getError().toString());
        // No further activity was started: the user stays on the code screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aResetWithMismatchedPasswordsCannotBeSubmitted() {
        Activity login = loginScreen();
        tap(login, "login_forgot");
        Activity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, "textInputEditText", "meera.iyer");
        tap(forgot, "textView3_edc");
        String[] link = new String[1];
        // The server sends the mail after the request, so the outbox is polled until a reset link
        // to that address appears.
        waitFor("the reset mail", () -> (link[0] = resetLink("meera.iyer@mail.example")) != null);
        // The link is opened as a VIEW intent aimed at the splash screen, as a tapped link would
        // reach the app, and the splash screen is expected to pass it on to the reset screen.
        Activity reset = next(start(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])).setClass(context(), SplashActivity.class)),
                ResetPasswordActivity.class);
        type(reset, "etPasswordLayout1", "Meera@24680");
        type(reset, "etPasswordLayout2", "Meera@24681");
        // The two passwords differ only in their last digit, and the mismatch error still shows
        // while Submit stays disabled.
        assertEquals(str(reset, "p2_password_mismatch"), String.valueOf(((TextInputLayout) view(reset, "passwordLayout")).getError()));
        assertFalse(view(reset, "btnOK").isEnabled());
        // typed again to match: Submit goes through, and the dialog tells what was done
        type(reset, "etPasswordLayout2", "Meera@24680");
        tap(reset, "btnOK");
        int ok = id(reset, "btnOK");
        // The confirmation dialog is recognised by holding a view with the same id as the screen's
        // button; its title is checked next.
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ok) != null);
        assertEquals("Password changed",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(id(reset, "txtTitle"))).getText().toString());
    }

    @Test
    public void aResetWithTheConfirmationClearedCannotBeSubmitted() {
        Activity login = loginScreen();
        tap(login, "login_forgot");
        Activity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, "textInputEditText", "meera.iyer");
        tap(forgot, "textView3_edc");
        String[] link = new String[1];
        waitFor("the reset mail", () -> (link[0] = resetLink("meera.iyer@mail.example")) != null);
        Activity reset = next(start(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])).setClass(context(), SplashActivity.class)),
                ResetPasswordActivity.class);
        type(reset, "etPasswordLayout1", "Meera@24680");
        type(reset, "etPasswordLayout2", "Meera@24680");
        assertTrue(view(reset, "btnOK").isEnabled());
        // the confirmation cleared: it no longer matches, so Submit is held back
        type(reset, "etPasswordLayout2", "");
        assertFalse(view(reset, "btnOK").isEnabled());
    }

    @Test
    public void aResetIsLeftByItsBackArrow() {
        Activity login = loginScreen();
        tap(login, "login_forgot");
        Activity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, "textInputEditText", "meera.iyer");
        tap(forgot, "textView3_edc");
        String[] link = new String[1];
        waitFor("the reset mail", () -> (link[0] = resetLink("meera.iyer@mail.example")) != null);
        Activity reset = next(start(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])).setClass(context(), SplashActivity.class)),
                ResetPasswordActivity.class);
        tap(reset, "imageView_4ed");
        // The back arrow finishes the reset screen without starting another.
        assertTrue(reset.isFinishing());
    }

    private static String resetLink(String mail) {
        List<Map<String, Object>> outbox = StubServer.store().outbox();
        // Walks the outbox from the newest mail back, so the latest reset link for the address
        // wins. It returns null while none has arrived, which makes the caller's wait try again.
        for (int k = outbox.size() - 1; k >= 0; k--) {
            Matcher m = Pattern.compile("https://\\S+resetPassword\\?token=\\S+").matcher(String.valueOf(outbox.get(k).get("text")));
            if (mail.equals(outbox.get(k).get("to")) && m.find()) return m.group();
        }
        return null;
    }

    /** The login screen switched to the mobile number, the number sent: the OTP screen. */
    private static Activity otpLogin(String mobile) {
        Activity login = loginScreen();
        tap(login, "login_switch_mode");
        type(login, "login_mobile", mobile);
        tap(login, "login_button");
        return next(login, MobileVerificationActivity.class);
    }

    private static String otp(String to) {
        String[] otp = new String[1];
        // Polls the server's store until it has recorded an OTP sent to that number, then returns
        // it.
        waitFor("the OTP to " + to, () -> (otp[0] = StubServer.store().lastOtp(to)) != null);
        return otp[0];
    }

    @Test
    public void aRefusedLoginOtpLeavesTheButtonToVerifyAgain() {
        Activity otpScreen = otpLogin("9800000012");
        String right = otp("9800000012");
        // Always a wrong code: 111111 if the right one happens to be 000000, and 000000 otherwise.
        type(otpScreen, "otpInput", right.equals("000000") ? "111111" : "000000");
        tap(otpScreen, "submitButton_135");
        // The wait holds while the button shows no text and ends once it shows a label again.
        waitFor("the answer", () -> !text(otpScreen, "submitButton_135").isEmpty());
        assertEquals(str(otpScreen, "verify"), text(otpScreen, "submitButton_135"));
        // A refused code starts no screen; the right code typed next leads on to the lock options.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(otpScreen, "otpInput", right);
        tap(otpScreen, "submitButton_135");
        next(otpScreen, AppLockOptionActivity.class);
    }

    @Test
    public void anOtpLoginKeepsTheFeaturesTheBrokerAllows() {
        Activity otpScreen = otpLogin("9800000011");
        type(otpScreen, "otpInput", otp("9800000011"));
        tap(otpScreen, "submitButton_135");
        Activity lock = next(otpScreen, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        Activity home = next(lock, ClientActivity.class);
        answered(); // the home made from the profile and the config
        // the SIP's edit icon the broker allows Rahul (feature1005)
        assertEquals(View.VISIBLE, firstSipEdit(home).getVisibility());
    }

    @Test
    public void aSecondFactorLoginKeepsTheFeaturesTheBrokerAllows() {
        Activity otpScreen = next(logIn("anand.iyer", "Client@123"), TwoFactorOTPVerifyActivity.class);
        ((PinEntryView) view(otpScreen, "pinEntryView")).setText(otp("9800000013"));
        tap(otpScreen, "loginButton");
        Activity lock = next(otpScreen, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        Activity home = next(lock, ClientActivity.class);
        answered(); // the home made from the profile and the config
        assertEquals(View.VISIBLE, firstSipEdit(home).getVisibility());
    }

    @Test
    public void aSilentReloginTakesTheFeaturesTheBrokerAllowsNow() {
        Activity login = loginScreen();
        type(login, "login_username", "rahul.sharma");
        type(login, "login_password", "Client@123");
        tap(login, "login_remember");
        tap(login, "login_button");
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        assertEquals(View.VISIBLE, firstSipEdit(next(lock, ClientActivity.class)).getVisibility());
        // the broker no longer lets Rahul change his SIPs (feature1005): the next start logs him in again silently
        Map<String, Object> rahul = StubServer.store().user("C1001");
        // The original value is kept so that the finally block can put it back, because the user
        // map lives in the store that later tests share.
        Object allowed = rahul.get("allowedFeatures");
        List<Object> kept = new ArrayList<>();
        // Keeps every feature entry except the one carrying the key feature1005.
        for (Object f : (List<?>) ((Map<?, ?>) allowed).get("data")) if (!((Map<?, ?>) f).containsKey("feature1005")) kept.add(f);
        // A new map replaces the value and the original list is left untouched, so putting allowed
        // back restores the old features exactly.
        rahul.put("allowedFeatures", Map.of("data", kept));
        try {
            // launch() starts the app again with the remembered login, which signs in without the
            // login screen and fetches the features anew.
            Activity home = next(launch(), ClientActivity.class);
            assertEquals(View.GONE, firstSipEdit(home).getVisibility());
        } finally {
            rahul.put("allowedFeatures", allowed);
        }
    }

    /** My SIPs (Transactions, the investor's row): the edit icon of the first SIP, once its row landed. */
    private static View firstSipEdit(Activity home) {
        answered(); // the home is made again from the profile's and the config's answers: a tab tapped before is lost
        tap(home, "tab_transactions");
        View[] row = new View[1];
        waitFor("the investor's row", () -> {
            // Either investor's name may head the row, depending on who is logged in; the last
            // name found is used.
            for (String n : new String[] {"Rahul Sharma", "Anand Iyer"}) {
                View v = withText(home.getWindow().getDecorView(), n);
                if (v != null) row[0] = v;
            }
            return row[0] != null;
        });
        View v = row[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
        ScheduleDetailsFragment[] f = new ScheduleDetailsFragment[1];
        waitFor("the SIP row", () -> {
            // The schedule fragment is taken from all fragments once its view exists. The list is
            // scrolled to position 1 on every try, because that view holder only exists after the
            // row is laid out.
            for (androidx.fragment.app.Fragment x : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (x instanceof ScheduleDetailsFragment && x.getView() != null) f[0] = (ScheduleDetailsFragment) x;
            }
            if (f[0] == null) return false;
            ((app.databinding.CardBinding3) f[0].getBinding()).list.scrollToPosition(1);
            return ((app.databinding.CardBinding3) f[0].getBinding()).list.findViewHolderForAdapterPosition(1) != null;
        });
        RecyclerView list = ((app.databinding.CardBinding3) f[0].getBinding()).list;
        // The view holder at adapter position 1 is the row whose edit icon the tests check.
        return ((app.sip.SipViewHolder) list.findViewHolderForAdapterPosition(1)).binding.ivEdit;
    }

    /** Waits until the app opens Play's update screen (the stand-in's) through its launcher. */
    private static Intent updateScreen(Activity home) {
        Intent[] screen = new Intent[1];
        waitFor("Play's update screen", () -> {
            // Each check takes the next for-result request the home started and keeps it only if
            // its action is Play's update flow.
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
            if (asked != null && AppUpdateManagerFactory.ACTION_UPDATE_FLOW.equals(asked.intent.getAction())) screen[0] = asked.intent;
            return screen[0] != null;
        });
        return screen[0];
    }

    @Test
    public void aMajorUpdateIsAskedForAgainUntilTheUserUpdates() {
        FakeAppUpdateManager play = (FakeAppUpdateManager) AppUpdateManagerFactory.create(context());
        // a newer version in the store; the broker's config marks it a major (forced) update
        play.setUpdateAvailable(2);
        try {
            Activity home = brokerHome();
            Intent screen = updateScreen(home);
            assertTrue(play.isImmediateFlowVisible());
            // the user leaves Play's screen without updating: the app asks again, and can't be dismissed
            play.userRejectsUpdate();
            // The cancel result is handed back by hand, since Robolectric does not return results
            // from started activities.
            shadowOf(home).receiveResult(screen, Activity.RESULT_CANCELED, null);
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Update Available") != null);
            androidx.appcompat.app.AlertDialog asked = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog cannot be cancelled, so the user's only way on is through its update
            // button.
            assertFalse(shadowOf(asked).isCancelable());
            tap(asked.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            // The positive button starts Play's update screen again.
            updateScreen(home);
            assertTrue(play.isImmediateFlowVisible());
        } finally {
            play.userRejectsUpdate();
            play.setUpdateNotAvailable();
        }
    }

    @Test
    public void theInvestorsHomeOffersAnUpdateToo() {
        FakeAppUpdateManager play = (FakeAppUpdateManager) AppUpdateManagerFactory.create(context());
        play.setUpdateAvailable(2);
        try {
            updateScreen(clientHome());
            assertTrue(play.isImmediateFlowVisible());
        } finally {
            play.userRejectsUpdate();
            play.setUpdateNotAvailable();
        }
    }

    @Test
    public void aThumbsUpAfterTenOpensAsksPlayForAReview() {
        Activity login = loginScreen();
        type(login, "login_username", "rahul.sharma");
        type(login, "login_password", "Client@123");
        tap(login, "login_remember");
        tap(login, "login_button");
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        Activity home = next(lock, ClientActivity.class);
        // the app opened ten times more: the eleventh home asks whether the user likes it
        for (int k = 0; k < 10; k++) home = next(launch(), ClientActivity.class);
        Activity last = home;
        int yes = id(last, "yesBtn");
        waitFor("the review prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(yes) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        tap(prompt.findViewById(yes));
        // The review counts as asked for once the review factory has recorded a launch; by then
        // the prompt must have closed.
        waitFor("Play's review flow", () -> !ReviewManagerFactory.launched().isEmpty());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void shareTheAppSendsItsStoreLink() {
        Activity home = clientHome();
        tapClientMenu(home, str(home, "p9_menu_share_app"));
        Intent[] sent = new Intent[1];
        // The share intent is polled from the application's queue of started activities.
        waitFor("the share", () -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        // The expected text begins with a space and ends with the hl=en parameter, and both are
        // compared exactly.
        assertEquals(" https://play.google.com/store/apps/details?id=" + home.getPackageName() + "&hl=en",
                sent[0].getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theLoginPutsTheKeyboardAwayForTheNextScreen() {
        Activity login = logIn("demobroker", "Broker@123");
        Activity lock = next(login, AppLockOptionActivity.class);
        InputMethodManager keyboard = (InputMethodManager) lock.getSystemService(Context.INPUT_METHOD_SERVICE);
        // After the login, no soft keyboard is visible on the lock options screen.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
