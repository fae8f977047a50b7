package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.sip.ScheduleDetailsFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Area F: the investor pauses, stops or tops up a SIP from My SIPs (the edit icon the broker allows, feature1005). */
public class SipModifyTest extends AppRun {

    /** My SIPs (Transactions → Schedule) → Rahul's SIPs; the edit dialog of the first SIP, once its row landed. */
    private static Dialog editDialog(Activity home) {
        tap(home, "tab_transactions"); // the bottom bar's tab
        shows(home, "Rahul Sharma");
        View v = withText(home.getWindow().getDecorView(), "Rahul Sharma");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
        ScheduleDetailsFragment[] f = new ScheduleDetailsFragment[1];
        waitFor("the SIP row", () -> {
            for (androidx.fragment.app.Fragment x : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (x instanceof ScheduleDetailsFragment && x.getView() != null) f[0] = (ScheduleDetailsFragment) x;
            }
            if (f[0] == null) return false;
            // the applicant's totals fill the first screen: scrolled to the first SIP
            ((app.databinding.CardBinding3) f[0].getBinding()).list.scrollToPosition(1);
            return ((app.databinding.CardBinding3) f[0].getBinding()).list.findViewHolderForAdapterPosition(1) != null;
        });
        RecyclerView list = ((app.databinding.CardBinding3) f[0].getBinding()).list;
        View edit = ((app.sip.SipViewHolder) list.findViewHolderForAdapterPosition(1)).binding.ivEdit;
        assertTrue("the edit icon the login's features allow", edit.getVisibility() == View.VISIBLE);
        tap(edit);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the option, types the value (if any) and submits. */
    private static void submit(Activity home, Dialog d, String option, String value) {
        tap(d.findViewById(id(home, option)));
        if (value != null) ((TextView) d.findViewById(id(home, "input"))).setText(value);
        idle();
        tap(d.findViewById(id(home, "submitButton")));
        idle();
    }

    /** The message the app shows in its answer dialog, once it is there. */
    private static void answered(Activity home, String message) {
        waitFor("\"" + message + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), message) != null;
        });
    }

    /** One SIP, one test: the stand-in's SIP keeps each change (a stopped SIP can't be paused after). */
    @Test
    public void aSipIsToppedUpPausedAndStopped() {
        Activity home = clientHome();
        Dialog edit = editDialog(home);
        // its Submit and Close with their names, the options and the value's field labelled
        assertEquals(java.util.List.of(), TransactionsTest.unreadable(edit.getWindow().getDecorView()));
        submit(home, edit, "rbTopUp", "1000");
        answered(home, "Your request has been registered");
        ShadowDialog.getLatestDialog().dismiss();
        home.onBackPressed();
        idle();
        submit(home, editDialog(home), "rbPause", "2");
        shows(home, "₹6,000");
        answered(home, "Your request has been registered");
        ShadowDialog.getLatestDialog().dismiss();
        home.onBackPressed();
        idle();
        submit(home, editDialog(home), "rbStop", null);
        answered(home, "Your request has been registered");
    }

    /** A SIP's details shown again after another tab: the applicant and each of its SIPs once, as the first time. */
    @Test
    public void aSipsDetailsShowEachPlanOnceOnComingBack() {
        Activity home = clientHome();
        tap(home, "tab_transactions"); // the bottom bar's tab
        shows(home, "Rahul Sharma");
        View v = withText(home.getWindow().getDecorView(), "Rahul Sharma");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
        int rows = scheduleRows(home);
        assertTrue("the applicant and his SIPs", rows > 1);
        tap(home, "tab_portfolio");
        idle();
        home.onBackPressed();
        idle();
        assertEquals(rows, scheduleRows(home));
    }

    /** A SIP the backend sends without its amount: the applicant and his SIPs are listed all the same. */
    @Test
    public void aSipWithoutItsAmountIsListed() {
        java.util.Map<String, Object> sip = stubserver.StubServer.store().row("systematic", "id", "301");
        Object amount = sip.remove("amount");
        try {
            Activity home = clientHome();
            tap(home, "tab_transactions");
            shows(home, "Rahul Sharma");
            View v = withText(home.getWindow().getDecorView(), "Rahul Sharma");
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            tap(v);
            assertTrue("the applicant and his SIPs", scheduleRows(home) > 1);
        } finally {
            sip.put("amount", amount);
        }
    }

    /** The rows of the SIP details on the screen, once they are there. */
    private static int scheduleRows(Activity home) {
        int[] rows = new int[1];
        waitFor("the SIP details", () -> {
            rows[0] = 0;
            for (androidx.fragment.app.Fragment x : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (x instanceof ScheduleDetailsFragment && x.getView() != null && x.getView().isShown()) {
                    RecyclerView list = ((app.databinding.CardBinding3) ((ScheduleDetailsFragment) x).getBinding()).list;
                    rows[0] = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                }
            }
            return rows[0] > 0;
        });
        return rows[0];
    }

    /** The texts of the My SIP pages on the screen (a page the pager has moved off it shows nothing). */
    private static java.util.List<String> onShow(View pager) {
        pager.computeScroll(); // the pager slides to the page picked as it is drawn
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < ((android.view.ViewGroup) pager).getChildCount(); i++) {
            View page = ((android.view.ViewGroup) pager).getChildAt(i);
            if (page.getGlobalVisibleRect(new android.graphics.Rect())) collect(page, out);
        }
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void mySipTabsEachShowTheirOwnPlans() {
        // Priya: a SIP of Rs. 3,000 a month (Alpha Bluechip), an SWP of Rs. 2,000 (Delta Balanced Advantage), no STP
        Activity home = home("priya.sharma", "Client@123", lorvabex.client.activity.ClientActivity.class);
        // the bottom bar's Transactions: the schedule's SIP, STP and SWP tabs
        View bar = view(home, "bottom_navigation");
        tap(bar.findViewById(id(home, "tab_transactions")));
        app.sip.SipTabsFragment[] tabs = new app.sip.SipTabsFragment[1];
        waitFor("the SIP, STP and SWP tabs", () -> {
            for (androidx.fragment.app.Fragment x : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment y : x.isAdded() ? x.getChildFragmentManager().getFragments() : java.util.List.<androidx.fragment.app.Fragment>of()) {
                    if (y instanceof app.sip.SipTabsFragment && y.getView() != null && y.getView().getGlobalVisibleRect(new android.graphics.Rect())) tabs[0] = (app.sip.SipTabsFragment) y;
                }
            }
            return tabs[0] != null;
        });
        app.databinding.ViewPagerBinding b = (app.databinding.ViewPagerBinding) tabs[0].getBinding();
        // the months ahead of each plan, at its amount
        String sip = "\u20b93,000", swp = "\u20b92,000";
        waitFor("her SIP", () -> onShow(b.pager).contains(sip));
        tap(b.stpTab);
        waitFor("the STP page, without her SIP", () -> !onShow(b.pager).contains(sip));
        tap(b.swpTab);
        waitFor("her SWP", () -> onShow(b.pager).contains(swp) && !onShow(b.pager).contains(sip));
        tap(b.sipTab);
        waitFor("her SIP again, without the SWP", () -> onShow(b.pager).contains(sip) && !onShow(b.pager).contains(swp));
    }

    /** My SIP made again as the device turns (the system makes the screen and its tabs again): her SIP shown again. */
    @Test
    public void mySipTabsComeBackWhenTheDeviceTurns() {
        Activity home = home("priya.sharma", "Client@123", lorvabex.client.activity.ClientActivity.class);
        tap(view(home, "bottom_navigation").findViewById(id(home, "tab_transactions")));
        shows(home, "\u20b93,000");
        Activity turned = turn(home);
        shows(turned, "\u20b93,000");
    }
}
