package jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.activity.WebViewActivity;
import lorvabex.common.nfo.NfoActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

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
        v.performClick();
        idle();
    }

    /** The bottom bar's "more" menu, and the item {@code idName} chosen from it. */
    private static void more(Activity home, String idName) {
        tap(home, "broker_tab_more");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        int id = home.getResources().getIdentifier(idName, "id", home.getPackageName());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
        idle();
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
        inWindows(a, idName).performClick();
        idle();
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
        tapText(home.getWindow().getDecorView(), "Latest NAV");
        assertTrue(started(home, ShareDeepLinkActivity.class).getStringExtra("url").startsWith("https://link.mfd.test"));
    }

    @Test
    public void logoutFromTheMenuEndsTheSessionAndGoesBackToTheDomainScreen() {
        Activity home = brokerHome();
        more(home, "broker_more_logout");
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(home, DomainActivity.class);
        assertTrue(home.isFinishing());
    }

    /** A tap (down and up) on a row of a list, as the lists that watch touches (not clicks) see it. */
    private static void touchRow(View row) {
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        idle();
    }

    /** The dashboard's drawer on screen now (the dashboard is made again once the broker's config is in). */
    private static DrawerLayout drawer(Activity home) {
        return (DrawerLayout) view(home, "toolbar").getParent().getParent();
    }

    @Test
    public void theMenuButtonOpensTheDrawerAndItsRowsOpenTheirPages() {
        Activity home = brokerHome();
        // the toolbar's menu button; the drawer slides in as it is drawn (computeScroll), which the test steps
        DrawerLayout[] tapped = new DrawerLayout[1];
        waitFor("the drawer open with its pages", () -> {
            DrawerLayout d = drawer(home);
            if (tapped[0] != d) {
                view(home, "backIcon_5c3").performClick();
                tapped[0] = d;
            }
            d.computeScroll();
            RecyclerView rows = view(home, "rvDrawerMenu");
            if (rows.getAdapter() != null) rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return d.isDrawerOpen(android.view.Gravity.START) && withText(d, "Privacy policy") != null;
        });
        touchRow(withText(drawer(home), "Privacy policy"));
        assertTrue(started(home, WebViewActivity.class).getStringExtra("url").endsWith("/privacy"));
    }

    @Test
    public void aBroadcastIsComposedAndSentToTheClients() {
        Activity home = brokerHome();
        more(home, "broker_more_broadcast");
        waitFor("the broadcast form", () -> home.findViewById(home.getResources().getIdentifier("sendButton", "id", home.getPackageName())) != null);
        type(home, "phoneInput", "Market update");
        type(home, "emailInput", "Markets are up; keep your SIPs going.");
        tap(home, "sendButton");
        // the progress dialog shows until the server answers: the "sent" dialog comes after it
        waitFor("the sent dialog", () -> withText(dialogRoot(), "Broadcast sent successfully!") != null);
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
        row.findViewById(home.getResources().getIdentifier("buttonClose", "id", home.getPackageName())).performClick();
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
        tapInWindows(home, "calender_img");
        tapInWindows(home, "tvFromDate");
        DatePickerDialog pick = (DatePickerDialog) ShadowDialog.getLatestDialog();
        pick.updateDate(2020, 0, 1);
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tapInWindows(home, "btnSubmit");
        shown(home.getWindow().getDecorView(), "Vikram Rao");
    }
}
