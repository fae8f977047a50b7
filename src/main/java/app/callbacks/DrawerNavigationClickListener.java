/*
 * Toggles the dashboard's navigation drawer at the START edge, reading the drawer through the
 * fragment's binding at the time of the click.
 */
package app.callbacks;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** The toolbar's menu button on the dashboard: opens the drawer, or closes it when open. */
public final class DrawerNavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final DashboardFragment fragment;

    public DrawerNavigationClickListener(int mode, DashboardFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // binding is read on each click, so it must already be inflated when the button is tapped.
        DrawerLayout drawer = fragment.binding.drawerLayout;
        // Only the START side is checked; START is the left edge in left-to-right layouts and the
        // right edge in right-to-left ones, so one check covers both.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }
}
