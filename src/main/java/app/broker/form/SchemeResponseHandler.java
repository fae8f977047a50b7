/*
 * Consumes the scheme lookup response for the scheme-mapping screen. On status 0 it appends every
 * entry of result.uniqueUnmappedScodesData to the presenter's mappedSchemes list and stores
 * totalSchemesFound as importedCount. Any other status, or any exception while parsing, shows a
 * snackbar. The finally block refreshes the counts in every case and, when the list has entries
 * and an adapter exists, passes the list to the adapter, so the screen updates whatever the
 * outcome.
 */
package app.broker.form;

import android.view.View;

import app.databinding.SchemeMappingBinding;
import app.util2.CommonUtils;

import broker.adapter.SchemeTransactionAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeResponseHandler implements Function1 {
    public final SchemeMappingFragment presenter;

    public SchemeResponseHandler(SchemeMappingFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        SchemeMappingFragment pres = this.presenter;
        String response = (String) p1;
        Intrinsics.checkNotNullParameter(response, "it");

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                // A missing result object or array skips the loop. When result is missing,
                // importedCount below becomes null rather than 0.
                JSONArray schemes = result != null ? result.optJSONArray("uniqueUnmappedScodesData") : null;
                if (schemes != null) {
                    int len = schemes.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject scheme = schemes.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(scheme, "getJSONObject(...)");
                        // Entries are appended to whatever the list already holds; nothing here
                        // clears it, and a null list drops them.
                        ArrayList<JSONObject> paramScheme = pres.mappedSchemes;
                        if (paramScheme != null) {
                            paramScheme.add(scheme);
                        }
                    }
                }
                // optInt gives 0 when result exists but totalSchemesFound is absent.
                pres.importedCount = result != null ? Integer.valueOf(result.optInt("totalSchemesFound")) : null;
            } else if (jsonObject.optInt("status") == -1) {
                View v = pres.getBinding().getRoot().getRootView();
                Intrinsics.checkNotNullExpressionValue(v, "getRootView(...)");
                String msg = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(msg, "optString(...)");
                CommonUtils.showSnackbar(pres, v, msg);
            } else {
                View v = pres.getBinding().getRoot().getRootView();
                Intrinsics.checkNotNullExpressionValue(v, "getRootView(...)");
                String msg = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(msg, "optString(...)");
                CommonUtils.showSnackbar(pres, v, msg);
            }
        } catch (Exception e) {
            View v = pres.getBinding().getRoot().getRootView();
            CommonUtils.showSnackbar(pres, v, pres.getString(R.string.something_wrong));
        } finally {
            ArrayList<JSONObject> sizeCheck = pres.mappedSchemes;
            // For example, a response with two schemes added to an empty list leaves size 2, so an
            // existing adapter receives the list under "scheme" before updateCounts runs. An empty
            // list skips the adapter and only refreshes the counts.
            if (sizeCheck == null || sizeCheck.size() != 0) {
                SchemeTransactionAdapter mappingData = pres.mappingData;
                if (mappingData != null) {
                    ArrayList<?> mapped = pres.mappedSchemes;
                    Intrinsics.checkNotNull(mapped);
                    mappingData.setData("scheme", mapped);
                    pres.updateCounts();
                } else {
                    pres.updateCounts();
                }
            } else {
                pres.updateCounts();
            }
        }
        return Unit.INSTANCE;
    }
}
