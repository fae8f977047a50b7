package app.scheme.ui2;

import android.view.View;

import org.json.JSONObject;

/*
 * Click listener for CompactSchemeViewHolder items.
 * Handles click events and opens scheme details via adapter.
 */
public final class CompactSchemeClickListener implements View.OnClickListener {

    public final CompactSchemeViewHolder holder;
    public final JSONObject scheme;

    public CompactSchemeClickListener(CompactSchemeViewHolder holder, JSONObject scheme) {
        this.holder = holder;
        this.scheme = scheme;
    }

    /**
     * This hands the scheme bound at creation to the static SchemeListAdapter.openSchemeDetails,
     * together with this holder's adapter.
     */
    @Override
    public final void onClick(View view) {
        SchemeListAdapter.openSchemeDetails(holder.adapter, scheme);
    }
}
