/*
 * Click handler that opens FactSheetActivity for a scheme tapped in SearchSchemeActivity,
 * following the same steps as SearchSchemeFactSheetClickListener. The scheme JSON is captured at
 * construction. On click, its id, schemeName and serialized form go into the activity's extras
 * Bundle, which is then copied onto the Intent.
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
public final class SearchSchemeInfoClickListener implements View.OnClickListener {

    public final SearchSchemeActivity activity;
    public final JSONObject scheme;

    public SearchSchemeInfoClickListener(SearchSchemeActivity activity, int index, JSONObject scheme) {
        this.activity = activity;
        this.scheme = scheme;
    }

    @Override
    public final void onClick(View view) {
        activity.getClass();
        JSONObject scheme = this.scheme;
        // The id comes from SessionUtils.getSchemeId and is stored under "schemeId".
        String schemeUniqueId = SessionUtils.getSchemeId(scheme);
        BaseBundle baseBundle = activity.extras;
        if (baseBundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
            throw null;
        }
        // The bundle is shared across clicks, so a later tap overwrites these keys, while any
        // other keys already in it also travel to the fact sheet.
        baseBundle.putString("schemeId", schemeUniqueId);
        BaseBundle baseBundle2 = activity.extras;
        if (baseBundle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
            throw null;
        }
        baseBundle2.putString("SchemeName", scheme.optString("schemeName"));

        BaseBundle baseBundle3 = activity.extras;
        if (baseBundle3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
            throw null;
        }
        baseBundle3.putString("schemeObj", scheme.toString());

        Intent intent = new Intent(activity, FactSheetActivity.class);
        Bundle bundle = activity.extras;
        if (bundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
            throw null;
        }
        // putExtras copies the bundle's entries into the Intent before the activity starts.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
