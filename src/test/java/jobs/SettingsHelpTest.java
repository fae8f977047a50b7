/*
 * Robolectric tests that drive the investor and broker homes through their menus and check what
 * each entry opens: the settings' PIN lock and text size, the FAQ list and its answers, the
 * broker's web pages, the contact screen and the API log reached through the dashboard logo. Each
 * test builds a home through the AppRun helpers and taps views found by resource name. It then
 * waits on or asserts the started activity, the fragment in the home's container or the latest
 * dialog. The private helpers answerTo and touchText reach views as a user would, by scrolling the
 * FAQ list or by touching through the window.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.callbacks.DashboardFragment;
import app.help.HelpFragment;
import java.time.Duration;
import lorvabex.activity.SplashActivity;
import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.debugmode.DebugActivity;
import lorvabex.common.lock.PinLockActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Area B of the jobs: the investor home's side menu (settings, FAQ, the broker's pages), contact, the API log. */
public class SettingsHelpTest extends AppRun {

    @Test
    public void aPinChosenInSettingsIsAskedForBeforeSettingsOpenAgain() {
        Activity home = clientHome();
        tapClientMenu(home, "Settings");
        tap(home, "pin_container");
        // The PIN screen is only requested as an intent, so it is started by hand here and its
        // result is handed back below. The same intent object has to go to receiveResult for the
        // home to match its request.
        Intent setPin = started(home, PinLockActivity.class);
        Activity pin = start(setPin);
        // Eight key taps, each view found by the id name pin_key_ plus the digit, for example
        // pin_key_1 and then pin_key_3.
        for (char d : "13571357".toCharArray()) tap(pin, "pin_key_" + d);
        // Robolectric does not return an activity's result to its caller by itself, so the PIN
        // screen's result code and data are passed to the home here. Without this the home never
        // learns that a PIN was set.
        shadowOf(home).receiveResult(setPin, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        idle();
        tapClientMenu(home, "Settings");
        // With a PIN stored, the second Settings tap starts the PIN screen in its verify mode
        // instead of opening the settings directly.
        assertEquals("verifyFromSetting", started(home, PinLockActivity.class).getStringExtra("type"));
    }

    @Test
    public void theSettingsTextSizeRowEnlargesTheAppsTextFromTheNextStart() {
        Activity home = clientHome();
        tapClientMenu(home, "Settings");
        tap(home, "text_size_row");
        Activity size = next(home, lorvabex.activity.TextSizeActivity.class);
        // the slider dragged to its fourth step (of ten, 5% each), applied
        android.widget.SeekBar bar = view(size, "seekBar");
        // The touch point sits 42% along the track between the paddings. Ten marks of 10% each put
        // it nearest the fourth (4.2 rounds to 4), which gives 4 × 5% = 20% larger text.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 0.42f;
        reachable(bar);
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point and time, sent straight to the bar, move its thumb as
        // a tap would.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0));
        }
        tap(size, "applyButton");
        // Applying does not resize the screens already running; the dialog asks for a restart
        // first.
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Restart required") != null);
        // A fresh start reads the saved size: 1.0 plus the 20% from the fourth step gives a font
        // scale of 1.2.
        assertEquals(1.2f, launch().getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void theFaqAndTheBrokersAboutPageOpenFromTheMenu() {
        Activity home = clientHome();
        tapClientMenu(home, "FAQ");
        // The FAQ loads after the menu tap, so the test polls until the home's container holds the
        // help fragment and its adapter already has the first question.
        waitFor("the FAQ", () -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"))
                instanceof HelpFragment h && h.faqAdapter.questions.contains("How do I start investing?"));
        // under its title, the questions on the screen
        View question = withText(home.getWindow().getDecorView(), "How do I start investing?");
        // Being in the adapter is not enough: the question has to be laid out and visible, with a
        // height above zero.
        assertTrue(question != null && question.isShown() && question.getHeight() > 0);
        ((FragmentActivity) home).getSupportFragmentManager().popBackStack();
        tapClientMenu(home, "About us");
        Activity web = next(home, WebViewActivity.class);
        assertEquals("https://demo.mfd.test/about", shadowOf((android.webkit.WebView) view(web, "webview")).getLastLoadedUrl());
    }

    @Test
    public void eachFaqQuestionShowsItsOwnAnswer() {
        Activity home = clientHome();
        tapClientMenu(home, "FAQ");
        // A one-element array lets the lambda hand the found fragment out, since a lambda can only
        // capture effectively final locals.
        HelpFragment[] help = new HelpFragment[1];
        waitFor("the FAQ", () -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"))
                instanceof HelpFragment h && (help[0] = h).faqAdapter.questions.contains("How do I start investing?"));
        // the broker's name asked after, its e-mail in the answer; the last answer under a question of its own
        assertEquals("For any help, write to us at care@demo.mfd.test", answerTo(help[0], "How do I contact Demo Wealth Partners?"));
        assertEquals("Please write to us if your question is not answered here.", answerTo(help[0], "What if my question is not answered here?"));
    }

    /** The answer in the FAQ row that asks {@code question}, the list scrolled down to it as the user would. */
    private static String answerTo(HelpFragment help, String question) {
        androidx.recyclerview.widget.RecyclerView list = help.binding.list;
        View[] asked = new View[1];
        // Rows are bound lazily, so the list is scrolled one position at a time and searched after
        // each idle. The loop stops at the first row showing the question or at the end of the
        // adapter.
        for (int i = 0; asked[0] == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            asked[0] = withText(list, question);
        }
        // Fails with the question as the message if no row ever showed it.
        assertTrue(question, asked[0] != null);
        View row = asked[0];
        while (row.getParent() != list) row = (View) row.getParent();
        return ((TextView) row.findViewById(id(help.requireActivity(), "textViewAnswer"))).getText().toString();
    }

    /** A finger on the view showing {@code text}, through the window (the layout-3 home's contact rows watch touches, not clicks). */
    private static void touchText(Activity a, String text) {
        // The view is found by its text anywhere in the window, so the first match there is the
        // one touched.
        View v = withText(a.getWindow().getDecorView(), text);
        onScreen(v);
        reachable(v);
        int[] at = new int[2];
        // Gets the window coordinates of the view's top-left corner. Half the width and height are
        // added below, because the event goes to the root view and needs window coordinates.
        v.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Dispatching at the root lets the window route the touch down to whichever view at
            // that spot handles touches, as it would with a real finger.
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        }
        idle();
    }

    @Test
    public void theLayoutHomesContactRowsOpenTheSettingsTheFaqAndTheBrokersTerms() {
        // Kavya's home (her broker's own layout, "3"): its rows after the dashboard open what the other homes' menus open
        FragmentActivity home = (FragmentActivity) clientOf("picksdemo", "kavya.nair");
        touchText(home, "Settings");
        waitFor("the settings", () -> home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout")) instanceof app.lock.LockOptionFragment);
        // Back returns from the settings fragment to the dashboard, and answered() runs before the
        // next row is touched.
        home.onBackPressed();
        answered();
        touchText(home, "FAQ");
        waitFor("the FAQ", () -> home.getSupportFragmentManager().findFragmentById(id(home, "client_container_layout"))
                instanceof HelpFragment h && h.faqAdapter.questions.contains("How do I start investing?"));
        home.onBackPressed();
        answered();
        touchText(home, "Terms and conditions");
        Activity web = next(home, WebViewActivity.class);
        assertEquals("https://picksdemo.mfd.test/terms", shadowOf((android.webkit.WebView) view(web, "webview")).getLastLoadedUrl());
    }

    @Test
    public void contactUsShowsTheBrokersNumbersAndTabs() {
        Activity home = brokerHome();
        tap(home, "broker_tab_more");
        tapMenuRow(home, "broker_more_contact");
        // Checking both the broker's number and the More tab shows that the contact screen opens
        // inside the home with its tabs still on screen.
        shows(home, "9800000001");
        shows(home, "More");
    }

    @Test
    public void theSecretKeyAfterLogoTapsOpensTheApiLog() {
        Activity home = brokerHome();
        View logo = ((DashboardFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(BrokerActivity.CONTAINER)).binding.ivLogo;
        // Twenty-five taps on the logo bring up the input dialog that the code is typed into.
        for (int i = 0; i < 25; i++) tap(logo);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(id(home, "edtInputVal"))).setText("#XYZ8910ABC123#");
        tap(ask.findViewById(id(home, "tvOk")));
        // Moves the main looper's clock forward three seconds, so delayed work posted after the
        // code is accepted gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // in debug mode the app starts again, and the logo opens the log of its calls
        started(home, SplashActivity.class);
        tap(logo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DebugActivity log = (DebugActivity) next(home, DebugActivity.class);
        // The log fills asynchronously, so the wait holds until its list has an entry whose status
        // field is the login path.
        waitFor("the login in the log", () -> log.adapter.apiList != null && log.adapter.apiList.stream().anyMatch(e -> "auth/login".equals(e.status)));
    }
}
