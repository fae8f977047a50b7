package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.R;

/**
 * The home screens' hamburger: ties the toolbar's navigation icon to the drawer (open/close and
 * the icon's state). navigationClickListener, when set, replaces the icon's default action.
 */
public class DrawerToggle extends ActionBarDrawerToggle {

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    /** Puts the icon in step with the drawer; call after the drawer's state is restored. */
    public void setup() {
        syncState();
    }

    public void refresh() {
        syncState();
    }

    public View.OnClickListener getNavigationClickListener() {
        return getToolbarNavigationClickListener();
    }

    public void setNavigationClickListener(View.OnClickListener listener) {
        setToolbarNavigationClickListener(listener);
    }
}
