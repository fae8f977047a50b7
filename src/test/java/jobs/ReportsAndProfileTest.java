package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DialogBinding;
import app.network.CapitalGainReportFragment;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.riskProfile.RiskProfileActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Areas L, M and N of the jobs: the investor's capital gains and reports, risk profile and profile. */
public class ReportsAndProfileTest extends AppRun {

    /**
     * The capital gain screen (the side menu's "Capital Gain Realized"), moved back to FY 2024-2025, when Rahul
     * redeemed part of his liquid fund. The broker allows the capital-gain feature (feature1014):
     * the login stored it in the session, where the screen reads it.
     */
    private static CapitalGainReportFragment capitalGains(ClientActivity home) {
        tapClientMenu(home, "Capital Gain Realized");
        CapitalGainReportFragment cg = (CapitalGainReportFragment) home.getSupportFragmentManager()
                .findFragmentById(id(home, "client_container_layout"));
        // each year's gains in before the previous year is asked for (the answers are read off the main
        // thread: a year's list may land after the next year's)
        gainsLanded(cg);
        for (int i = 0; i < 5 && !cg.financialYear.equals("2024-2025"); i++) {
            tap(cg.binding.rightIcon); // the previous year
            gainsLanded(cg);
        }
        assertEquals("2024-2025", cg.financialYear);
        shows(home, "Short Term Debt");
        return cg;
    }

    /** The capital gains of the year and member chosen in: every request answered, the page's list (or its empty view) shown. */
    static void gainsLanded(CapitalGainReportFragment cg) {
        answered();
        app.network.ReportFragment page = (app.network.ReportFragment) cg.pagerAdapter.getItem(cg.binding.contentPager.getCurrentItem());
        waitFor("the capital gains of " + cg.financialYear, () ->
                ((app.databinding.ReportBinding) page.getBinding()).shimmerLayout.getVisibility() == View.GONE);
    }

    /** The toolbar's PDF icon opens the report dialog; a delivery (PDF, Excel, E-Mail) and the summary are picked in it. */
    private static DialogBinding reportDialog(ClientActivity home, CapitalGainReportFragment cg, int format) {
        tap(home, "p9_toolbar_info_icon");
        DialogBinding d = cg.dialogBinding;
        pick(d.formatSpinner, format);
        pick(d.reportTypeSpinner, 1); // Summary
        return d;
    }

    /** Picks the entry at {@code position} of a drop-down list once it is shown with its entries: the list tapped open, the entry's row tapped. */
    private static void pick(Spinner list, int position) {
        waitFor("the list shown", () -> list.getSelectedView() != null);
        tapAndPick(list, String.valueOf(list.getItemAtPosition(position)));
        waitFor("the entry picked", () -> list.getSelectedItemPosition() == position && list.getSelectedView() != null);
    }

    /**
     * The device's media store, where the app saves a download (Robolectric has none): each entry
     * the app inserts is a temporary file.
     */
    public static final class MediaStoreProvider extends ContentProvider {
        static final Map<Uri, File> FILES = new LinkedHashMap<>();
        /** How many entries the app has made, and the name of the last. */
        static volatile int inserted;
        static volatile String lastName = "";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // the name first: a test that sees the count grow (on another thread) reads this entry's name
            lastName = values.getAsString("_display_name");
            Uri entry = uri.buildUpon().appendPath(String.valueOf(++inserted)).build();
            try {
                FILES.put(entry, File.createTempFile("media", values.getAsString("_display_name")));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return entry;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Robolectric makes the descriptor by reflection into java.io, which the test JVM keeps closed
            // (no --add-opens java.base/java.io=ALL-UNNAMED): the write fails there
            return ParcelFileDescriptor.open(FILES.get(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return FILES.remove(uri) == null ? 0 : 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void mediaStore() {
        MediaStoreProvider.FILES.clear();
        MediaStoreProvider.inserted = 0;
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    }

    /**
     * Waits until the app saves the file the stand-in sent to the media store. (Its done message,
     * offering to open the file, comes after writing it, which Robolectric can't do on this JVM.)
     */
    private static void fileSaved(String extension) {
        waitFor("the downloaded file saved", () -> MediaStoreProvider.inserted > 0);
        assertTrue(MediaStoreProvider.lastName, MediaStoreProvider.lastName.endsWith(extension));
    }

    @Test
    public void capitalGainsOfThePastYearShowTheRedemption() {
        ClientActivity home = (ClientActivity) clientHome();
        capitalGains(home);
        // the redemption of March 2025 is short-term debt (the units were bought in September 2024)
        assertFalse(texts(home).toString(), texts(home).contains("Long Term Equity"));
    }

    @Test
    public void aCapitalGainPdfIsDownloaded() {
        ClientActivity home = (ClientActivity) clientHome();
        CapitalGainReportFragment cg = capitalGains(home);
        DialogBinding d = reportDialog(home, cg, 0);
        // the dialog's buttons and boxes say what they do
        assertEquals("Cancel", d.cancelButton.getText().toString());
        assertEquals("Copy to my relationship manager", d.ccWithRmCheckBox.getText().toString());
        tap(d.generateButton);
        fileSaved(".pdf");
    }

    @Test
    public void aCapitalGainReportIsMailedToTheFamilyHead() {
        ClientActivity home = (ClientActivity) clientHome();
        CapitalGainReportFragment cg = capitalGains(home);
        DialogBinding d = reportDialog(home, cg, 2);
        // the dialog shows the e-mail the report goes to; choosing E-Mail ticks the e-mail box
        waitFor("the e-mail address", () -> d.emailText.getText().toString().equals("rahul.sharma@mail.example"));
        assertTrue(d.emailCheckBox.isChecked());
        tap(d.generateButton);
        waitFor("the sent message", () -> "The report has been sent to rahul.sharma@mail.example".equals(
                String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The portfolio tab's report menu, and the item {@code idName} chosen from it. */
    private static void portfolioMenu(ClientActivity home, String idName) {
        tap(home, "tab_portfolio"); // the bottom bar's tab
        idle();
        waitFor("the portfolio", () -> ((TextView) view(home, "currentValTxt")).getText().toString().startsWith("\u20b9"));
        tap(home, "menuIcon");
        tapMenuRow(home, idName);
    }

    @Test
    public void thePortfolioSummaryIsMailed() {
        ClientActivity home = (ClientActivity) clientHome();
        portfolioMenu(home, "menu_portfolio_summary");
        waitFor("the sent message", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("The report has been sent to "));
    }

    @Test
    public void thePortfolioPdfIsDownloaded() {
        ClientActivity home = (ClientActivity) clientHome();
        portfolioMenu(home, "menu_portfolio");
        fileSaved(".pdf");
    }

    @Test
    public void thePerformanceReportIsDownloaded() {
        ClientActivity home = (ClientActivity) clientHome();
        portfolioMenu(home, "menu_portfolio_performance");
        fileSaved("");
    }

    /**
     * The tax statement: the reports menu (FormFragment), from the home's Reports tile. Its
     * second row asks the period and the assets; submit downloads the PDF.
     */
    @Test
    public void theTaxStatementPdfIsDownloaded() {
        ClientActivity home = (ClientActivity) clientHome();
        tap(home, "p9_dashboard_item_770");
        app.client.profile.FormFragment menu = (app.client.profile.FormFragment) home.currentFragment;
        tapItem(menu.optionsLayout, 1);
        idle();
        tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(id(home, "btn_submit")));
        fileSaved(".pdf");
    }

    /** The client report of this financial year as a PDF (ClientReportFragment: the reports menu's transaction statement). */
    @Test
    public void theClientReportPdfIsDownloaded() {
        ClientActivity home = (ClientActivity) clientHome();
        tap(home, "p9_dashboard_item_770");
        android.widget.ListView reports = ((app.client.profile.FormFragment) home.currentFragment).optionsLayout;
        View row = withText(reports, "Transaction statement");
        assertTrue(row.isShown() && row.getHeight() > 0);
        tapItem(reports, reports.getPositionForView(row));
        idle();
        lorvabex.reports.ClientReportFragment report = (lorvabex.reports.ClientReportFragment) home.currentFragment;
        waitFor("the schemes to pick from", () -> report.schemeSpinner.getAdapter() != null);
        tapAndPick(report.schemeSpinner, "Alpha Bluechip Fund - Direct Growth");
        assertEquals("Alpha Bluechip Fund - Direct Growth", report.schemeSpinner.getSelectedItem());
        tap(report.actionButton);
        fileSaved(".pdf");
    }

    private static String textOf(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = textOf(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) return t;
        }
        return "";
    }

    /** Taps the choice showing {@code text} in the questionnaire's list of choices; the answer then shows in the questions above. */
    private static void answer(RiskProfileQuestionnaireClientActivity q, String text) {
        RecyclerView list = q.binding.recyclerView;
        View[] row = new View[1];
        waitFor("the choice " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text.equalsIgnoreCase(textOf(list.getChildAt(i)))) return (row[0] = list.getChildAt(i)) != null;
            }
            return false;
        });
        tap(row[0]);
        idle();
        waitFor("the answer " + text + " under its question", () -> withText(q.binding.secondRecyclerView, text) != null);
    }

    /** {@code v} shown, sized and not under {@code over} on the screen. */
    private static void uncovered(View v, View over) {
        android.graphics.Rect a = new android.graphics.Rect(), b = new android.graphics.Rect();
        assertTrue(v + " shown", v.isShown() && v.getGlobalVisibleRect(a) && a.width() > 0 && a.height() > 0);
        assertTrue(v + " under " + over, !over.isShown() || !over.getGlobalVisibleRect(b) || !android.graphics.Rect.intersects(a, b));
    }

    /** The side menu's "Risk Profile": the questionnaire (no profile yet) answered with {@code answers} and submitted. */
    private static Activity takeQuestionnaire(ClientActivity home, String... answers) {
        tapClientMenu(home, "Risk Profile");
        waitFor("the risk profile state", () -> !((TextView) view(home, "tvStatus")).getText().toString().isEmpty());
        tap(home, "btn_start");
        RiskProfileQuestionnaireClientActivity q = (RiskProfileQuestionnaireClientActivity) next(home, RiskProfileQuestionnaireClientActivity.class);
        waitFor("the first question", () -> withText(q.binding.secondRecyclerView, "How long do you plan to stay invested?") != null);
        for (String a : answers) {
            assertFalse("submit before every question is answered", q.binding.text.isShown());
            answer(q, a);
        }
        // all answered: the submit, labelled, below the questions and the (now empty) choices
        assertEquals("Submit", q.binding.text.getText().toString());
        uncovered(q.binding.text, q.binding.secondRecyclerView);
        shot(q, "i48a-questionnaire");
        tap(q.binding.text);
        idle();
        return next(q, RiskProfileActivity.class);
    }

    @Test
    public void theQuestionnaireGivesTheRiskProfile() {
        // Meera invests through BSE only (the questionnaire is not offered on the NSE platform)
        ClientActivity home = (ClientActivity) home("meera.iyer", "Client@123", ClientActivity.class);
        Activity result = takeQuestionnaire(home, "More than 5 years", "Invest more", "Steady growth");
        shows(result, result.getString(result.getResources().getIdentifier("aggressive", "string", result.getPackageName())));
        // valid a year from today, here and in the menu's Risk Profile
        String validUpto = new java.text.SimpleDateFormat("dd MMM yyyy").format(java.sql.Date.valueOf(java.time.LocalDate.now().plusYears(1)));
        shows(result, "Risk Profile Valid upto " + validUpto);
        result.onBackPressed();
        home.getOnBackPressedDispatcher().onBackPressed();
        tapClientMenu(home, "Risk Profile");
        waitFor("the profile's date", () -> ((TextView) view(home, "tvStatus")).getText().toString().endsWith(validUpto + "."));
    }

    @Test
    public void theRiskProfileShowsTheInvestorsNameProfileAndDate() {
        ClientActivity home = (ClientActivity) home("yash.verma", "Client@123", ClientActivity.class);
        RiskProfileActivity result = (RiskProfileActivity) takeQuestionnaire(home, "Less than 1 year", "Sell everything", "Safety of capital");
        String validUpto = new java.text.SimpleDateFormat("dd MMM yyyy").format(java.sql.Date.valueOf(java.time.LocalDate.now().plusYears(1)));
        assertEquals("Yash Verma", result.binding.subtitleView.getText().toString());
        assertEquals("Moderately conservative", result.binding.titleView.getText().toString());
        assertEquals("Risk Profile Valid upto " + validUpto, result.binding.badgeView.getText().toString());
        for (View v : new View[] {result.binding.subtitleView, result.binding.titleView, result.binding.badgeView, result.binding.iconLeft, result.binding.dividerView}) {
            uncovered(v, result.binding.actionButton);
        }
        shot(result, "i48a-risk-profile");
        // its button takes the questionnaire again
        assertEquals("Start questionnaire", result.binding.actionButton.getText().toString());
        tap(result.binding.actionButton);
        next(result, RiskProfileQuestionnaireClientActivity.class);
    }

    @Test
    public void myProfileShowsMyDetails() {
        ClientActivity home = (ClientActivity) clientHome();
        openClientMenu(home);
        tap(home, "frameContent");
        shows(home, "Rahul Sharma");
        assertTrue(texts(home).toString(), texts(home).contains("rahul.sharma@mail.example"));
        assertTrue(texts(home).toString(), texts(home).stream().anyMatch(t -> t.contains("ABCPS1234A")));
    }

    @Test
    public void myProfilePhotoIsChanged() throws Exception {
        ClientActivity home = (ClientActivity) clientHome();
        openClientMenu(home);
        tap(home, "frameContent");
        shows(home, "Rahul Sharma");
        String before = UserSession.getInstance(home).getProfileImage();
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(home, "ivIconCam");
        MandatesAndBanksTest.pickFromGallery(home);
        // the stand-in keeps the upload as Rahul's photo and names the file; the app keeps that name
        waitFor("the new photo", () -> !UserSession.getInstance(home).getProfileImage().equals(before));
        assertTrue(UserSession.getInstance(home).getProfileImage().startsWith("doc_"));
        // the profile shows it, asked for by that name: a picture where the placeholder shape stood
        android.widget.ImageView photo = view(home, "ivProfile");
        waitFor("the photo shown", () -> photo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        shot(home, "i60-profile");
    }
}
