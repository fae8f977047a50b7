package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.activity.AppApplication;
import lorvabex.common.nfo.NfoActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubserver.StubServer;

/** New fund offers (client menu → NfoActivity) and the holders' BSE nominee authentication (Manage profiles → NomineeAuthBseActivity). */
public class NfoAndNomineeTest extends AppRun {

    @Test
    public void aClientBrowsesTheNewFundOffersAndInvestsInOne() {
        AppApplication.exchange = ""; // a new app process: no exchange picked yet
        Activity home = clientHome();
        tap(home, "tab_menu"); // the bottom bar's tab
        idle();
        waitFor("the offers card", () -> view(home, "thirdCard").getVisibility() == View.VISIBLE);
        tap(home, "thirdCard");
        Activity nfo = next(home, NfoActivity.class);
        shows(nfo, "Alpha Innovation Fund - Direct Growth");
        // the list holds the offers only, not the schemes already open
        assertFalse(texts(nfo).contains("Alpha Bluechip Fund - Direct Growth"));
        shot(nfo, "nfo");
        tap(nfo, "tvInvest");
        Intent[] profile = new Intent[1];
        waitFor("the investment profile screen", () -> (profile[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // the investment profile screen of the exchange the investor may buy through, for this offer
        assertTrue(profile[0].getComponent().getClassName(), profile[0].getComponent().getClassName().endsWith("ProfileActivity"));
        assertEquals("109", profile[0].getStringExtra("schemeId"));
        assertEquals("nfo", profile[0].getStringExtra("transactionRoute"));
        // the exchange asked: NSE, his IIN listed, no empty-list message under it
        Activity picker = next(start(profile[0]), lorvabex.common.alltransactions.CommonExchangeActivity.class);
        tap(picker, "nseExchangeButton");
        Activity nse = next(picker, lorvabex.common.allprofiles.NseProfileActivity.class);
        shows(nse, "5011223344");
        answered();
        assertFalse(texts(nse).toString(), texts(nse).contains("No investment profile yet"));
        shot(nse, "nse_profiles");
    }

    @Test
    public void aHolderSendsTheBseNominationForAuthentication() {
        AppApplication.exchange = ""; // a new app process: no exchange picked yet
        // Priya picks BSE once (a fund offer's Invest asks which exchange), then manages her profiles
        Activity home = home("priya.sharma", "Client@123", ClientActivity.class);
        // her BSE account's row (completed): its nominee authentication
        NomineeAuthBseActivity screen = priyasNomineeAuth(home);
        // her name, UCC and year of birth
        waitFor("her name and UCC", () -> texts(screen).stream().anyMatch(t -> t.startsWith("Priya Sharma(UCC:PS1002")));
        waitFor("the nomination loaded", () -> "PS1002".equals(screen.nomineeJson.optString("uccNumber")));
        tap(screen.binding.submitButton);
        waitFor("the authentication mail to the holder", () -> StubServer.store().outbox().stream().anyMatch(
                m -> "priya.sharma@mail.example".equals(m.get("to")) && String.valueOf(m.get("text")).contains("PS1002")));
        waitFor("the confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(dialog).getMessage()).startsWith("We have sent separate email for Nominee Authentication"));
        shot(screen, "nominee_auth");
    }
}
