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

    /** Scrolls the screen's scrolling lists and panes a step down, as a finger does; false (not found yet). */
    private static boolean scrollDown(android.view.View v) {
        if (v.getVisibility() != android.view.View.VISIBLE) return false;
        if (v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof androidx.core.widget.NestedScrollView
                || v instanceof android.widget.ScrollView) {
            if (v.canScrollVertically(1)) v.scrollBy(0, 200);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            scrollDown(((android.view.ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    @Test
    public void theDefaultHomeShowsTheClientsData() {
        Activity home = clientHome();
        // the sections the broker's config lists: the portfolio card, with the overall gain and XIRR the server reckons
        shows(home, "My Portfolio");
        waitFor("the overall gain", () -> ((TextView) view(home, "tvOverallGain")).getText().length() > 0);
        assertTrue(((TextView) view(home, "tvOverallChngPer")).getText().toString().endsWith("%"));
        shot(home, "client-home");
        // the planners' section lies below the portfolio and performance cards: the user scrolls down to it
        waitFor("\"SIP Calculator\" on the screen", () -> texts(home).contains("SIP Calculator") || scrollDown(home.getWindow().getDecorView()));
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
