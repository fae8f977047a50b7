package app.network3;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success callback of the target-scheme request for one investment type (SCHEME_GROUP_PATH with
 * subType SWO): the schemes of result.data replace targetSchemeList and the picker opens on them.
 * Status -1 shows the server's message.
 */
public final class TargetSchemeCallback implements Function1<Object, Unit> {
    public final SwitchFundFragment fragment;

    public TargetSchemeCallback(SwitchFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        try {
            JSONObject response = new JSONObject(String.valueOf(value));
            if (response.optInt("status") == 0) {
                JSONArray schemes = response.optJSONObject("result").getJSONArray("data");
                fragment.targetSchemeList.clear();
                for (int i = 0; i < schemes.length(); i++) {
                    fragment.targetSchemeList.add(schemes.optJSONObject(i));
                }
                if (fragment.isAdded()) {
                    fragment.showTargetSchemePicker();
                }
            } else if (response.optInt("status") == -1 && fragment.isAdded()) {
                Toast.makeText(fragment.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
