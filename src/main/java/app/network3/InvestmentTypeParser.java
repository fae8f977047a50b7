/*
 * Given a systematic plan reply as text, shows the dividend and growth sections of the SWP form
 * according to the allowedInvestmentTypes array under result.data. It is a Kotlin Function1 handed
 * the response body and always returns Unit. Every exception is swallowed, including those from a
 * bad body or an unassigned binding, so on failure the layout stays as it was.
 */
package app.network3;

import app.databinding.FragmentSwpBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InvestmentTypeParser implements Function1<String, Object> {
    public final SystematicPlanFragment host;

    public InvestmentTypeParser(SystematicPlanFragment systematicPlanFragment) {
        this.host = systematicPlanFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(String s10) {
        JSONArray optJSONArray;
        JSONObject optJSONObject;
        String it = s10;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // new JSONObject throws JSONException on a body that is not JSON, and the catch below
            // swallows that too.
            JSONObject jSONObject = new JSONObject(it);
            // Any status other than 0 leaves both layouts unchanged.
            int optInt = jSONObject.optInt("status");
            SystematicPlanFragment systematicPlanFragment = this.host;
            if (optInt == 0) {
                JSONObject optJSONObject2 = jSONObject.optJSONObject("result");
                // Each level is read with opt calls, so a missing result, data or array skips the
                // update without throwing.
                if (optJSONObject2 != null && (optJSONObject = optJSONObject2.optJSONObject("data")) != null && (optJSONArray = optJSONObject.optJSONArray("allowedInvestmentTypes")) != null) {
                    // The test is a substring search on the array's JSON text, not an element
                    // match, so any entry containing the letter counts. For example, ["DP","G"]
                    // contains both D and G and shows both sections.
                    if (StringsKt.contains(optJSONArray.toString(), "D", false) && StringsKt.contains(optJSONArray.toString(), "G", false)) {
                        FragmentSwpBinding fragmentSwpBinding = systematicPlanFragment.binding;
                        // Kotlin's uninitialized-property exception thrown here is a
                        // RuntimeException, so the catch below swallows it and the remaining
                        // layout calls are skipped.
                        if (fragmentSwpBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentSwpBinding.dividendLayout.setVisibility(0);
                        FragmentSwpBinding fragmentSwpBinding2 = systematicPlanFragment.binding;
                        if (fragmentSwpBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentSwpBinding2.growthLayout.setVisibility(0);
                    } else {
                        String optJSONArray2 = optJSONArray.toString();
                        Intrinsics.checkNotNullExpressionValue(optJSONArray2, "toString(...)");
                        // Only D present, e.g. ["D"], shows dividend (0 is View.VISIBLE) and hides
                        // growth (8 is View.GONE).
                        if (StringsKt.contains(optJSONArray2, "D", false)) {
                            FragmentSwpBinding fragmentSwpBinding3 = systematicPlanFragment.binding;
                            if (fragmentSwpBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentSwpBinding3.dividendLayout.setVisibility(0);
                            FragmentSwpBinding fragmentSwpBinding4 = systematicPlanFragment.binding;
                            if (fragmentSwpBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentSwpBinding4.growthLayout.setVisibility(8);
                        } else {
                            String optJSONArray3 = optJSONArray.toString();
                            Intrinsics.checkNotNullExpressionValue(optJSONArray3, "toString(...)");
                            // Growth only: hides dividend and shows growth.
                            // Neither letter changes nothing.
                            if (StringsKt.contains(optJSONArray3, "G", false)) {
                                FragmentSwpBinding fragmentSwpBinding5 = systematicPlanFragment.binding;
                                if (fragmentSwpBinding5 != null) {
                                    fragmentSwpBinding5.dividendLayout.setVisibility(8);
                                    fragmentSwpBinding5.growthLayout.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
