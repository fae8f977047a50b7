package jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Area D of the jobs: the investor's home after a client login, and its portfolio. */
public class ClientHomeTest extends AppRun {

    private Activity clientHome() {
        Activity login = logIn("rahul.sharma", "Client@123");
        Activity lock = next(login, AppLockOptionActivity.class);
        tap(lock, "nothing_container");
        return next(lock, ClientActivity.class);
    }

    /** The texts the user sees on the screen. */
    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out, false);
        return out;
    }

    private static void collect(View v, List<String> out, boolean all) {
        if (!all && !v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add((all ? name(v) + (v.isShown() ? "=" : "(hidden)=") : "") + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, all);
        }
    }

    private static String name(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "?";
        } catch (RuntimeException e) {
            return "?";
        }
    }

    private static void waitForText(Activity a, String what, String idName, String prefix) {
        try {
            waitFor(what, () -> ((TextView) view(a, idName)).getText().toString().startsWith(prefix));
        } catch (AssertionError e) {
            List<String> all = new ArrayList<>();
            collect(a.getWindow().getDecorView(), all, true);
            System.out.println("ALL TEXTS " + all);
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
}
