package app.scheme.ui2;

import android.view.View;

import org.json.JSONObject;

/*
 * Click listener for SimpleSchemeViewHolder items.
 * Handles click events and opens scheme details via adapter.
 */
public final class SimpleSchemeClickListener implements View.OnClickListener {

    public final SimpleSchemeViewHolder holder;
    public final JSONObject scheme;

    public SimpleSchemeClickListener(SimpleSchemeViewHolder holder, JSONObject scheme) {
        this.holder = holder;
        this.scheme = scheme;
    }

    /**
     * The scheme fixed when the listener was created is passed on, not re-read by position, so the
     * click opens the item bound then.
     */
    @Override
    public final void onClick(View view) {
        SchemeListAdapter.openSchemeDetails(holder.adapter, scheme);
    }
}
