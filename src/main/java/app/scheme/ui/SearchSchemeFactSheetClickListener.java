/*
 * Click handler that opens FactSheetActivity for one scheme from SearchSchemeActivity. It writes
 * the scheme's id, name and full JSON into the activity's shared extras Bundle. It then starts the
 * activity with every entry of that bundle attached.
 */
package app.scheme.ui;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.topscheme.SearchSchemeActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.SessionUtils;

/**
 * Opens the fact sheet of the clicked scheme.
 */
public final class SearchSchemeFactSheetClickListener implements View.OnClickListener {

    public final SearchSchemeActivity activity;
    public final JSONObject scheme;

    public SearchSchemeFactSheetClickListener(SearchSchemeActivity activity, JSONObject scheme) {
        this.activity = activity;
        this.scheme = scheme;
    }

    @Override
    public final void onClick(View view) {
        activity.getClass();
        JSONObject scheme = this.scheme;
        // The scheme id is derived from the JSON by SessionUtils.getSchemeId rather than read here
        // from a single key.
        String schemeUniqueId = SessionUtils.getSchemeId(scheme);
        BaseBundle baseBundle = activity.extras;
        // The activity must create extras before any click; if extras is still null, the handler
        // throws instead of opening the screen.
        if (baseBundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
            throw null;
        }
        baseBundle.putString("schemeId", schemeUniqueId);
        BaseBundle baseBundle2 = activity.extras;
        if (baseBundle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
            throw null;
        }
        // A missing schemeName becomes an empty string through optString.
        baseBundle2.putString("SchemeName", scheme.optString("schemeName"));
        BaseBundle baseBundle3 = activity.extras;
        if (baseBundle3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
            throw null;
        }
        // The whole scheme is serialized so the fact sheet receives all its fields. These keys
        // overwrite the previous click's values in the same bundle.
        baseBundle3.putString("schemeObj", scheme.toString());
        Intent intent = new Intent(activity, FactSheetActivity.class);
        Bundle bundle = activity.extras;
        if (bundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
            throw null;
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
