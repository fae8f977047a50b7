package lorvabex.reports;

import app.menu.MenuItem2;

/**
 * Told which row of a menu list was picked (MenuAdapter.selectionHandler).
 */
public interface SelectionHandler {

    void onMenuItemSelected(MenuItem2 item, int position);
}
