/*
 * Opens the fact sheet screen for the row that a holder currently shows. On click it takes the
 * holder's adapter position, finds that entry in the owning fragment's items list and, if a scheme
 * is there, puts the scheme's id, name and full JSON text into a Bundle. It then starts
 * FactSheetActivity through the fragment's context holder.
 */
package app.scheme.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util2.SessionUtils;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.factsheet.FactSheetActivity;

import java.util.List;

import org.json.JSONObject;

/*
 * Click listener for EmptySchemeViewHolder items.
 * Opens the fact sheet activity with the clicked scheme's details.
 */
public final class FactSheetClickListener implements View.OnClickListener {

    public final SchemeListFragment owner;
    public final EmptySchemeViewHolder holder;

    public FactSheetClickListener(SchemeListFragment owner, EmptySchemeViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SchemeListFragment fragment = owner;
        List schemes = fragment.items;
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is unbound or
        // its item is pending removal, so such clicks are skipped rather than indexing with -1.
        if (schemes != null && holder.getAdapterPosition() >= 0) {
            JSONObject scheme = (JSONObject) schemes.get(holder.getAdapterPosition());
            if (scheme != null) {
                ClientContextHolder holderObj = fragment.contextHolder;
                // Throws NullPointerException here if the fragment has no context holder set.
                holderObj.getClass();
                Bundle bundle = new Bundle();
                String schemeId = SessionUtils.getSchemeId(scheme);
                bundle.putString("schemeId", schemeId);
                String schemeName = scheme.optString("schemeName");
                bundle.putString("SchemeName", schemeName);
                String schemeObj = scheme.toString();
                bundle.putString("schemeObj", schemeObj);
                // The intent is built from clientActivity but started through context, which is
                // cast to ClientActivity and throws ClassCastException if it is any other type.
                Intent intent = new Intent(holderObj.clientActivity, FactSheetActivity.class);
                intent.putExtras(bundle);
                ((ClientActivity) holderObj.context).startActivity(intent);
            }
        }
    }
}
