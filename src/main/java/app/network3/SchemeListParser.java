/*
 * Parses a systematic plan scheme reply into two parallel host lists, then hands the names to the
 * scheme spinner. schemeIds takes each row's schid and schemeNames its dividendFrequency. It is a
 * Kotlin Function1 on the response body, returns Unit and swallows every exception.
 */
package app.network3;

import android.widget.Toast;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeListParser implements Function1<String, Object> {
    public final SystematicPlanFragment host;

    public SchemeListParser(SystematicPlanFragment systematicPlanFragment) {
        this.host = systematicPlanFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(String s10) {
        String it = s10;
        Intrinsics.checkNotNullParameter(it, "it");
        // The progress indicator is hidden before parsing, so it goes away even when the body is
        // unreadable.
        ProgressHelper.hide();
        try {
            JSONObject jSONObject = new JSONObject(it);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if (optJSONObject != null) {
                    JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                    // Both lists are replaced whenever result exists, even if data is absent; in
                    // that case they stay empty and the spinner is not refreshed.
                    this.host.schemeIds = new ArrayList<>();
                    this.host.schemeNames = new ArrayList<>();
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (int i10 = 0; i10 < length; i10++) {
                            JSONObject jSONObject2 = optJSONArray.getJSONObject(i10);
                            String optString = jSONObject2.optString("schid");
                            String optString2 = jSONObject2.optString("dividendFrequency");
                            this.host.schemeIds.add(optString);
                            // Index i in schemeIds and schemeNames describes the same row, e.g.
                            // row 2's schid sits at schemeIds[2] and its name at schemeNames[2].
                            this.host.schemeNames.add(optString2);
                        }
                        this.host.setSchemeSpinner(this.host.schemeNames);
                    }
                }
            } else {
                // requireContext throws if the fragment is detached, and the catch swallows it, so
                // no toast appears.
                Toast.makeText(this.host.requireContext(), jSONObject.optString("message"), 0).show();
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
