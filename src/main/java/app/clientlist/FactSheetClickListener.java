/*
 * On a tap, opens FactSheetActivity from the fragment's activity with a bundle built from the
 * scheme JSON. The bundle holds the id from SessionUtils.getSchemeId under schemeId, a display
 * name under SchemeName, and the whole JSON as a string under schemeObj. requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package app.clientlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.help.ExtrasUtils;
import app.util2.SessionUtils;
import lorvabex.common.factsheet.FactSheetActivity;

import org.json.JSONObject;

public final class FactSheetClickListener implements View.OnClickListener {

    public final androidx.fragment.app.Fragment fragment;
    public final JSONObject schemeJson;

    public FactSheetClickListener(androidx.fragment.app.Fragment fragment, JSONObject schemeJson) {
        this.fragment = fragment;
        this.schemeJson = schemeJson;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.Fragment fragmentHost = this.fragment;
        fragmentHost.getClass();

        JSONObject scheme = this.schemeJson;
        String schemeId = SessionUtils.getSchemeId(scheme);
        Bundle bundle = ExtrasUtils.createBundle("schemeId", schemeId);

        // has() is true for any present key, so an empty schemeGroupName still wins over
        // schemeName and an empty name is sent.
        if (scheme.has("schemeGroupName")) {
            String name = scheme.optString("schemeGroupName");
            bundle.putString("SchemeName", name);
        } else {
            String name = scheme.optString("schemeName");
            bundle.putString("SchemeName", name);
        }

        String schemeJsonString = scheme.toString();
        bundle.putString("schemeObj", schemeJsonString);

        Intent intent = new Intent(fragmentHost.requireActivity(), FactSheetActivity.class);
        intent.putExtras(bundle);
        fragmentHost.startActivity(intent);
    }
}
