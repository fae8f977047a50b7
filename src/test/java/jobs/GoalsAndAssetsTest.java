package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.PopupWindow;
import android.widget.TextView;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.WatchListActivity;
import app.goal.GoalDetailFragment;
import app.goal.GoalFragment;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Area D of the jobs: the investor's goals, other assets (FDs, shares and bonds) and watch list. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GoalsAndAssetsTest extends AppRun {


    private static View shown(Activity a, String text) {
        View[] hit = new View[1];
        try {
            waitFor("\"" + text + "\" shown", () -> (hit[0] = withText(a.getWindow().getDecorView(), text)) != null);
        } catch (AssertionError e) {
            System.out.println("TEXTS " + texts(a));
            throw e;
        }
        return hit[0];
    }




    /**
     * The investor's home with the features the user may use (goals 1007, other assets 1003) in the session: nothing in
     * the start chain stores them yet (UserSession.setAllowedFeatures has no caller), and the screens read them.
     */
    private static ClientActivity home() {
        ClientActivity home = (ClientActivity) clientHome();
        String all = "{\"permissions\":{\"add\":1,\"view\":1,\"delete\":1,\"export\":1}}";
        app.util2.UserSession.getInstance(home).setAllowedFeatures("{\"data\":[{\"feature1007\":" + all + "},{\"feature1003\":" + all + "}]}");
        return home;
    }

    /** The investor's goals, from the home's goals card (screen 49). */
    private static ClientActivity goals() {
        ClientActivity home = home();
        home.openFragment(49, new Bundle());
        idle();
        return home;
    }


    @Test
    public void goal1SummaryListsTheInvestorsGoals() {
        ClientActivity home = goals();
        shown(home, "Retirement");
        assertTrue(((TextView) view(home, "tvTargetAmount")).getText().toString().startsWith("\u20b9"));
        shot(home, "goals");
    }

}
