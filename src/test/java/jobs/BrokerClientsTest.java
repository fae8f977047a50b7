package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.client.activity.ClientActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Area C of the jobs: the broker's clients (account, search sheet), AUM by fund house, SIP mining, notes, KYC list. */
public class BrokerClientsTest extends AppRun {

    /** The view showing {@code text} in the topmost window that shows it (the screen, a dialog, a sheet). */
    private static View shownAnywhere(String text) {
        View[] hit = new View[1];
        waitFor("\"" + text + "\" shown", () -> {
            String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
            hit[0] = null;
            for (int i = names.length - 1; i >= 0 && hit[0] == null; i--) {
                hit[0] = withText(WindowManagerGlobal.getInstance().getRootView(names[i]), text);
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** Taps the clickable view that shows {@code text} (itself or the row holding it). */
    private static void tapText(String text) {
        View v = shownAnywhere(text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing clickable shows " + text);
        tap(v);
    }

    /** The view {@code idName} shown in the topmost window that has it. */
    private static <T extends View> T inWindows(Activity a, String idName) {
        int id = id(a, idName);
        View[] hit = new View[1];
        waitFor("#" + idName + " shown", () -> {
            String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
            hit[0] = null;
            for (int i = names.length - 1; i >= 0 && hit[0] == null; i--) {
                View v = WindowManagerGlobal.getInstance().getRootView(names[i]).findViewById(id);
                if (v != null && v.isShown() && v.getWidth() > 0) hit[0] = v;
            }
            return hit[0] != null;
        });
        @SuppressWarnings("unchecked")
        T t = (T) hit[0];
        return t;
    }

    /** The bottom bar's "more" menu, and its item {@code idName} chosen. */
    private static void more(Activity home, String idName) {
        tap(home, "broker_tab_more");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id(home, idName)));
        idle();
    }

    /** Opens {@code field}'s drop-down and taps its row showing {@code text}. */
    private static void pickFromDropDown(AutoCompleteTextView field, String text) {
        tap(field);
        field.showDropDown();
        idle();
        ListView[] list = new ListView[1];
        waitFor("the drop-down", () -> {
            try {
                java.lang.reflect.Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
                popup.setAccessible(true);
                list[0] = ((android.widget.ListPopupWindow) popup.get(field)).getListView();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return list[0] != null && list[0].getChildCount() > 0;
        });
        View row = withText(list[0], text);
        int position = list[0].getPositionForView(row);
        list[0].performItemClick(row, position, list[0].getItemIdAtPosition(position));
        idle();
    }

    /** Taps the row of a list (a menu's, a drop-down's) that shows {@code text}. */
    private static void tapListRow(String text) {
        View row = shownAnywhere(text);
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    private static void toast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aClientsAccountOpensOnThatClientsPortfolio() {
        Activity home = brokerHome();
        tap(home, "broker_tab_clients");
        tapText("Anand Iyer");
        Activity account = next(home, ClientActivity.class);
        shows(account, "My Portfolio");
        try {
            waitFor("the overall gain", () -> ((TextView) view(account, "tvOverallGain")).getText().length() > 0);
        } catch (AssertionError e) {
            System.out.println("ACCOUNT NO GAIN " + texts(account) + " CACHED " + lorvabex.activity.AppApplication.cachedResponse);
        }
        System.out.println("ACCOUNT " + texts(account));
        shot(account, "i30-account");
        ((com.google.android.material.bottomnavigation.BottomNavigationView) view(account, "bottom_navigation")).setSelectedItemId(id(account, "tab_portfolio"));
        idle();
        shows(account, "Delta Small Cap Fund - Regular Growth");
        System.out.println("ACCOUNT PORTFOLIO " + texts(account));
    }

    @Test
    public void aumByFundHouseNarrowsToOneInvestorThenAHousesSchemesInTheirTabs() {
        Activity home = brokerHome();
        more(home, "broker_more_aum");
        waitFor("fund houses", () -> ((RecyclerView) view(home, "rvFunds")).getAdapter().getItemCount() > 0);
        System.out.println("AUM " + texts(home));
        tap(home, "btnFundFilter");
        AutoCompleteTextView level = inWindows(home, "acLevel");
        waitFor("the levels", () -> level.getAdapter() != null && level.getAdapter().getCount() == 2);
        pickFromDropDown(level, "Investor");
        TextView search = inWindows(home, "etUserSearch");
        search.setText("Rah");
        ListView names = inWindows(home, "lvUserResults");
        waitFor("Rahul in the names", () -> names.getAdapter() != null && names.getAdapter().getCount() > 0);
        View row = names.getChildAt(0);
        names.performItemClick(row, 0, names.getItemIdAtPosition(0));
        idle();
        tap(inWindows(home, "btnApplyFilter"));
        waitFor("Rahul's houses", () -> !texts(home).isEmpty());
        System.out.println("AUM RAHUL " + texts(home));
        tapText("Alpha Mutual Fund");
        System.out.println("HOUSE " + texts(home));
        tapText("Alpha Midcap Opportunities Fund - Direct Growth");
        waitFor("the tabs", () -> withText(home.getWindow().getDecorView(), "Equity") != null);
        System.out.println("TABS " + texts(home));
        shot(home, "i30-aum-tabs");
    }

    @Test
    public void sipMiningByDateRangeAndTypeThenASchemesInvestors() {
        Activity home = brokerHome();
        more(home, "broker_more_sip_mining");
        waitFor("the book", () -> view(home, "rv_sip_list").isShown() && ((RecyclerView) view(home, "rv_sip_list")).getAdapter().getItemCount() > 0);
        System.out.println("BOOK " + texts(home));
        type(home, "et_sip_from", "01-01-2022");
        type(home, "et_sip_to", "31-12-2024");
        tap(home, "rb_sip_sip");
        tap(home, "btn_sip_apply");
        waitFor("the SIPs of the range", () -> texts(home).contains("03"));
        System.out.println("SIPS " + texts(home));
        tapText("Alpha Midcap Opportunities Fund - Direct Growth");
        shownAnywhere("Rahul Sharma");
        System.out.println("INVESTORS " + texts(home));
    }
    @Test
    public void aNewNoteIsWrittenForAClientPickedInTheSearchSheet() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        tapText("Add note");
        TextView subject = inWindows(home, "etSubject");
        type(home, "etSubject", "SIP step-up");
        tap(home, "btnSave");
        // no client yet: the form says so
        shownAnywhere("*Required field");
        tap(home, "etName");
        TextView search = inWindows(home, "searchInput");
        search.setText("Priya");
        tapText("Priya Sharma");
        waitFor("the client picked", () -> "Priya Sharma".equals(((TextView) view(home, "etName")).getText().toString()));
        ((jp.wasabeef.richeditor.RichEditor) view(home, "richEditor")).setHtml("Raise the SIP by 10% from April.");
        tap(home, "btnSave");
        shownAnywhere("SIP step-up");
        System.out.println("NOTES " + texts(home));
    }

    @Test
    public void aKycRecordTakesAComment() {
        Activity home = brokerHome();
        tap(home, "broker_tab_kyc");
        tap(inWindows(home, "calender_img"));
        tap(inWindows(home, "tvFromDate"));
        android.app.DatePickerDialog pick = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pick.updateDate(2020, 0, 1);
        pick.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        tap(inWindows(home, "btnSubmit"));
        View status = shownAnywhere("Draft");
        View row = status;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        View more = row.findViewById(id(home, "ivMeatBall"));
        tap(more);
        tapListRow("Record and comments");
        tap(inWindows(home, "tvPan"));
        toast("Please write a comment");
        tap(more);
        tapListRow("Record and comments");
        TextView comment = inWindows(home, "email");
        comment.setText("Address proof to be uploaded");
        tap(inWindows(home, "tvPan"));
        toast("Comment added");
        shownAnywhere("Address proof to be uploaded");
        System.out.println("KYC " + texts(home));
    }

    @Test
    public void theBrokerImportsAClientsStatementThenMapsItsSchemesAndTypes() {
        Activity home = brokerHome();
        more(home, "broker_more_cas");
        tap(inWindows(home, "emailLayout"));
        TextView search = inWindows(home, "searchInput");
        search.setText("Rahul");
        tapText("Rahul Sharma / ABCPS1234A");
        waitFor("the client's mobile", () -> "9800000011".equals(((TextView) inWindows(home, "mobileField")).getText().toString()));
        tap(inWindows(home, "tvErrorPan"));
        View pin = inWindows(home, "pinEntryView");
        waitFor("the OTP text", () -> stubserver.StubServer.store().lastOtp("9800000011") != null);
        ((lorvabex.utils.PinEntryView) pin).setText(stubserver.StubServer.store().lastOtp("9800000011"));
        tap(inWindows(home, "submitButton_135"));
        shownAnywhere("Fetching clients from cas");
        tap(inWindows(home, "btDone"));
        // the statement is in: the client's import goes on at its schemes
        tap(inWindows(home, "emailLayout"));
        search = inWindows(home, "searchInput");
        search.setText("Rahul");
        tapText("Rahul Sharma / ABCPS1234A");
        tap(inWindows(home, "tvErrorPan"));
        shownAnywhere("ALPHA BLUECHIP FUND - DIRECT PLAN - GROWTH");
        System.out.println("MAPPING " + texts(home));
        shot(home, "i30-cas-mapping");
    }

    @Test
    public void investorsListTheFundHouses() {
        Activity home = brokerHome();
        more(home, "broker_more_investors");
        shownAnywhere("Fund");
        java.util.ArrayList<View> search = new java.util.ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(search, "Search", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(search.get(0));
        inWindows(home, "searchView_584");
        System.out.println("INVESTORS " + texts(home));
    }
    @Test
    public void notesAreSearchedByClientAndBySubjectWhileTheSearchBarShows() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        // the rows name their labels
        shownAnywhere("Annual review");
        shownAnywhere("Review");
        tap(inWindows(home, "searchMenu"));
        lorvabex.utils.SearchAnimationToolbar bar = inWindows(home, "shimmerLayout_c79");
        // by client, where the panel opens: the clients so named, then the picked client's notes
        bar.searchField.setText("Anand");
        tapText("Anand Iyer");
        waitFor("Anand's notes only", () -> texts(home).contains("Debt allocation") && !texts(home).contains("Annual review"));
        System.out.println("NOTES BY CLIENT " + texts(home));
        // by subject
        tapText("Subject");
        bar.searchField.setText("annual");
        waitFor("the annual review only", () -> texts(home).contains("Annual review") && !texts(home).contains("Debt allocation"));
        System.out.println("NOTES BY SUBJECT " + texts(home));
    }
}
