/*
 * Handles the investment-types response for the systematic plan screen. The result of a status-0
 * reply is stored on the fragment, and the fragment's subType is then checked against
 * allowedInvestmentTypes. When the type is allowed, the scheme name, radio buttons and frequency
 * spinner are filled from the result's stp frequencies; when it is not, an invalid-order dialog is
 * shown. Other statuses leave the screen unchanged, and any parse or lookup exception is
 * swallowed.
 */
package app.network3;

import app.databinding.FragmentSwpBinding;
import app.onboarding5.SessionErrorHandler;
import app.onboarding.JsonUtils;
import app.util2.AppUtils;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.text.StringsKt;

public final class InvestmentTypesResponseListener implements Response.Listener {
    public final SystematicPlanFragment host;

    public InvestmentTypesResponseListener(SystematicPlanFragment systematicPlanFragment) {
        this.host = systematicPlanFragment;
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        String str=(String)obj;
        SystematicPlanFragment fragment = host;
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.optInt("status") == 0) {
                JSONObject optJSONObject = jsonObject.optJSONObject("result");
                // Stored before the permission check, so the result stays on the fragment even
                // when the type is rejected.
                fragment.resultJson = optJSONObject;
                // getJSONArray throws if the key is missing; the catch below then ends handling
                // silently.
                JSONArray allowedTypes = optJSONObject.getJSONArray("allowedInvestmentTypes");
                // An exact match against each entry of the array.
                if (JsonUtils.hasJsonPermission(allowedTypes, fragment.subType)) {
                    FragmentSwpBinding binding = fragment.binding;
                    binding.schemeNameText.setText(fragment.schemeName);
                    fragment.updateRadioButtons();
                    JSONObject jSONObject = fragment.resultJson.optJSONObject("stp");
                    // A new list is made per response, so a repeated reply does not add entries
                    // twice.
                    fragment.frequencyList = new ArrayList<>();
                    JSONArray jSONArray = jSONObject.getJSONArray("frequencies");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        String string = jSONArray.getString(i);
                        // Entries for which either StringsKt.x check holds against "tw" or "tm" are
                        // skipped. The rest are converted with codeToFrequency.
                        if (!StringsKt.equals(string, "tw", true) && !StringsKt.equals(string, "tm", true)) {

                            ArrayList<String> arrayList = fragment.frequencyList;
                            arrayList.add(AppUtils.codeToFrequency(string));
                        }
                    }
                    fragment.setFrequencySpinner();
                } else {
                    new SessionErrorHandler(2, new ViewIdReader()).showDialog(fragment.activity, fragment.getString(R.string.title_invalid_order), fragment.getString(R.string.tv_msg_trxn_type_not_allowed), fragment.getString(R.string.txt_0k), "", true, false);
                }
            }
        } catch (Exception e) {
        }
    }
}
