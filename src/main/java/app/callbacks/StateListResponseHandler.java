/*
 * A Volley string-response listener with two behaviours chosen by type. Type 0 expects a
 * HostFragment and runs only while it is attached. It dismisses progress, stores the raw response
 * in AppApplication.cachedResponse and refreshes user info. It then shows ApiUrls.asOnDate or a
 * fallback text, and refreshes content. Any other type expects a KycDetailsFragment. It hides the
 * fragment's progress view and parses the state list into the fragment's parallel states and
 * options lists. It then populates the picker from options.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import app.databinding.DrawerBindingBase;
import app.databinding.FormBaseBinding;
import app.listeners.KycDetailsFragment;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import com.android.volley.Response;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StateListResponseHandler implements Response.Listener {
    public final int type;
    public final BaseFragment fragment;

    public StateListResponseHandler(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        int type = this.type;
        String responseStr = (String) response;
        switch (type) {
            case 0:
                HostFragment hostFragment = (HostFragment) this.fragment;
                if (hostFragment.isAdded()) {
                    ProgressHelper.dismiss();
                    AppApplication.cachedResponse = responseStr;
                    // The response is cached before refreshUserInfo runs, and asOnDate is read
                    // only afterwards.
                    hostFragment.refreshUserInfo();
                    String text = ApiUrls.asOnDate;
                    Intrinsics.checkNotNullExpressionValue(text, "asOnDate");
                    // An empty asOnDate leads to showFallbackText, while a null one already failed
                    // the check above.
                    if (text.length() > 0) {
                        DrawerBindingBase binding3 = hostFragment.binding;
                        if (binding3 != null) {
                            binding3.content.asOnDateText.setText(ApiUrls.asOnDate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        hostFragment.showFallbackText();
                    }
                    hostFragment.refreshContent();
                    return;
                }
                return;
            default:
                KycDetailsFragment kycFragment = (KycDetailsFragment) this.fragment;
                FormBaseBinding binding2 = kycFragment.binding;
                if (binding2 != null) {
                    binding2.progress3.setVisibility(View.GONE);
                    try {
                        JSONObject jSONObject = new JSONObject(responseStr);
                        // Any non-zero status shows the message as a long toast and leaves both
                        // lists untouched. A missing status reads as 0 through optInt and is
                        // treated as success.
                        if (jSONObject.optInt("status") != 0) {
                            Toast.makeText(kycFragment.brokerActivity, jSONObject.optString("message"), Toast.LENGTH_LONG).show();
                            return;
                        }
                        JSONArray jSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                        // Index 0 of both lists holds a placeholder pair, "Select State" with code
                        // "00". This keeps options and states aligned, so position i in the picker
                        // matches states.get(i).
                        kycFragment.options.add(0, "Select State");
                        kycFragment.states.add(0, "00");
                        Intrinsics.checkNotNull(jSONArray);
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jSONObject2 = jSONArray.optJSONObject(i);
                            // stateName holds the stateCode value and goes into states; state
                            // holds the stateName value and goes into options. Example: for a data
                            // array [{"stateCode":"01","stateName":"Alpha"}], states becomes
                            // ["00","01"] and options ["Select State","Alpha"].
                            String stateName = jSONObject2.optString("stateCode");
                            String state = jSONObject2.optString("stateName");
                            kycFragment.states.add(stateName);
                            kycFragment.options.add(state);
                        }
                        kycFragment.populateStates(kycFragment.options);
                        return;
                    } catch (JSONException ignored) {
                        return;
                    }
                }
                // Reached only when binding is null, and it always throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
