package app.scheme.ui2;

import android.view.View;

import org.json.JSONObject;

/*
 * Click listener for CardSchemeViewHolder items.
 * Handles click events and opens scheme details via adapter.
 */
public final class CardSchemeClickListener implements View.OnClickListener {

    public final CardSchemeViewHolder holder;
    public final JSONObject scheme;

    public CardSchemeClickListener(CardSchemeViewHolder holder, JSONObject scheme) {
        this.holder = holder;
        this.scheme = scheme;
    }

    /**
     * This routes the same way as the simple and compact listeners: the bound scheme goes to
     * openSchemeDetails via the holder's adapter.
     */
    @Override
    public final void onClick(View view) {
        SchemeListAdapter.openSchemeDetails(holder.adapter, scheme);
    }
}
