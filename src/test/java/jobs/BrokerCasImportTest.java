package jobs;

import static jobs.BrokerClientsTest.inWindows;
import static jobs.BrokerClientsTest.more;
import static jobs.BrokerClientsTest.shownAnywhere;
import static jobs.BrokerClientsTest.pickClient;
import static jobs.BrokerClientsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import lorvabex.client.activity.ClientActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Area C of the jobs: the broker imports a client's statement (CAS) through its steps into the client's transactions
 * (a class of its own: the import adds to the client's holdings, which other classes' tests count).
 */
public class BrokerCasImportTest extends AppRun {

    /** The check box of the ARN row showing {@code arn}. */
    private static CheckBox arnBox(String arn) {
        ViewGroup row = (ViewGroup) shownAnywhere(arn).getParent();
        for (int i = 0; i < row.getChildCount(); i++) if (row.getChildAt(i) instanceof CheckBox) return (CheckBox) row.getChildAt(i);
        throw new AssertionError("no check box by " + arn);
    }

    /** The row of the list {@code listId} in the topmost window showing {@code text}, scrolled to as a finger does, tapped. */
    private static void tapListRow(Activity home, String listId, String text) {
        RecyclerView list = inWindows(home, listId);
        waitFor(text + " in the list", () -> {
            if (withText(list, text) != null) return true;
            list.scrollBy(0, list.getHeight() / 2);
            return false;
        });
        tapText(text);
    }

    @Test
    public void theBrokerImportsAClientsStatementThroughItsStepsToTheClientsHoldings() {
        Activity home = brokerHome();
        more(home, "broker_more_cas");
        // the form scrolls: Submit comes whole under it, as tall as its text asks
        TextView submit = inWindows(home, "tvErrorPan");
        onScreen(submit);
        shot(submit, "e1-cas-form");
        int height = submit.getHeight();
        submit.measure(View.MeasureSpec.makeMeasureSpec(submit.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(submit.getMeasuredHeight(), height);
        // a non-individual: its PAN typed in the field; none yet, Submit says what to enter
        tap(inWindows(home, "radioButton2_93d"));
        TextView pan = inWindows(home, "emailLayout");
        tap(submit);
        waitFor("the PAN's message", () -> ShadowToast.showedToast("Enter a valid PAN"));
        pan.setText("AAACA1234K");
        // the PAN typed: the field's label "PAN" stays drawn in the box's top band, over the PAN
        com.google.android.material.textfield.TextInputLayout field = (com.google.android.material.textfield.TextInputLayout) pan.getParent().getParent();
        assertEquals("PAN", String.valueOf(field.getHint()));
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(pan.getWidth(), pan.getCompoundPaddingTop(), android.graphics.Bitmap.Config.ARGB_8888);
        field.draw(new android.graphics.Canvas(drawn));
        int[] band = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(band, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        int fill = band[drawn.getHeight() / 2 * drawn.getWidth() + drawn.getWidth() - 2]; // the box's colour at its right edge
        assertTrue("the label drawn above the PAN", java.util.Arrays.stream(band).filter(px -> android.graphics.Color.alpha(px) > 0
                && android.graphics.Color.red(px) + android.graphics.Color.green(px) + android.graphics.Color.blue(px)
                < android.graphics.Color.red(fill) + android.graphics.Color.green(fill) + android.graphics.Color.blue(fill) - 150).count() > 10);
        shot(field, "i78c-cas-non-individual");
        // the statement's e-mail in place of its mobile, then the mobile again: the PAN stays
        View form = pan.getRootView();
        tap(inWindows(home, "remail"));
        assertTrue(form.findViewById(id(home, "emailField")).isShown() && !form.findViewById(id(home, "mobileField")).isShown() && pan.isShown());
        tap(inWindows(home, "rmobile"));
        assertTrue(form.findViewById(id(home, "mobileField")).isShown() && !form.findViewById(id(home, "emailField")).isShown() && pan.isShown());
        // an individual: the client picked from the list
        tap(inWindows(home, "radioButton1_933"));
        tap(inWindows(home, "emailLayout"));
        TextView heading = inWindows(home, "searchTitle");
        assertEquals("Select a client", heading.getText().toString()); // the sheet's heading
        shot(heading, "i78a-client-search-sheet");
        pickClient(home, "Rahul", "Rahul Sharma / ABCPS1234A");
        TextView mobile = inWindows(home, "mobileField");
        waitFor("the client's mobile", () -> "9800000011".equals(mobile.getText().toString()));
        // no mobile number: Submit says in plain words what to enter
        mobile.setText("");
        tap(inWindows(home, "tvErrorPan"));
        waitFor("the form's message", () -> ShadowToast.showedToast("Enter a valid mobile number"));
        mobile.setText("9800000011");
        tap(inWindows(home, "tvErrorPan"));
        View pin = inWindows(home, "pinEntryView");
        waitFor("the OTP text", () -> stubserver.StubServer.store().lastOtp("9800000011") != null);
        ((lorvabex.utils.PinEntryView) pin).setText(stubserver.StubServer.store().lastOtp("9800000011"));
        View otpSubmit = inWindows(home, "submitButton_135");
        shot(otpSubmit, "i82a-cas-otp");
        tap(otpSubmit);
        shownAnywhere("Fetching the account statement");
        assertTrue(!pin.isShown() && !otpSubmit.isShown()); // the fetch alone, the OTP step gone
        shot(otpSubmit, "i82a-cas-fetching");
        tap(inWindows(home, "btDone"));
        // the statement is in: the client's import goes on at its schemes
        tap(inWindows(home, "emailLayout"));
        pickClient(home, "Rahul", "Rahul Sharma / ABCPS1234A");
        tap(inWindows(home, "tvErrorPan"));
        shownAnywhere("ALPHA BLUECHIP FUND - DIRECT PLAN - GROWTH");
        shownAnywhere("Match the statement's schemes"); // the step's heading
        // the statement's scheme, with the scheme it is taken for; the broker takes it for another, found by name in the picker
        tapText("Alpha Bluechip Fund - Direct Growth");
        ((TextView) inWindows(home, "searchInput_3d2")).setText("Midcap");
        tapListRow(home, "recycler", "Alpha Midcap Opportunities Fund - Direct Growth");
        View mapped = inWindows(home, "recyclerView_a47");
        waitFor("the scheme picked", () -> withText(mapped, "Alpha Midcap Opportunities Fund - Direct Growth") != null);
        shot(home, "i30-cas-mapping");
        // the mapping kept: the statement's transaction types next, each with the type it is taken for; its SIP rows are left out
        tap(inWindows(home, "llSubmitButton"));
        shownAnywhere("SIP Purchase");
        shownAnywhere("Match the statement's transaction types");
        shownAnywhere("Transaction type mapping"); // the rows' heading
        // the stand-in restarted here (its sessions gone): back at the schemes' step, its list is refused and a dialog says so;
        // its OK leads to the login, and the broker, logged in again, takes the import up at its step
        stubserver.StubServer.store().forgetSessions();
        tap(inWindows(home, "imageView_4fc"));
        View expired = shownAnywhere("Your session has expired. Please log in again.");
        assertEquals("Session expired", ((TextView) expired.getRootView().findViewById(id(home, "app_alert_title"))).getText().toString());
        shot(expired, "i78a-cas-session-expired");
        tap(expired.getRootView().findViewById(id(home, "app_alert_ok")));
        Activity relogin = next(next(home, lorvabex.activity.SplashActivity.class), lorvabex.activity.LoginActivity.class);
        type(relogin, "login_username", "demobroker");
        type(relogin, "login_password", "Broker@123");
        tap(relogin, "login_button");
        home = next(relogin, lorvabex.broker.activity.BrokerActivity.class);
        answered();
        more(home, "broker_more_cas");
        tap(inWindows(home, "emailLayout"));
        pickClient(home, "Rahul", "Rahul Sharma / ABCPS1234A");
        tap(inWindows(home, "tvErrorPan"));
        shownAnywhere("Match the statement's transaction types");
        shot(home, "i75c-cas-txn-mapping");
        assertTrue(texts(home).containsAll(java.util.List.of("Purchase", "P", "SIP")));
        tapText("SIP");
        tapListRow(home, "recycler", "Ignore");
        shownAnywhere("IGN");
        tap(inWindows(home, "llSubmitButton"));
        // the types kept: the statement's two ARNs, the distributor's own and another's, whose rows are the ones to import
        shownAnywhere("2 eligible ARN(s) found");
        assertTrue(!arnBox("ARN-123456").isChecked() && arnBox("ARN-777777").isChecked());
        shot(home, "i30-cas-step2");
        tapText("Proceed");
        // imported (step 5)
        shownAnywhere("Statement imported");
        shot(home, "i30-cas-imported");
        tap(inWindows(home, "btDone"));
        // the import list: the client's import at its last step
        more(home, "broker_more_cas");
        tapText("Imports");
        View name = shownAnywhere("Rahul Sharma");
        View row = name;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        View imported = row;
        waitFor("the import's step", () -> withText(imported, "Success") != null);
        // its date, the day it was made
        String today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Kolkata")).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertTrue("the import's date", withText(imported, today) != null);
        // the client's holdings: the other ARN's folio in the scheme picked, its purchase of 10,000 (its SIP of 2,000 left out)
        tap(home, "broker_tab_clients");
        View list = inWindows(home, "itemList_a40");
        // all the clients first, then those found by name (the list answers twice: taken in that order)
        waitFor("the clients", () -> withText(list, "Priya Sharma") != null);
        TextView clients = inWindows(home, "etClientSearch");
        clients.setText("Rahul");
        waitFor("Rahul alone", () -> withText(list, "Rahul Sharma") != null && withText(list, "Priya Sharma") == null);
        tapText("Rahul Sharma");
        Activity account = next(home, ClientActivity.class);
        answered(); // the client's home is made again from the profile's and the config's answers: a tap before them is lost
        shows(account, "My Portfolio");
        tap(account, "tab_portfolio");
        waitFor("the imported folio", () -> {
            ArrayList<View> hits = new ArrayList<>();
            account.getWindow().getDecorView().findViewsWithText(hits, "\u20b910,000", View.FIND_VIEWS_WITH_TEXT);
            for (View v : hits) {
                while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
                if (v.isShown() && withText(v, "Alpha Midcap Opportunities Fund - Direct Growth") != null) return true;
            }
            return false;
        });
        shot(account, "i30-cas-holding");
        // Rahul imports the same statement himself: its rows land once, in the scheme the broker's mapping names (his SIP rows ignored)
        Activity login = next(launch(), lorvabex.activity.LoginActivity.class); // the app again: the domain known, its login
        type(login, "login_username", "rahul.sharma");
        type(login, "login_password", "Client@123");
        tap(login, "login_button"); // no app lock chosen before: his home
        ClientActivity mine = (ClientActivity) next(login, ClientActivity.class);
        answered();
        CasImportTest.importedByHimself(mine);
        tap(mine, "tab_portfolio");
        waitFor("his other folio in the scheme mapped", () -> CasImportTest.folioShown(mine, "\u20b925,000", "Alpha Midcap Opportunities Fund - Direct Growth"));
        assertTrue(CasImportTest.folioShown(mine, "\u20b910,000", "Alpha Midcap Opportunities Fund - Direct Growth"));
        assertTrue(!CasImportTest.folioShown(mine, "\u20b920,000", "Alpha Midcap Opportunities Fund - Direct Growth")
                && !CasImportTest.folioShown(mine, "\u20b935,000", "Alpha Midcap Opportunities Fund - Direct Growth"));
    }
}
