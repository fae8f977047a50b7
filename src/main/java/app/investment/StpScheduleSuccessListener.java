package app.investment;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import app.network3.SystematicPlanFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of the STP dates request (SYSTEMATIC_DATES) of the systematic-plan form: the allowed
 * instalment dates ("result"."data", or "result" itself when it is the list) replace the form's
 * date list, from which its date pickers offer days. A failed answer shows its message.
 */
public final class StpScheduleSuccessListener implements Function1 {
    public final SystematicPlanFragment fragment;

    public StpScheduleSuccessListener(SystematicPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        SystematicPlanFragment fragment = this.fragment;
        try {
            JSONObject response = new JSONObject((String) obj);
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                JSONArray dates = result != null ? result.optJSONArray("data") : response.optJSONArray("result");
                fragment.dateList.clear();
                if (dates != null) {
                    for (int i = 0; i < dates.length(); i++) {
                        fragment.dateList.add(dates.optString(i));
                    }
                }
            } else if (fragment.isAdded()) {
                Toast.makeText(fragment.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
