/*
 * Logs in with a username and password on the login screen and follows where the app goes. A
 * broker and a client each reach the lock-option screen first, and choosing no lock starts the
 * broker or client home. A wrong password must leave the user on the login screen with a non-empty
 * toast and no activity started.
 */
package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Area A of the jobs: from the launcher through the intro and the broker's domain to the login and a home. */
public class StartChainTest extends AppRun {

    @Test
    public void brokerLogsInToTheBrokerHome() {
        Activity login = loginScreen();
        type(login, "login_username", "demobroker");
        type(login, "login_password", "Broker@123");
        tap(login, "login_button");
        // the first login asks how to lock the app: no lock
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        started(lock, BrokerActivity.class);
    }

    @Test
    public void clientLogsInToTheClientHome() {
        Activity login = loginScreen();
        type(login, "login_username", "rahul.sharma");
        type(login, "login_password", "Client@123");
        tap(login, "login_button");
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        started(lock, ClientActivity.class);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        Activity login = loginScreen();
        type(login, "login_username", "demobroker");
        type(login, "login_password", "wrong");
        tap(login, "login_button");
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        // getNextStartedActivity pops Robolectric's queue of started intents, so null means the
        // refusal opened no screen, and the next line checks that the login stays open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
