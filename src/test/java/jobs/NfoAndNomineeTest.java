package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.common.nfo.NfoActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubserver.StubServer;

/** New fund offers (client menu → NfoActivity) and the holders' BSE nominee authentication (NomineeAuthBseActivity). */
public class NfoAndNomineeTest extends AppRun {

    @Test
    public void aClientBrowsesTheNewFundOffersAndInvestsInOne() {
        Activity home = clientHome();
        ((BottomNavigationView) view(home, "bottom_navigation")).setSelectedItemId(home.getResources().getIdentifier("tab_menu", "id", home.getPackageName()));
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
    }

    @Test
    public void aHolderSendsTheBseNominationForAuthentication() throws Exception {
        Activity home = home("priya.sharma", "Client@123", ClientActivity.class);
        // the BSE profile row as the screen's opener hands it on (BseNomineeClickListener2: "resultBse")
        JSONObject row = new JSONObject().put("bseid", "403").put("uccNumber", "PS1002").put("investorName", "Priya Sharma")
                .put("bid", "101").put("isDematAccount", "N");
        NomineeAuthBseActivity screen = (NomineeAuthBseActivity) start(new Intent(home, NomineeAuthBseActivity.class).putExtra("resultBse", row.toString()));
        shows(screen, "Priya Sharma(UCC:PS1002)");
        waitFor("the nomination loaded", () -> "PS1002".equals(screen.nomineeJson.optString("uccNumber")));
        tap(screen.binding.submitButton);
        idle();
        waitFor("the authentication mail to the holder", () -> StubServer.store().outbox().stream().anyMatch(
                m -> "priya.sharma@mail.example".equals(m.get("to")) && String.valueOf(m.get("text")).contains("PS1002")));
        waitFor("the confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(dialog).getMessage()).startsWith("We have sent separate email for Nominee Authentication"));
        shot(screen, "nominee_auth");
    }
}
