package app.clientlist;

import android.view.View;

import app.menu.MenuItem2;

/** A tap on a MenuAdapter row: the adapter's selection handler is told the item and its row. */
public final class MenuRowClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final MenuItem2 item;
    public final int position;

    public MenuRowClickListener(MenuAdapter adapter, MenuItem2 item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectionHandler != null) {
            adapter.selectionHandler.onMenuItemSelected(item, position);
        }
    }
}
