package app.client.profile;

import android.view.View;

import app.ui.callbacks.NavMenuListener;
import listeners.ItemClickListener;

/**
 * A tapped row of the dashboard's menu list: settings, help, mail, the web pages of the
 * distributor, rating and sharing, as NavMenuListener does them for this dashboard.
 */
public final class MenuItemClickHandler implements ItemClickListener {
    public final DashboardFragment fragment;

    public MenuItemClickHandler(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        new NavMenuListener(fragment).onItemClick(view, position);
    }
}
