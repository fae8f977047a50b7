package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.ClientHomeNavHeaderBinding;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import org.junit.Test;

/** Area K of the jobs: the calculators hub, reached from the broker's home, and its calculators. */
public class CalculatorsTest extends AppRun {

    /** The hub, from the broker dashboard's quick menu: its card 9 opens the calculators (MenuItemHandler). */
    private static CalculatorsActivity hub() {
        Activity home = brokerHome();
        String card = home.getString(home.getResources().getIdentifier("client_list_", "string", home.getPackageName()));
        try {
            shows(home, card);
        } catch (AssertionError e) {
            androidx.recyclerview.widget.RecyclerView rv = view(home, "recyclerView1");
            throw new AssertionError("no calculators card on the dashboard: cards=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                    + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " shown=" + rv.isShown() + " texts=" + texts(home));
        }
        View v = withText(home.getWindow().getDecorView(), card);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
        return (CalculatorsActivity) next(home, CalculatorsActivity.class);
    }


    private static ClientHomeNavHeaderBinding panel(CalculatorsActivity hub) {
        return hub.binding.layoutTool;
    }




    @Test
    public void theQuickMenuOpensTheCalculatorsHubAndItsBackArrowClosesIt() {
        CalculatorsActivity hub = hub();
        assertEquals(View.VISIBLE, panel(hub).ivBack.getVisibility());
        panel(hub).ivBack.performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void theWebPlannersOpenTheirPages() {
        CalculatorsActivity hub = hub();
        View[] options = {panel(hub).webOrAccount, panel(hub).sipPlannerWeb, panel(hub).handlerButton, panel(hub).swpPlanner};
        String[] titles = {"SIP Tenure", "SIP Planner", "STP Planner", "SWP Planner"};
        Intent last = null;
        for (int i = 0; i < options.length; i++) {
            options[i].performClick();
            last = started(hub, WebActivity.class);
            assertEquals(titles[i], last.getStringExtra("title"));
            assertTrue(last.getStringExtra("url").startsWith("https://"));
        }
        // the SWP planner's page, in the app's web screen under its title
        Activity web = start(last);
        shows(web, "SWP Planner");
        assertEquals(last.getStringExtra("url"), shadowOf((android.webkit.WebView) view(web, "webView")).getLastLoadedUrl());
    }
}
