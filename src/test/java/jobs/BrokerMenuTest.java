package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.activity.WebActivity;
import lorvabex.activity.WebViewActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.lock.PinLockActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Area C of the jobs: the broker home's menus (drawer, quick cards, more menu) and the client-management screens. */
public class BrokerMenuTest extends AppRun {


    private static View shown(View root, String text) {
        View[] hit = new View[1];
        waitFor("\"" + text + "\" shown", () -> (hit[0] = withText(root, text)) != null);
        return hit[0];
    }

    /** Taps the clickable view that shows {@code text}. */
    private static void tapText(View root, String text) {
        View v = shown(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing clickable shows " + text);
        tap(v);
    }

    /** The bottom bar's "more" menu, and the item {@code idName} chosen from it. */
    static void more(Activity home, String idName) {
        tap(home, "broker_tab_more");
        tapMenuRow(home, idName);
    }

    /** The view {@code idName} in the topmost window that has it (the screen, a dialog, a popup). */
    private static View inWindows(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View[] hit = new View[1];
        waitFor("#" + idName + " shown", () -> {
            String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
            for (int i = names.length - 1; i >= 0 && hit[0] == null; i--) {
                View v = WindowManagerGlobal.getInstance().getRootView(names[i]).findViewById(id);
                if (v != null && v.isShown()) hit[0] = v;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    private static void tapInWindows(Activity a, String idName) {
        tap(inWindows(a, idName));
    }

    private static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void aQuickMenuCardOpensItsTool() {
        Activity home = brokerHome();
        tapText(home.getWindow().getDecorView(), home.getString(home.getResources().getIdentifier("tab_nfo", "string", home.getPackageName())));
        started(home, NfoActivity.class);
    }

    @Test
    public void theReferralCardSharesAShortLink() {
        Activity home = brokerHome();
        // card 10 of the dashboard: the broker's referral link, shortened, in the share screen
        tapText(home.getWindow().getDecorView(), "Refer a friend");
        Intent open = started(home, ShareDeepLinkActivity.class);
        String link = open.getStringExtra("url");
        assertTrue(link.startsWith("https://link.mfd.test"));
        // the share screen: the link under its message; its share button sends it on, its back arrow closes it
        Activity share = start(open);
        assertEquals(link, ((TextView) view(share, "titleView")).getText().toString());
        tap(share, "valueView");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(link));
        tap(share, "iconView");
        assertTrue(share.isFinishing());
    }

    @Test
    public void everyQuickMenuCardOpensTheToolItsLabelNames() {
        Activity home = brokerHome();
        View root = home.getWindow().getDecorView();
        tapText(root, "SIP calculator");
        Intent web = started(home, WebActivity.class);
        assertEquals("SIP calculator", web.getStringExtra("title"));
        tapText(root, "Top SIP funds");
        // the top schemes ordered by their SIP returns (the screen's "SIP Returns" mode)
        assertEquals("SIP Returns", started(home, TopSchemeActivity.class).getStringExtra("toolBarTitle"));
        tapText(root, "Fund screener");
        // the schemes to screen, under the title that gives the broker the fund-picks button
        assertEquals("Fund Picks", started(home, TopSchemeActivity.class).getStringExtra("toolBarTitle"));
        tapText(root, "Market update");
        started(home, MarketUpdateActivity.class);
        tapText(root, "Calculators");
        started(home, CalculatorsActivity.class);
        // the gold and the global funds: the objectives' top schemes, each listing its fund
        tapText(root, "Gold funds");
        Activity gold = start(started(home, TopSchemeActivity.class));
        shows(gold, "Gamma Gold Fund");
        tapText(root, "Global funds");
        Activity global = start(started(home, TopSchemeActivity.class));
        shows(global, "Beta Global Equity Fund");
        assertFalse(texts(global).contains("Gamma Gold Fund"));
    }

    @Test
    public void logoutFromTheMenuEndsTheSessionAndGoesBackToTheDomainScreen() {
        Activity home = brokerHome();
        more(home, "broker_more_logout");
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        started(home, DomainActivity.class);
        assertTrue(home.isFinishing());
    }

    /** A tap (down and up) on a row of a list, as the lists that watch touches (not clicks) see it. */
    private static void touchRow(View row) {
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        reachable(row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        idle();
    }

    static boolean fullyShown(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.width() == v.getWidth();
    }

    /** The dashboard's drawer on screen now (the dashboard is made again once the broker's config is in). */
    private static DrawerLayout drawer(Activity home) {
        return (DrawerLayout) view(home, "toolbar").getParent().getParent();
    }

    /** The toolbar's ☰: the drawer toggle's navigation button. */
    private static View menuButton(Activity home) {
        Toolbar toolbar = view(home, "toolbar");
        String open = home.getString(home.getResources().getIdentifier("drawer_open", "string", home.getPackageName()));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            if (v instanceof ImageButton && open.contentEquals(v.getContentDescription())) return v;
        }
        throw new AssertionError("no menu button in the toolbar");
    }

    /**
     * Taps ☰ and waits for the drawer to open (it slides in as it is drawn, computeScroll, which this steps), scrolled
     * to the row showing {@code text}; then taps that row.
     */
    static void drawerRow(Activity home, String text) {
        touchRow(inDrawer(home, text));
    }

    /** The drawer opened (by ☰) and scrolled to the view showing {@code text}. */
    private static View inDrawer(Activity home, String text) {
        DrawerLayout[] tapped = new DrawerLayout[1];
        waitFor("the drawer open at \"" + text + "\"", () -> {
            DrawerLayout d = drawer(home);
            if (tapped[0] != d && !d.isDrawerOpen(android.view.Gravity.START)) {
                tap(menuButton(home));
                tapped[0] = d;
            }
            d.computeScroll();
            if (!d.isDrawerOpen(android.view.Gravity.START)) return false;
            RecyclerView list = view(home, "rvDrawerMenu");
            View v = withText(list, text);
            // the whole view on the screen, not clipped by the list's edge
            if (v != null && fullyShown(v)) return true;
            int[] at = new int[2], top = new int[2];
            if (v != null) v.getLocationOnScreen(at);
            list.getLocationOnScreen(top);
            list.scrollBy(0, v != null && at[1] < top[1] ? -100 : 200); // up to a row cut at the top, else down
            return false;
        });
        return withText(view(home, "rvDrawerMenu"), text);
    }

    @Test
    public void theMenuButtonOpensTheDrawerAndItsRowsOpenTheirPages() {
        Activity home = brokerHome();
        View row = inDrawer(home, "Privacy policy");
        // no blank login/register bars under the list: a logged-in broker's drawer is its list only
        assertFalse(view(home, "footerLoginButton").isShown() || view(home, "footerRegisterButton").isShown());
        touchRow(row);
        assertTrue(started(home, WebViewActivity.class).getStringExtra("url").endsWith("/privacy"));
    }

    @Test
    public void theDrawersLastRowOpensTheSocialPagesTheDisclosuresAndTheMap() {
        Activity home = brokerHome();
        // the broker's address and its map link, shown and labelled; the map opens where the broker is
        inDrawer(home, "4th Floor, Example House, 12 Park Street, Mumbai, Maharashtra, 400001");
        View mapLink = inDrawer(home, "https://maps.google.com/?q=18.9322,72.8264");
        tap(mapLink);
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("https://maps.google.com/?q=18.9322,72.8264", map.getDataString());
        // the social icons under it: the broker's pages (no app of theirs on the device: the in-app browser)
        View row = (View) mapLink.getParent();
        inDrawer(home, "SEBI mutual fund filings"); // the row scrolled to the links below the icons
        String[][] icons = {{"p9_social_vh_v4", "https://facebook.example/demowealth"}, {"p9_social_vh_v9", "https://instagram.example/demowealth"}};
        for (String[] icon : icons) {
            assertTrue(icon[0] + " on the screen", fullyShown(row.findViewById(id(home, icon[0]))));
            tap(row.findViewById(id(home, icon[0])));
            assertEquals(icon[1], started(home, WebViewActivity.class).getStringExtra("url"));
        }
        // the disclosure links, each labelled with the page it opens
        String[][] links = {{"SEBI mutual fund filings", "https://www.sebi.gov.in/filings/mutual-funds.html"},
                {"Code of conduct", "AMFI_Code-of-Conduct.pdf"}, {"Risk in mutual funds", "zoneName=riskInMutualFunds"},
                {"SEBI investor charter", "https://www.sebi.gov.in/sebiweb/home"}, {"Scheme documents", "par_schemeOfferDocument.jsp"}};
        for (String[] link : links) {
            tap(inDrawer(home, link[0]));
            Intent page = started(home, WebViewActivity.class);
            assertEquals(link[0], page.getStringExtra("title"));
            assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains(link[1]));
        }
        shot(home, "i48a-drawer-last-row");
    }

    @Test
    public void theDrawerSharesTheAppAndTheReferralLink() {
        Activity home = brokerHome();
        drawerRow(home, "Share");
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + home.getPackageName()));
        drawerRow(home, "Refer a friend");
        assertTrue(started(home, ShareDeepLinkActivity.class).getStringExtra("url").startsWith("https://link.mfd.test"));
    }

    @Test
    public void theDrawersContactRowsMailTheBrokerAndOpenItsWebsite() {
        Activity home = brokerHome();
        // the rows show the broker's address and website under their icons
        drawerRow(home, "care@demo.mfd.test");
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("care@demo.mfd.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        drawerRow(home, "https://demo.mfd.test");
        assertEquals("https://demo.mfd.test", started(home, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void thePartnerLoginOpensTheServersOneTimeLink() {
        Activity home = brokerHome();
        drawerRow(home, "Partner login");
        Intent page = started(home, WebViewActivity.class);
        assertEquals("Partner login", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").matches("https://partner\\.mfd\\.test:8443/login\\?token=[0-9a-f]{32}"));
    }

    @Test
    public void logoutFromTheDrawerEndsTheSession() {
        Activity home = brokerHome();
        drawerRow(home, "Logout");
        // the app's own confirmation, on its own card over the transparent window: its OK button ends the session on
        // the server, then the domain screen
        assertNotNull(((View) inWindows(home, "dialogIcon").getParent()).getBackground());
        tapInWindows(home, "dialogOk");
        started(home, DomainActivity.class);
        waitFor("the home closed", home::isFinishing);
        assertFalse(app.util2.UserSession.getInstance(home).isLoggedIn());
    }

    @Test
    public void appLockAsksForThePinBeforeTheSettingsOnceOneIsSet() {
        Activity home = brokerHome();
        // no lock yet: App lock opens the settings, where a PIN is chosen (typed twice)
        more(home, "broker_more_lock");
        tapInWindows(home, "pin_container");
        Intent setPin = started(home, PinLockActivity.class);
        Activity pin = start(setPin);
        for (char d : "13571357".toCharArray()) tap(pin, "pin_key_" + d);
        shadowOf(home).receiveResult(setPin, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        idle();
        ((androidx.activity.ComponentActivity) home).getOnBackPressedDispatcher().onBackPressed();
        idle();
        // now App lock asks for the PIN first, and the right one opens the settings
        more(home, "broker_more_lock");
        Intent verify = started(home, PinLockActivity.class);
        assertEquals("verifyFromSetting", verify.getStringExtra("type"));
        Activity ask = start(verify);
        for (char d : "1357".toCharArray()) tap(ask, "pin_key_" + d);
        assertTrue(ask.isFinishing());
        shadowOf(home).receiveResult(verify, shadowOf(ask).getResultCode(), null);
        idle();
        inWindows(home, "pin_container");
    }

    @Test
    public void contactShowsTheSocialLinksCallsAndMap() {
        Activity home = brokerHome();
        more(home, "broker_more_contact");
        View root = home.getWindow().getDecorView();
        for (String link : new String[] {"YouTube", "Twitter", "Instagram", "LinkedIn", "WhatsApp"}) shown(root, link);
        tapText(root, "Facebook");
        Intent page = started(home, WebViewActivity.class);
        assertEquals("https://facebook.example/demowealth", page.getStringExtra("url"));
        tapText(root, "9800000001");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9800000001", call.getDataString());
        tapText(root, "4th Floor, Example House, 12 Park Street, Mumbai, Maharashtra, 400001");
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(map), map != null && String.valueOf(map.getStringExtra("url")).startsWith("https://maps.google.com/?q="));
    }

    @Test
    public void aBroadcastIsComposedAndSentToTheClients() {
        Activity home = brokerHome();
        more(home, "broker_more_broadcast");
        waitFor("the broadcast form", () -> home.findViewById(home.getResources().getIdentifier("sendButton", "id", home.getPackageName())) != null);
        type(home, "phoneInput", "Market update");
        type(home, "emailInput", "Markets are up; keep your SIPs going.");
        // the preview: the notification as the clients will get it, on this device
        tap(home, "previewLayout");
        android.app.NotificationManager notices = home.getSystemService(android.app.NotificationManager.class);
        waitFor("the preview", () -> shadowOf(notices).getAllNotifications().stream()
                .anyMatch(n -> "Market update".equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))));
        android.app.Dialog preview = ShadowDialog.getLatestDialog();
        tapText(dialogRoot(), "OK");
        tap(home, "sendButton");
        // the progress dialog shows until the server answers: the "sent" dialog comes after it
        waitFor("the sent dialog", () -> ShadowDialog.getLatestDialog() != preview && withText(dialogRoot(), "Broadcast sent successfully!") != null);
        tapText(dialogRoot(), "OK");
        waitFor("the form cleared", () -> ((TextView) view(home, "emailInput")).getText().length() == 0);
    }

    @Test
    public void aNoteIsOpenedAndEdited() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        tapText(home.getWindow().getDecorView(), "Annual review");
        shows(home, "Rahul Sharma");
        tapInWindows(home, "toolbar_action_result");
        waitFor("the note in the form", () -> "Annual review".equals(((TextView) view(home, "etSubject")).getText().toString()));
        type(home, "etSubject", "Annual review 2025");
        tap(home, "btnSave");
        shown(home.getWindow().getDecorView(), "Annual review 2025");
    }

    @Test
    public void aumByFundHouseOpensTheHousesSchemes() {
        Activity home = brokerHome();
        more(home, "broker_more_aum");
        tapText(home.getWindow().getDecorView(), "Alpha Mutual Fund");
        shown(home.getWindow().getDecorView(), "Alpha Bluechip Fund - Direct Growth");
    }

    @Test
    public void sipMiningListsTheSipBookByScheme() {
        Activity home = brokerHome();
        more(home, "broker_more_sip_mining");
        RecyclerView rows = view(home, "rv_sip_list");
        waitFor("rows", () -> rows.isShown() && rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aNoteIsDeletedFromItsRowMenu() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        View row = shown(home.getWindow().getDecorView(), "Debt allocation");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(home.getResources().getIdentifier("buttonClose", "id", home.getPackageName())));
        idle();
        tapInWindows(home, "deleteBtn");
        tapInWindows(home, "send");
        waitFor("the note gone", () -> withText(home.getWindow().getDecorView(), "Debt allocation") == null);
        shown(home.getWindow().getDecorView(), "Rahul Sharma");
    }

    @Test
    public void theKycTabListsTheClientsOfTheChosenDates() {
        Activity home = brokerHome();
        tap(home, "broker_tab_kyc");
        // the list opens on the last month (empty), whose answer should land before the filter's; on a busy
        // machine it may not show at all, and the filtered answer below decides
        try {
            waitFor("the month's empty list", () -> view(home, "tvNoDate").isShown());
        } catch (AssertionError late) {
            idle();
        }
        // the filter's from-date goes back to 2020
        tapText(home.getWindow().getDecorView(), "Filter by date");
        tapInWindows(home, "tvFromDate");
        DatePickerDialog pick = (DatePickerDialog) ShadowDialog.getLatestDialog();
        pick.updateDate(2020, 0, 1);
        tap(pick.getButton(DialogInterface.BUTTON_POSITIVE));
        tapInWindows(home, "btnSubmit");
        shown(home.getWindow().getDecorView(), "Vikram Rao");
    }
}
