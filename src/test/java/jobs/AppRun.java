package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.PlaystoreAppActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import start.Start;
import stubserver.StubServer;

/**
 * Runs the app as a user does, from its launcher: starts the backend stand-in, follows each activity the app
 * starts (Robolectric records a started activity; this launches it), waits on the app's network calls, taps
 * and types into the views the app finds by id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppRun {
    @BeforeClass
    public static void server() throws Exception {
        // each test class on the stand-in's data as seeded: another class's orders, resets and sends don't carry over
        StubServer.stop();
        StubServer.start();
    }

    @Before
    public void providers() throws Exception {
        Start.Launch.installProviders();
    }

    protected static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The launcher activity, created, started and resumed. */
    protected static Activity launch() {
        Context ctx = context();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return start(intent);
    }

    protected static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits (main looper and the app's network threads) until an activity is started from {@code from}, and starts it. */
    protected static Activity next(Activity from, Class<?> expected) {
        return start(started(from, expected));
    }

    /** The device turns (a configuration change): the system makes {@code shown} again; returns the new one. */
    protected static Activity turn(Activity shown) {
        shown.recreate();
        idle();
        for (Activity a : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED)) {
            if (a.getClass() == shown.getClass() && a != shown) return a;
        }
        return null;
    }

    /** Waits until the app starts an activity, and checks that it is {@code expected}. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent[] started = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getName() + " but the app started " + started[0].getComponent());
        }
        return started[0];
    }

    /** From the launcher through the intro, the demo broker's domain and its store-app notice to the login screen. */
    protected static Activity loginScreen() {
        Activity splash = launch();
        Activity intro = next(splash, IntroActivity.class);
        tap(intro, "intro_skip");
        Activity domain = next(intro, DomainActivity.class);
        type(domain, "domain_input", "demo");
        tap(domain, "domain_continue");
        // the demo broker has an app of its own in the store: the notice offers it, and goes on to the login
        Activity notice = next(domain, PlaystoreAppActivity.class);
        tap(notice, "textLOgin");
        return next(notice, LoginActivity.class);
    }

    /** The login screen with {@code user} and {@code password} typed and the login tapped. */
    protected static Activity logIn(String user, String password) {
        Activity login = loginScreen();
        type(login, "login_username", user);
        type(login, "login_password", password);
        tap(login, "login_button");
        return login;
    }

    /**
     * Logged in as {@code user} with no app lock chosen: the home the app starts for that user, once the requests it
     * makes at its start are answered (the investor's home is made again from the profile's answer, whatever is on
     * show then, and from the broker's config; the broker's dashboard from the config).
     */
    protected static Activity home(String user, String password, Class<? extends Activity> expected) {
        Activity login = logIn(user, password);
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        Activity home = next(lock, expected);
        answered();
        return home;
    }

    /** The home of {@code user} (password Client@123) of the broker whose domain is {@code domain}, logged in from the launcher. */
    protected static Activity clientOf(String domain, String user) {
        Activity intro = next(launch(), lorvabex.common.intro.IntroActivity.class);
        tap(intro, "intro_skip");
        Activity pick = next(intro, lorvabex.activity.DomainActivity.class);
        type(pick, "domain_input", domain);
        tap(pick, "domain_continue");
        Activity login = next(pick, lorvabex.activity.LoginActivity.class);
        type(login, "login_username", user);
        type(login, "login_password", "Client@123");
        tap(login, "login_button");
        Activity lock = next(login, lorvabex.common.lock.AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        Activity home = next(lock, lorvabex.client.activity.ClientActivity.class);
        answered(); // the home is made again from the profile's and the config's answers: a tap before them is lost
        return home;
    }

    protected static Activity brokerHome() {
        return home("demobroker", "Broker@123", BrokerActivity.class);
    }

    protected static Activity clientHome() {
        return home("rahul.sharma", "Client@123", ClientActivity.class);
    }

    /** The texts the user sees on the screen. */
    protected static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The visible text view that shows {@code text}, under {@code v}, or null. */
    protected static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Waits until {@code text} is on the screen. */
    protected static void shows(Activity a, String text) {
        waitFor("\"" + text + "\" on the screen", () -> texts(a).contains(text));
    }

    /** Saves a PNG of the window to target/screenshots/{@code name}.png. */
    protected static void shot(Activity a, String name) {
        shot(a.getWindow().getDecorView(), name);
    }

    /** Saves a PNG of the window that shows {@code v} (an activity's, a dialog's or a sheet's) to target/screenshots/{@code name}.png. */
    protected static void shot(View v, String name) {
        View root = v.getRootView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            // the app's timers (and libraries' batching delays) run on Robolectric's clock: let it go with real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The id a layout names {@code name}. */
    protected static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    protected static <T extends View> T view(Activity a, String idName) {
        T v = a.findViewById(id(a, idName));
        if (v == null) throw new AssertionError("no view #" + idName + " on " + a.getClass().getSimpleName());
        return v;
    }

    protected static void type(Activity a, String idName, String text) {
        ((TextView) view(a, idName)).setText(text);
        idle();
    }

    /** Taps the view {@code idName} on the screen as it stands once a pending layout pass (and any answer in) has run. */
    protected static void tap(Activity a, String idName) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a pending layout pass
        click(view(a, idName));
    }

    /** Taps {@code v} as a user can: only a view that is shown, enabled and has a size on the screen. */
    protected static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a pending layout pass
        click(v);
    }

    private static void click(View v) {
        if (!v.isShown() || !v.isEnabled() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("can't tap " + name(v) + ": shown " + v.isShown() + ", enabled " + v.isEnabled()
                    + ", " + v.getWidth() + "x" + v.getHeight());
        }
        onScreen(v);
        reachable(v);
        v.performClick();
        idle();
    }

    private static String name(View v) {
        return v.getId() == View.NO_ID || v.getId() < 0 ? v.toString() : "#" + v.getResources().getResourceEntryName(v.getId());
    }

    /**
     * Scrolls the lists and scrolling columns that hold {@code v} until it is on the screen, as a finger swiping them does,
     * once the screen has settled (a finger waits for a column or pager still scrolling: while it moves it takes the touch).
     */
    protected static void onScreen(View v) {
        android.graphics.Rect seen = new android.graphics.Rect();
        for (int swipe = 0; swipe < 3; swipe++) { // a list that fills again while it scrolls is swiped again
            settle(v.getRootView());
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the layout pass after the scroll
            settle(v.getRootView());
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getGlobalVisibleRect(seen) && seen.contains(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2)) return;
        }
    }

    /** Draws the window's frames (a scroll or a pager's slide moves on as it is drawn) until nothing under {@code root} scrolls. */
    protected static void settle(View root) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        waitFor("the screen settled", () -> {
            root.draw(new Canvas(frame));
            return !moving(root);
        });
    }

    private static boolean moving(View v) {
        if (!v.isShown()) return false;
        if ((v instanceof android.widget.ScrollView || v instanceof android.widget.HorizontalScrollView || v instanceof androidx.core.widget.NestedScrollView)
                && !((android.widget.OverScroller) org.robolectric.util.ReflectionHelpers.getField(v, "mScroller")).isFinished()) return true;
        if (v instanceof androidx.viewpager.widget.ViewPager && v.getWidth() > 0) {
            androidx.viewpager.widget.ViewPager p = (androidx.viewpager.widget.ViewPager) v;
            if (p.getScrollX() != p.getCurrentItem() * (p.getWidth() + p.getPageMargin())) return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (moving(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /**
     * Fails unless a finger at the centre of {@code v} lands on it: the point on its window, and the view that the
     * window's hit test gives the touch there (a finger put down and lifted off again) is {@code v} or inside it, or
     * the list that {@code v} is a row (or in a row) of, where the list takes its rows' touches.
     */
    protected static void reachable(View v) {
        View root = v.getRootView();
        int[] at = new int[2], base = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(base);
        float x = at[0] - base[0] + v.getWidth() / 2f, y = at[1] - base[1] + v.getHeight() / 2f;
        View hit = null;
        if (x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight()) {
            long t = android.os.SystemClock.uptimeMillis();
            if (root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))) hit = root;
            // the touch went down the chain of touch targets: the last is the view that took it
            while (hit instanceof ViewGroup) {
                Object target = org.robolectric.util.ReflectionHelpers.getField(hit, "mFirstTouchTarget");
                if (target == null) break;
                hit = org.robolectric.util.ReflectionHelpers.getField(target, "child");
            }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
        }
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == v) return;
        boolean list = hit instanceof android.widget.AdapterView || hit instanceof androidx.recyclerview.widget.RecyclerView;
        for (View p = v; list && p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == hit) return;
        throw new AssertionError("can't tap " + name(v) + ": a finger at its centre (" + (int) x + "," + (int) y + " of "
                + root.getWidth() + "x" + root.getHeight() + ") lands on " + (hit == null ? "nothing" : name(hit)));
    }

    /** The client home's drawer on screen now (the home is made again as the profile and the broker's config come in). */
    private static androidx.drawerlayout.widget.DrawerLayout clientDrawer(Activity home) {
        View v = home.findViewById(id(home, "rvNavigationMenu"));
        while (v != null && !(v instanceof androidx.drawerlayout.widget.DrawerLayout)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return (androidx.drawerlayout.widget.DrawerLayout) v;
    }

    /** One step of opening the client home's side menu by its button (the toolbar's navigation button, the ☰): true once open. */
    private static boolean clientMenuStep(Activity home, androidx.drawerlayout.widget.DrawerLayout[] tapped) {
        androidx.drawerlayout.widget.DrawerLayout d = clientDrawer(home);
        if (d == null) return false;
        if (tapped[0] != d && d.isDrawerOpen(androidx.core.view.GravityCompat.START)) tapped[0] = d; // still open: its rows on show
        if (tapped[0] != d) {
            androidx.appcompat.widget.Toolbar bar = d.findViewById(id(home, "toolbar"));
            View button = null;
            for (int i = 0; i < bar.getChildCount(); i++) {
                View c = bar.getChildAt(i);
                if (c instanceof android.widget.ImageButton && bar.getNavigationContentDescription() != null
                        && bar.getNavigationContentDescription().equals(c.getContentDescription())) button = c;
            }
            if (button == null || !button.isShown() || button.getWidth() == 0) return false; // not laid out yet
            tap(button);
            tapped[0] = d;
        }
        d.computeScroll(); // the drawer slides in as it is drawn
        return d.isDrawerOpen(androidx.core.view.GravityCompat.START);
    }

    /** Opens the client home's side menu by its button (the ☰) and waits until it is open. */
    protected static androidx.drawerlayout.widget.DrawerLayout openClientMenu(Activity home) {
        androidx.drawerlayout.widget.DrawerLayout[] tapped = new androidx.drawerlayout.widget.DrawerLayout[1];
        waitFor("the side menu open", () -> clientMenuStep(home, tapped));
        return tapped[0];
    }

    /** Opens the client home's side menu and taps its row showing {@code text} as a finger does, scrolling to it. */
    protected static void tapClientMenu(Activity home, String text) {
        androidx.drawerlayout.widget.DrawerLayout[] tapped = new androidx.drawerlayout.widget.DrawerLayout[1];
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        View[] row = new View[1];
        waitFor("the menu row " + text, () -> {
            if (!clientMenuStep(home, tapped)) return false;
            list[0] = home.findViewById(id(home, "rvNavigationMenu"));
            row[0] = null;
            for (int i = 0; i < list[0].getChildCount(); i++) if (withText(list[0].getChildAt(i), text) != null) row[0] = list[0].getChildAt(i);
            if (row[0] == null) list[0].scrollBy(0, 300);
            return row[0] != null && row[0].isShown() && row[0].getWidth() > 0 && row[0].getHeight() > 0;
        });
        onScreen(row[0]);
        reachable(row[0]);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            list[0].dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, row[0].getLeft() + 10, row[0].getTop() + 10, 0));
        }
        idle();
    }

    /** Taps the row at {@code position} of a list (a dialog's or a screen's ListView) as a user can: the row laid out, shown and sized. */
    protected static void tapItem(android.widget.AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a pending layout pass
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null || !row.isShown() || !list.isEnabled() || row.getWidth() == 0 || row.getHeight() == 0) {
            throw new AssertionError("can't tap row " + position + " of " + list + ": " + (row == null ? "not on the screen"
                    : "shown " + row.isShown() + ", enabled " + list.isEnabled() + ", " + row.getWidth() + "x" + row.getHeight()));
        }
        onScreen(row);
        reachable(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Opens the list of the drop-down {@code field} by its arrow, as a user does, and taps its row showing {@code text}. */
    protected static void pickFromList(android.widget.AutoCompleteTextView field, String text) {
        View layout = field;
        while (!(layout instanceof com.google.android.material.textfield.TextInputLayout)) layout = (View) layout.getParent();
        tap(layout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        android.widget.ListPopupWindow[] popup = new android.widget.ListPopupWindow[1];
        int[] row = {-1};
        waitFor("\"" + text + "\" in the list", () -> {
            popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
            if (popup[0] == null || !popup[0].isShowing() || popup[0].getListView() == null) return false;
            android.widget.ListView list = popup[0].getListView();
            for (int i = 0; i < list.getChildCount(); i++) if (withText(list.getChildAt(i), text) != null) row[0] = list.getFirstVisiblePosition() + i;
            return row[0] >= 0;
        });
        tapItem(popup[0].getListView(), row[0]);
    }

    /**
     * Taps {@code opener} (a spinner, a drop-down field or its arrow) as a user does, then the row showing {@code text} of
     * the list that the tap put on show in a new window (a drop-down's popup or a dialog's list), the list swiped until
     * the row is on show, as a finger does.
     */
    protected static void tapAndPick(View opener, String text) {
        waitFor(name(opener) + " on show", () -> opener.isShown() && opener.getWidth() > 0 && opener.getHeight() > 0);
        List<String> before = List.of(android.view.WindowManagerGlobal.getInstance().getViewRootNames());
        tap(opener);
        android.widget.ListView[] list = new android.widget.ListView[1];
        int[] position = {-1};
        waitFor("\"" + text + "\" in the list the tap shows", () -> {
            String[] names = android.view.WindowManagerGlobal.getInstance().getViewRootNames();
            list[0] = null;
            for (int i = names.length - 1; i >= 0 && list[0] == null; i--) {
                if (!before.contains(names[i])) list[0] = firstList(android.view.WindowManagerGlobal.getInstance().getRootView(names[i]));
            }
            if (list[0] == null) return false;
            for (int i = 0; i < list[0].getChildCount() && position[0] < 0; i++) {
                if (withText(list[0].getChildAt(i), text) != null) position[0] = list[0].getFirstVisiblePosition() + i;
            }
            for (int i = 0; i < list[0].getChildCount() && position[0] < 0; i++) { // else the row whose text holds it
                List<String> shown = new ArrayList<>();
                collect(list[0].getChildAt(i), shown);
                if (shown.stream().anyMatch(t -> t.contains(text))) position[0] = list[0].getFirstVisiblePosition() + i;
            }
            if (position[0] < 0) list[0].scrollListBy(list[0].getHeight() / 2);
            return position[0] >= 0;
        });
        // a spinner takes its row as on a device: laid out with it, then its listener told with the row's view
        // (Robolectric's own way tells the listener at once, with no view)
        String real = System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            tapItem(list[0], position[0]);
        } finally {
            if (real == null) System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /**
     * Taps the row of the popup menu on show that holds the menu's item {@code idName}, as a finger does: the menu's
     * list scrolled until the row is laid out, shown and sized, then the row tapped.
     */
    protected static void tapMenuRow(Activity a, String idName) {
        int id = id(a, idName);
        android.widget.ListView[] list = new android.widget.ListView[1];
        int[] position = {-1};
        waitFor("the popup menu's row #" + idName, () -> {
            String[] names = android.view.WindowManagerGlobal.getInstance().getViewRootNames();
            for (int i = names.length - 1; i >= 0 && position[0] < 0; i--) {
                if (!names[i].startsWith("PopupWindow")) continue;
                list[0] = firstList(android.view.WindowManagerGlobal.getInstance().getRootView(names[i]));
                for (int p = 0; list[0] != null && p < list[0].getCount(); p++) {
                    if (((android.view.MenuItem) list[0].getItemAtPosition(p)).getItemId() == id) position[0] = p;
                }
            }
            if (position[0] < 0) return false;
            if (position[0] <= list[0].getLastVisiblePosition() && position[0] >= list[0].getFirstVisiblePosition()) return true;
            list[0].scrollListBy(list[0].getHeight() / 2);
            return false;
        });
        tapItem(list[0], position[0]);
    }

    private static android.widget.ListView firstList(View v) {
        if (v instanceof android.widget.ListView && v.isShown()) return (android.widget.ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.ListView hit = firstList(((ViewGroup) v).getChildAt(i));
            if (hit != null) return hit;
        }
        return null;
    }

    /**
     * The client home's new fund offer, its Invest: the exchange picker, {@code button} tapped, the {@code profiles} screen it opens
     * left by back (the exchange is picked now), then the side menu's "Investment Profiles".
     */
    protected static lorvabex.client.manageProfiles.ManageProfilesHomeActivity manageProfiles(Activity home, String button, Class<?> profiles) {
        tap(home, "tab_menu"); // the bottom bar's tab
        idle();
        waitFor("the offers card", () -> view(home, "thirdCard").getVisibility() == View.VISIBLE);
        tap(home, "thirdCard");
        Activity nfo = next(home, lorvabex.common.nfo.NfoActivity.class);
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        tap(nfo, "tvInvest");
        Activity picker = next(next(nfo, lorvabex.common.allprofiles.NseProfileActivity.class), lorvabex.common.alltransactions.CommonExchangeActivity.class);
        tap(picker, button);
        next(picker, profiles).onBackPressed();
        nfo.onBackPressed();
        tap(home, "tab_home"); // the bottom bar's tab
        idle();
        tapClientMenu(home, "Investment Profiles");
        return (lorvabex.client.manageProfiles.ManageProfilesHomeActivity) next(home, lorvabex.client.manageProfiles.ManageProfilesHomeActivity.class);
    }

    /**
     * Waits until every request the app has made so far is answered and its answer handed to the screen. The
     * requests go two ways: NetworkHelper runs its own one at a time, in order, so a marker queued behind them runs
     * once they all have; Volley's queues are done when each is empty and its dispatchers wait for more (an answer is
     * posted to the main looper before its dispatcher takes the next). The main looper, which takes the answers to
     * the screens, is idled meanwhile. True when nothing new was queued by the answers handled.
     */
    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    protected static boolean answered() {
        idle();
        kotlinx.coroutines.channels.Channel queue = app.util2.NetworkHelper.INSTANCE.getChannel();
        java.util.concurrent.atomic.AtomicBoolean ran = new java.util.concurrent.atomic.AtomicBoolean();
        kotlin.jvm.functions.Function1<Object, Object> marker = continuation -> {
            ran.set(true);
            return kotlin.Unit.INSTANCE;
        };
        queue.offer(marker);
        waitFor("the requests the app queued answered", () -> ran.get() && volleyIdle());
        idle();
        return queue.isEmpty() && volleyIdle();
    }

    /** Whether every Volley queue is empty and its dispatcher threads wait for work. */
    private static boolean volleyIdle() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) root = root.getParent();
        Thread[] threads = new Thread[root.activeCount() + 64];
        int n = root.enumerate(threads, true);
        try {
            for (int i = 0; i < n; i++) {
                Thread t = threads[i];
                java.util.List<String> queues;
                Class<?> type;
                if (t instanceof com.android.volley.NetworkDispatcher) {
                    type = com.android.volley.NetworkDispatcher.class;
                    queues = java.util.List.of("mQueue");
                } else if (t instanceof com.android.volley.CacheDispatcher) {
                    type = com.android.volley.CacheDispatcher.class;
                    queues = java.util.List.of("mCacheQueue", "mNetworkQueue");
                } else {
                    continue;
                }
                if (!t.isAlive()) continue;
                if (t.getState() != Thread.State.WAITING) return false;
                for (String q : queues) {
                    java.lang.reflect.Field f = type.getDeclaredField(q);
                    f.setAccessible(true);
                    if (!((java.util.Collection<?>) f.get(t)).isEmpty()) return false;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /**
     * After each test: the requests it left queued answered, so that none runs in the next test (its answer
     * landing on the last test's screens, or failing against the stand-in restarted for the next class).
     */
    @org.junit.After
    public void queuedRequestsAnswered() {
        // an answer handled may queue another request: twice in a row nothing left queued after the answers
        for (int round = 0, quiet = 0; round < 20 && quiet < 2; round++) quiet = answered() ? quiet + 1 : 0;
    }

    /**
     * Priya's Manage profiles (BSE picked once, as {@link #manageProfiles} does): her BSE account PS1002's row (completed), its
     * nominee authentication opened.
     */
    protected static lorvabex.client.activity.NomineeAuthBseActivity priyasNomineeAuth(Activity home) {
        lorvabex.client.manageProfiles.ManageProfilesHomeActivity manage = manageProfiles(home, "bseExchangeButton",
                lorvabex.common.allprofiles.BseProfileActivity.class);
        androidx.recyclerview.widget.RecyclerView completed = ((app.onboarding2.ProfileListFragment) ((app.clientlist.ReportPagerAdapter)
                manage.binding.viewPager.getAdapter()).getItem(0)).getBinding().recycler;
        View[] account = new View[1];
        waitFor("her BSE account", () -> (account[0] = withText(completed, "PS1002")) != null);
        while (account[0].getParent() != completed) account[0] = (View) account[0].getParent();
        tap(account[0].findViewById(id(manage, "btnNomineeAuth")));
        return (lorvabex.client.activity.NomineeAuthBseActivity) next(manage, lorvabex.client.activity.NomineeAuthBseActivity.class);
    }

    /** Back from the nominee authentication: all her profiles, on the exchange she picks by {@code button}. */
    protected static lorvabex.common.allprofiles.BseProfileActivity profilesAfterNomineeAuth(Activity auth, String button) {
        auth.onBackPressed();
        Activity picker = next(next(auth, lorvabex.common.allprofiles.BseProfileActivity.class),
                lorvabex.common.alltransactions.CommonExchangeActivity.class);
        tap(picker, button);
        return (lorvabex.common.allprofiles.BseProfileActivity) next(picker, lorvabex.common.allprofiles.BseProfileActivity.class);
    }
}
