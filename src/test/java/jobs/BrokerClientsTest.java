package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.client.activity.ClientActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Area C of the jobs: the broker's clients (account, search sheet), AUM by fund house, SIP mining, notes, KYC list. */
public class BrokerClientsTest extends AppRun {

    /** The view showing {@code text} in the topmost window that shows it (the screen, a dialog, a sheet). */
    static View shownAnywhere(String text) {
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

    /** A finger's swipe up the middle of the window that shows {@code v} (a sheet dragged up), the sheet left to settle. */
    static void swipeUp(View v) {
        View root = v.getRootView();
        float x = root.getWidth() / 2f, from = root.getHeight() * 0.7f, to = root.getHeight() * 0.1f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** Taps the clickable view that shows {@code text} (itself or the row holding it). */
    static void tapText(String text) {
        View v = shownAnywhere(text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing clickable shows " + text);
        tap(v);
    }

    /** The view {@code idName} shown in the topmost window that has it. */
    static <T extends View> T inWindows(Activity a, String idName) {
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
    static void more(Activity home, String idName) {
        tap(home, "broker_tab_more");
        tapMenuRow(home, idName);
    }

    /**
     * Taps the row showing {@code text} of {@code field}'s list as a user does: the list on show, else the one its arrow
     * opens, else the one a tap on the field opens, else (a field that takes typing) the one its first letters drop
     * down, typed in the field the tap put the cursor in (the letters the test typed in it, where {@code text} starts so).
     */
    static void pickFromDropDown(AutoCompleteTextView field, String text) {
        View layout = field;
        while (layout != null && !(layout instanceof com.google.android.material.textfield.TextInputLayout)) {
            layout = layout.getParent() instanceof View ? (View) layout.getParent() : null;
        }
        if (!field.isPopupShowing() && layout != null && layout.findViewById(com.google.android.material.R.id.text_input_end_icon).isShown()) {
            pickFromList(field, text);
            return;
        }
        if (!field.isPopupShowing() && (field.getKeyListener() == null || !field.isFocusable())) { // a field that takes no typing
            tapAndPick(field, text);
            return;
        }
        if (!field.isPopupShowing()) {
            tap(field);
            answered();
        }
        if (!field.isPopupShowing()) {
            String typed = field.getText().toString();
            // the window typed in has the focus, as the window on top has on a device (Robolectric gives none)
            ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(field.getRootView().getViewRootImpl()))
                    .callWindowFocusChanged(true);
            field.requestFocus();
            field.setText(typed.length() > 0 && text.startsWith(typed) ? typed : text.substring(0, Math.min(2, text.length())));
        }
        waitFor("the list of " + field.getResources().getResourceEntryName(field.getId()), field::isPopupShowing);
        tapListRow(text);
    }

    /** Taps the row of a list (a menu's, a drop-down's) that shows {@code text}. */
    private static void tapListRow(String text) {
        View row = shownAnywhere(text);
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        tapItem(list, list.getPositionForView(row));
    }

    /**
     * Types {@code query} in the client search sheet and taps its row {@code row} once the sheet's answers are in: it
     * asks for every client as it opens and for the names found as the text is typed, and the answer that lands last
     * fills the list (its rows rebound under a finger otherwise).
     */
    static void pickClient(Activity home, String query, String row) {
        TextView search = inWindows(home, "searchInput");
        search.setText(query);
        answered();
        tapText(row);
    }

    /** Waits for the toast {@code text} (each of this class's toasts comes once a test), though another may follow it. */
    private static void toast(String text) {
        waitFor("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    @Test
    public void aClientsAccountOpensOnThatClientsPortfolio() throws InterruptedException {
        Activity home = brokerHome();
        tap(home, "broker_tab_clients");
        tapText("Anand Iyer");
        // the client's home (its performance tabs made), then the client's own portfolio, not the broker's book
        Activity account = next(home, ClientActivity.class);
        answered(); // the client's home is made again from the profile's and the config's answers: a tap before them is lost
        shows(account, "My Portfolio");
        tap(account, "tab_portfolio"); // the bottom bar's tab
        idle();
        shows(account, "Delta Small Cap Fund - Regular Growth");
        shows(account, "\u20b91,027,388");
        assertTrue(texts(account).contains("Anand Iyer"));
        assertTrue(!texts(account).contains("Rahul Sharma") && !texts(account).contains("\u20b91,975,010"));
        // back to his clients, his own session again: a second client's account opens, on hers
        for (int screens = 0; screens < 5 && !account.isFinishing(); screens++) {
            account.onBackPressed();
            idle();
        }
        answered();
        Thread.sleep(1000); // a user's pause: the list takes one tap a second (BrokerContext.clickIntervalMs)
        tapText("Priya Sharma");
        Activity second = next(home, ClientActivity.class);
        answered();
        shows(second, "\u20b9361,564"); // Priya's holdings' value, not Anand's nor the book's
        shot(second, "i65a_second_client");
        assertTrue(!texts(second).contains("\u20b91,027,388"));
    }

    @Test
    public void aumByFundHouseNarrowsToOneInvestorThenAHousesSchemesInTheirTabs() {
        Activity home = brokerHome();
        more(home, "broker_more_aum");
        // the whole book by fund house: 811,343 + 614,873 + 389,131 + 159,663 = the book's 1,975,010
        shownAnywhere("\u20b9614,873");
        assertTrue(texts(home).containsAll(java.util.List.of("\u20b9811,343", "\u20b9389,131", "\u20b9159,663")));
        tap(home, "btnFundFilter");
        swipeUp(inWindows(home, "btnApplyFilter")); // the sheet opens part way up: a finger drags it up to the rest
        // a user typed, not chosen from the names found, is refused
        ((TextView) inWindows(home, "etUser")).setText("Nobody");
        tap(inWindows(home, "btnApplyFilter"));
        shownAnywhere("Please choose user");
        ((TextView) inWindows(home, "etUser")).setText("");
        AutoCompleteTextView level = inWindows(home, "acLevel");
        waitFor("the levels", () -> level.getAdapter() != null && level.getAdapter().getCount() == 2);
        pickFromDropDown(level, "Investor");
        TextView search = inWindows(home, "etUserSearch");
        search.setText("Rah");
        ListView names = inWindows(home, "lvUserResults");
        waitFor("Rahul in the names", () -> names.getAdapter() != null && names.getAdapter().getCount() > 0);
        tapItem(names, 0);
        tap(inWindows(home, "btnApplyFilter"));
        // Rahul's houses, then Alpha's schemes of his: 149,352 + 70,414 = the house's 219,766
        shownAnywhere("\u20b9219,766");
        assertTrue(!texts(home).contains("\u20b9614,873"));
        tapText("Alpha Mutual Fund");
        shownAnywhere("\u20b9149,352");
        shownAnywhere("\u20b970,414");
        tapText("Alpha Midcap Opportunities Fund - Direct Growth");
        // the house's schemes in their category tabs
        shownAnywhere("Debt");
        assertTrue(texts(home).containsAll(java.util.List.of("Equity", "Hybrid", "Others", "Equity: Mid Cap", "Equity: Large Cap")));
        shot(home, "i30-aum-tabs");
    }

    @Test
    public void aHousesSchemeTabsOnAnExpiredSessionSayItAndLeadToTheLogin() {
        Activity home = brokerHome();
        more(home, "broker_more_aum");
        tapText("Alpha Mutual Fund");
        shownAnywhere("Alpha Midcap Opportunities Fund - Direct Growth");
        // the stand-in restarted here (its sessions gone): the scheme's tabs ask for the house's schemes, refused; a dialog says so
        stubserver.StubServer.store().forgetSessions();
        tapText("Alpha Midcap Opportunities Fund - Direct Growth");
        View expired = shownAnywhere("Your session has expired, please log in again");
        assertEquals("Session Expired", ((TextView) expired.getRootView().findViewById(id(home, "app_alert_title"))).getText().toString());
        shot(expired, "i83c-scheme-tabs-session-expired");
        tap(expired.getRootView().findViewById(id(home, "app_alert_ok")));
        next(next(home, lorvabex.activity.SplashActivity.class), lorvabex.activity.LoginActivity.class);
    }

    @Test
    public void sipMiningByDateRangeAndTypeThenASchemesInvestors() {
        Activity home = brokerHome();
        more(home, "broker_more_sip_mining");
        // the whole book: 5 plans of 3 investors, 30,000 a month, 10,000 an investor
        shownAnywhere("\u20b930,000");
        assertTrue(texts(home).containsAll(java.util.List.of("\u20b910,000", "03", "05")));
        // a start after the end is refused
        type(home, "et_sip_from", "31-12-2024");
        type(home, "et_sip_to", "01-01-2022");
        tap(home, "btn_sip_apply");
        toast("Please select a valid start date");
        type(home, "et_sip_from", "01-01-2022");
        type(home, "et_sip_to", "31-12-2024");
        tap(home, "rb_sip_sip");
        tap(home, "btn_sip_apply");
        // the SIPs started 2022-2024: 3 of 3 investors, 18,000 a month, 6,000 an investor
        shownAnywhere("\u20b918,000");
        assertTrue(texts(home).contains("\u20b96,000"));
        assertTrue(!texts(home).contains("\u20b930,000"));
        // one scheme: its investors
        tapText("Alpha Midcap Opportunities Fund - Direct Growth");
        shownAnywhere("Rahul Sharma");
        assertTrue(texts(home).contains("01") && !texts(home).contains("Delta Small Cap Fund - Regular Growth"));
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
        pickClient(home, "Priya", "Priya Sharma");
        waitFor("the client picked", () -> "Priya Sharma".equals(((TextView) view(home, "etName")).getText().toString()));
        ((jp.wasabeef.richeditor.RichEditor) view(home, "richEditor")).setHtml("Raise the SIP by 10% from April.");
        tap(home, "btnSave");
        shownAnywhere("SIP step-up");
        // the other rows name their labels (the annual review's "Review")
        shownAnywhere("Review");
    }

    /** The device turns with the search sheet open (the system makes the screen and the sheet again): the client picked fills the form. */
    @Test
    public void theSearchSheetComesBackWhenTheDeviceTurns() {
        Activity home = brokerHome();
        more(home, "broker_more_cas");
        tap(inWindows(home, "radioButton1_933"));
        tap(inWindows(home, "emailLayout"));
        inWindows(home, "searchInput");
        Activity again = turn(home);
        pickClient(again, "Rahul", "Rahul Sharma / ABCPS1234A");
        TextView mobile = inWindows(again, "mobileField");
        waitFor("the client's mobile", () -> "9800000011".equals(mobile.getText().toString()));
    }

    @Test
    public void aKycRecordTakesAComment() {
        Activity home = brokerHome();
        tap(home, "broker_tab_kyc");
        // the last month's page in first (its answer, landing after the range picked, would replace that range's list)
        inWindows(home, "btGenerateKyc");
        tap(inWindows(home, "calender_img"));
        // the filter's dates, each labelled
        TextView from = inWindows(home, "tvFromDate"), to = inWindows(home, "tvTolDate");
        assertEquals("From date", String.valueOf(((com.google.android.material.textfield.TextInputLayout) from.getParent().getParent()).getHint()));
        assertEquals("To date", String.valueOf(((com.google.android.material.textfield.TextInputLayout) to.getParent().getParent()).getHint()));
        shot(from, "i65b-kyc-date-filter");
        tap(from);
        android.app.DatePickerDialog pick = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pick.updateDate(2020, 0, 1);
        tap(pick.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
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
        tap(more);
        tapListRow("Record and comments");
        ((TextView) inWindows(home, "email")).setText("Bank proof received");
        tap(inWindows(home, "tvPan"));
        shownAnywhere("Bank proof received");
        // the record: its fields and every comment on it
        tap(more);
        tapListRow("Record and comments");
        waitFor("the record", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Bank proof received"));
        String record = ShadowToast.getTextOfLatestToast();
        for (String field : new String[] {"Meera Iyer", "ABCPI3456D", "9800000014", "Draft since 2025-06-10", "Demo Broker: Address proof to be uploaded",
                "Demo Broker: Bank proof received"}) {
            assertTrue(record, record.contains(field));
        }
        // its KYC status: the KYC web screen, on the record's KYC journey (Meera's, by her PAN)
        tap(more);
        tapListRow("KYC status");
        android.content.Intent web = started(home, lorvabex.common.onboarding.KycActivity.class);
        String url = web.getStringExtra("kyc_url");
        assertTrue(String.valueOf(url), url != null && url.endsWith("videoKyc?pan=ABCPI3456D"));
        Activity kyc = start(web);
        assertEquals(url, shadowOf((android.webkit.WebView) view(kyc, "webview")).getLastLoadedUrl());
    }

    @Test
    public void aNonIndividualsStatementIsAskedForByItsTypedPan() {
        Activity home = brokerHome();
        more(home, "broker_more_cas");
        tap(inWindows(home, "radioButton2_93d"));
        // the PAN is typed, not picked: a short one is refused
        TextView pan = inWindows(home, "emailLayout");
        tap(pan);
        pan.setText("ABCPI90");
        type(home, "mobileField", "9800000013");
        tap(inWindows(home, "tvErrorPan"));
        toast("Enter a valid PAN");
        pan.setText("ABCPI9012C");
        type(home, "mobileField", "9800000013");
        tap(inWindows(home, "tvErrorPan"));
        // the OTP asked for on the PAN's mobile
        inWindows(home, "pinEntryView");
        waitFor("the OTP sent", () -> stubserver.StubServer.store().lastOtp("9800000013") != null);
        // back on the import screen, its list of imports holds the one asked for: the client and the statement's source
        home.onBackPressed();
        tapText("Imports");
        View name = shownAnywhere("Anand Iyer");
        View row = name;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals(1, ((RecyclerView) row.getParent()).getAdapter().getItemCount());
        assertTrue(withText(row, "CAMS+KFINTECH") != null);
        shot(home, "i30-cas-imports");
    }

    @Test
    public void investorsListTheFundHouses() {
        Activity home = brokerHome();
        more(home, "broker_more_investors");
        // the fund houses, asked for as the screen opens; the search keeps those whose name holds the text
        shownAnywhere("Gamma Mutual Fund");
        assertTrue(texts(home).containsAll(java.util.List.of("Alpha Mutual Fund", "Beta Mutual Fund", "Delta Mutual Fund")));
        java.util.ArrayList<View> search = new java.util.ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(search, "Search", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(search.get(0));
        ((androidx.appcompat.widget.SearchView) inWindows(home, "searchView_584")).setQuery("beta", true);
        waitFor("Beta alone", () -> texts(home).contains("Beta Mutual Fund") && !texts(home).contains("Alpha Mutual Fund"));
    }

    @Test
    public void theClientListIsFilteredByTheFieldPickedInItsFilterSheet() {
        Activity home = brokerHome();
        tap(home, "broker_tab_clients");
        shownAnywhere("Priya Sharma");
        tap(inWindows(home, "avatarImage"));
        tapText("PAN");
        waitFor("the PAN search", () -> "PAN".contentEquals(((com.google.android.material.textfield.TextInputLayout) view(home, "tilClientSearch")).getHint()));
        type(home, "etClientSearch", "ABCPS1234A");
        View list = inWindows(home, "itemList_a40");
        waitFor("Rahul alone", () -> withText(list, "Rahul Sharma") != null && withText(list, "Priya Sharma") == null);
    }

    @Test
    public void aNameSearchHoldingAPercentSignLooksForThatName() {
        Activity home = brokerHome();
        tap(home, "broker_tab_clients");
        View list = inWindows(home, "itemList_a40");
        waitFor("the clients", () -> withText(list, "Anand Iyer") != null);
        // the text searched for as typed, "%" and all: no client's name holds it, so no one is listed
        type(home, "etClientSearch", "Iyer 50%");
        waitFor("no one listed", () -> withText(list, "Anand Iyer") == null && withText(list, "Priya Sharma") == null);
    }

    @Test
    public void aClientsRowCallsInvitesAndSharesTheirLink() {
        Activity home = brokerHome();
        tap(home, "broker_tab_clients");
        View row = shownAnywhere("Priya Sharma");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // the call icon: the dialer with her number
        tap(row.findViewById(id(home, "clientCallImage")));
        android.content.Intent call = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9800000012", call.getDataString());
        // the invite: the server's message naming her user id, to send on
        tap(row.findViewById(id(home, "clientInviteImage")));
        assertTrue(shared(home).contains("log in with your user id priya.sharma"));
        // share: her referral link
        tap(row.findViewById(id(home, "clientShareImage")));
        assertTrue(shared(home).contains("referredByUid=C1002"));
    }

    /** The text of the share sheet the app opens next (a chooser over a text to send). */
    private static String shared(Activity home) {
        android.content.Intent[] chooser = new android.content.Intent[1];
        waitFor("the share sheet", () -> (chooser[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser[0].getAction());
        android.content.Intent send = chooser[0].getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(android.content.Intent.EXTRA_TEXT);
    }

    /** The device's documents the note form's PDF picker offers: a name each (its bytes are handed to the resolver). */
    public static final class PickedDocuments extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {android.provider.OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[] {uri.getLastPathSegment()});
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "application/pdf";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aNoteKeepsTheTwoPdfsAttachedToIt() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        tapText("Add note");
        inWindows(home, "etSubject");
        type(home, "etSubject", "Term cover");
        tap(home, "etName");
        pickClient(home, "Priya", "Priya Sharma");
        waitFor("the client picked", () -> "Priya Sharma".equals(((TextView) view(home, "etName")).getText().toString()));
        ((jp.wasabeef.richeditor.RichEditor) view(home, "richEditor")).setHtml("Raise the cover to 1 crore.");
        org.robolectric.Robolectric.buildContentProvider(PickedDocuments.class).create("jobs.documents");
        for (String pdf : new String[] {"Cover quote.pdf", "Premium table.pdf"}) {
            tap(home, "btnAttach");
            tapText("PDF");
            // the picker (a chooser of the device's document apps) hands back the document picked
            android.content.Intent[] chooser = new android.content.Intent[1];
            waitFor("the picker", () -> {
                org.robolectric.shadows.ShadowActivity.IntentForResult next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivityForResult();
                if (next != null && android.content.Intent.ACTION_CHOOSER.equals(next.intent.getAction())) chooser[0] = next.intent;
                return chooser[0] != null;
            });
            android.net.Uri doc = android.net.Uri.parse("content://jobs.documents/" + android.net.Uri.encode(pdf));
            org.robolectric.Shadows.shadowOf(home.getContentResolver()).registerInputStream(doc, new java.io.ByteArrayInputStream(("%PDF-1.4 " + pdf).getBytes()));
            org.robolectric.Shadows.shadowOf(home).receiveResult(chooser[0], Activity.RESULT_OK, new android.content.Intent().setData(doc));
            idle();
            shownAnywhere(pdf);
        }
        // a third is refused
        tap(home, "btnAttach");
        shownAnywhere("Maximum 2 attachments allowed");
        tap(inWindows(home, "app_alert_ok"));
        tap(home, "btnSave");
        // saved: the notes list shows it, and the note opened shows both files
        waitFor("the note listed", () -> notesShow(home, "Term cover"));
        tapText("Term cover");
        shownAnywhere("Cover quote.pdf");
        shownAnywhere("Premium table.pdf");
    }

    @Test
    public void aPdfTheDeviceCannotOpenIsNotSentEmpty() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        tapText("Add note");
        inWindows(home, "etSubject");
        type(home, "etSubject", "Scan");
        tap(home, "etName");
        pickClient(home, "Priya", "Priya Sharma");
        waitFor("the client picked", () -> "Priya Sharma".equals(((TextView) view(home, "etName")).getText().toString()));
        org.robolectric.Robolectric.buildContentProvider(PickedDocuments.class).create("jobs.documents");
        tap(home, "btnAttach");
        tapText("PDF");
        android.content.Intent[] chooser = new android.content.Intent[1];
        waitFor("the picker", () -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivityForResult();
            if (next != null && android.content.Intent.ACTION_CHOOSER.equals(next.intent.getAction())) chooser[0] = next.intent;
            return chooser[0] != null;
        });
        // a document whose bytes the device can't open (not downloaded): named, but never read
        org.robolectric.Shadows.shadowOf(home).receiveResult(chooser[0], Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://jobs.documents/Scan.pdf")));
        shownAnywhere("Scan.pdf");
        tap(home, "btnSave");
        // the app's own error, not the server's answer to an empty file
        toast("Something went wrong, please try again");
    }
    @Test
    public void theKycListsGenerateButtonOpensTheKycForm() {
        Activity home = brokerHome();
        tap(home, "broker_tab_kyc");
        tap(inWindows(home, "btGenerateKyc"));
        assertTrue(started(home, lorvabex.common.checkkyc.DoKycForm.class).getBooleanExtra("isdokyc", false));
    }

    /** The search toolbar's text field opened from its search action, on the screen {@code toolbarId} names. */
    private static TextView openSearch(Activity home, String toolbarId) {
        lorvabex.utils.SearchAnimationToolbar bar = view(home, toolbarId);
        java.util.ArrayList<View> icons = new java.util.ArrayList<>();
        bar.findViewsWithText(icons, "Search", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View icon = icons.stream().filter(View::isShown).findFirst().orElseThrow(() -> new AssertionError("no search action shown"));
        tap(icon);
        waitFor("the search field", () -> bar.searchField.isShown());
        return bar.searchField;
    }

    /** Taps the row of the list {@code listId} that shows {@code text}, once the list shows it. */
    private static void tapInList(Activity home, String listId, String text) {
        View list = view(home, listId);
        waitFor(text + " in the list", () -> list.isShown() && withText(list, text) != null);
        View v = withText(list, text);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    private static boolean notesShow(Activity home, String subject) {
        View pager = home.findViewById(id(home, "viewPager_1186"));
        return pager != null && pager.isShown() && withText(pager, subject) != null;
    }

    @Test
    public void notesAreFoundByClientSubjectAndLabel() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        shownAnywhere("Annual review");
        TextView search = openSearch(home, "shimmerLayout_c79");
        // by client: the names found, then Rahul's one note
        search.setText("Rahul");
        tapInList(home, "resultsList_a56", "Rahul Sharma");
        waitFor("Rahul's notes", () -> notesShow(home, "Annual review") && !notesShow(home, "Debt allocation"));
        // the name picked stands in the field: the names go once its search has run
        waitFor("the names gone", () -> !view(home, "listContainer").isShown());
        // by subject or text: "STP" is in the debt note alone
        tap(home, "tvSubjectNotes");
        search.setText("STP");
        waitFor("the STP note", () -> notesShow(home, "Debt allocation") && !notesShow(home, "Annual review"));
        // by label: the labels found, then the reviewed note
        tap(home, "tvLabels");
        search.setText("Rev");
        tapInList(home, "resultsList_a56", "Review");
        waitFor("the reviewed note", () -> notesShow(home, "Annual review") && !notesShow(home, "Debt allocation"));
    }

    @Test
    public void aLabelSearchHoldingAnAmpersandLooksForThatText() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        shownAnywhere("Annual review");
        TextView search = openSearch(home, "shimmerLayout_c79");
        tap(home, "tvLabels");
        // the label searched for as typed, "&" and all: no label is named so, so none is offered
        search.setText("Review & tax");
        shownAnywhere("No data found");
        assertTrue(withText(view(home, "resultsList_a56"), "Review") == null);
    }

    @Test
    public void aNotesAttachmentOpensInAViewer() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        tapText("Annual review");
        View file = shownAnywhere("Review minutes.pdf");
        ReportsAndProfileTest.MediaStoreProvider.inserted = 0;
        org.robolectric.Robolectric.buildContentProvider(ReportsAndProfileTest.MediaStoreProvider.class).create("media");
        tap(((View) file.getParent()).findViewById(id(home, "iconView")));
        // the stand-in's file saved to the device's downloads (the app's "saved" message comes after writing it,
        // which Robolectric can't do on this JVM: see ReportsAndProfileTest.fileSaved)
        waitFor("the attachment saved", () -> ReportsAndProfileTest.MediaStoreProvider.inserted > 0);
        String saved = ReportsAndProfileTest.MediaStoreProvider.lastName;
        assertTrue(saved, saved.startsWith("Review minutes") && saved.endsWith(".pdf"));
    }

    @Test
    public void theBrokersKycFormStartsAClientsVideoKyc() {
        Activity home = brokerHome();
        tap(home, "broker_tab_kyc");
        tap(inWindows(home, "btGenerateKyc"));
        Activity form = next(home, lorvabex.common.checkkyc.DoKycForm.class);
        // the client picker first, where the investor's form has the name
        assertTrue(view(form, "spUser").isShown() && !view(form, "atName").isShown());
        // the client found by name: his PAN and mobile filled in
        AutoCompleteTextView client = view(form, "spUser");
        tap(client);
        client.setText("Anand");
        tapListRow("Anand Iyer/ ABCPI9012C"); // the names found drop down under the field
        waitFor("the client's PAN", () -> "ABCPI9012C".equals(((TextView) view(form, "inputAddress")).getText().toString()));
        assertEquals("9800000013", ((TextView) view(form, "inputEmail")).getText().toString());
        // the label picked, now in the field, is not searched for again (a search's half second and its answer let by)
        long later = System.currentTimeMillis() + 1500;
        waitFor("a moment", () -> System.currentTimeMillis() > later);
        answered();
        // no e-mail: refused
        tap(form, "btnSubmit");
        toast("Please enter the e-mail address");
        assertTrue(!ShadowToast.showedToast("Client not found"));
        type(form, "inputName", "anand.iyer@mail.example");
        shot(form, "i65b-broker-kyc-form");
        tap(form, "btnSubmit");
        // the server's video-KYC link for that client opens in the KYC web screen
        android.content.Intent web = started(form, lorvabex.common.onboarding.KycActivity.class);
        assertTrue(web.getStringExtra("kyc_url"), web.getStringExtra("kyc_url").endsWith("videoKyc?pan=ABCPI9012C"));
    }
}
