package jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.activity.DomainActivity;
import lorvabex.common.nfo.NfoActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Area C of the jobs: the broker home's menus (drawer, quick cards, more menu) and the client-management screens. */
public class BrokerMenuTest extends AppRun {


    private static View shown(View root, String text) {
        View[] hit = new View[1];
        waitFor("\"" + text + "\" shown", () -> (hit[0] = withText(root, text)) != null);
        return hit[0];
    }

    /** Taps the clickable view that shows {@code text}. */
    private static void tapText(View root, String text) {
        View v = shown(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing clickable shows " + text);
        v.performClick();
        idle();
    }

    /** The bottom bar's "more" menu, and the item {@code idName} chosen from it. */
    private static void more(Activity home, String idName) {
        tap(home, "broker_tab_more");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        int id = home.getResources().getIdentifier(idName, "id", home.getPackageName());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
        idle();
    }

    /** The view {@code idName} in the topmost window that has it (the screen, a dialog, a popup). */
    private static View inWindows(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View[] hit = new View[1];
        waitFor("#" + idName + " shown", () -> {
            String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
            for (int i = names.length - 1; i >= 0 && hit[0] == null; i--) {
                View v = WindowManagerGlobal.getInstance().getRootView(names[i]).findViewById(id);
                if (v != null && v.isShown()) hit[0] = v;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    private static void tapInWindows(Activity a, String idName) {
        inWindows(a, idName).performClick();
        idle();
    }

    private static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void aQuickMenuCardOpensItsTool() {
        Activity home = brokerHome();
        tapText(home.getWindow().getDecorView(), home.getString(home.getResources().getIdentifier("tab_nfo", "string", home.getPackageName())));
        started(home, NfoActivity.class);
    }

    @Test
    public void logoutFromTheMenuEndsTheSessionAndGoesBackToTheDomainScreen() {
        Activity home = brokerHome();
        more(home, "broker_more_logout");
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(home, DomainActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aNoteIsDeletedFromItsRowMenu() {
        Activity home = brokerHome();
        tap(home, "broker_tab_notes");
        View row = shown(home.getWindow().getDecorView(), "Debt allocation");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(home.getResources().getIdentifier("buttonClose", "id", home.getPackageName())).performClick();
        idle();
        tapInWindows(home, "deleteBtn");
        tapInWindows(home, "send");
        waitFor("the note gone", () -> withText(home.getWindow().getDecorView(), "Debt allocation") == null);
        shown(home.getWindow().getDecorView(), "Annual review");
    }
}
