package jobs;

import android.app.Activity;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Area D of the jobs: the investor's home after a client login, and its portfolio. */
public class ClientHomeTest extends AppRun {

    private static void waitForText(Activity a, String what, String idName, String prefix) {
        try {
            waitFor(what, () -> ((TextView) view(a, idName)).getText().toString().startsWith(prefix));
        } catch (AssertionError e) {
            System.out.println("TEXTS " + texts(a));
            throw e;
        }
    }

    @Test
    public void thePortfolioTabShowsTheSummary() {
        Activity home = clientHome();
        ((BottomNavigationView) view(home, "bottom_navigation")).setSelectedItemId(home.getResources().getIdentifier("tab_portfolio", "id", home.getPackageName()));
        idle();
        waitForText(home, "the portfolio", "currentValTxt", "\u20b9");
        // the value, reckoned by the server from the transactions and NAVs
        assertNotEquals("\u20b90", ((TextView) view(home, "currentValTxt")).getText().toString());
        assertTrue(((TextView) view(home, "purchaseValTxt")).getText().toString().startsWith("\u20b9"));
    }

    @Test
    public void theDefaultHomeShowsTheClientsData() {
        Activity home = clientHome();
        // the sections the broker's config lists: the portfolio card, with the overall gain and XIRR the server reckons
        shows(home, "My Portfolio");
        shows(home, "SIP Calculator");
        waitFor("the overall gain", () -> ((TextView) view(home, "tvOverallGain")).getText().length() > 0);
        assertTrue(((TextView) view(home, "tvOverallChngPer")).getText().toString().endsWith("%"));
        shot(home, "client-home");
    }

    @Test
    public void thePortfolioTabListsTheHoldings() {
        Activity home = clientHome();
        ((BottomNavigationView) view(home, "bottom_navigation")).setSelectedItemId(home.getResources().getIdentifier("tab_portfolio", "id", home.getPackageName()));
        idle();
        // the client's funds, bought in the stand-in's transactions
        shows(home, "Alpha Bluechip Fund - Direct Growth");
        shows(home, "Beta Flexi Cap Fund - Direct Growth");
        shows(home, "Gamma Liquid Fund - Direct Growth");
        assertTrue(texts(home).contains("Rahul Sharma"));
    }
}
