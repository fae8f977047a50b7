package app.listeners;

import lorvabex.utils.BaseFragment;
import app.network3.StpFragment;
import app.network3.ViewIdReader;
import app.onboarding5.SessionErrorHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles the STP frequency response. g casts the held fragment to FatcaDetailsFragment and d
 * casts it to StpFragment, so each path works only when the fragment is of that type.
 */
public final class StpFrequencyCallback implements Response.ErrorListener, Response.Listener {

    public final BaseFragment fragment;

    public StpFrequencyCallback(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNull(volleyError);
        FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) baseFragment;
        UserSession userSession = fatcaDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, fatcaDetailsFragment.requireActivity(), "");
    }

    @Override
    public final void onResponse(Object response) {
        StpFragment stpFragment = (StpFragment) this.fragment;
        String body = (String) response;
        // Any parse or cast failure is swallowed. resultJson or stpJson may already hold the new
        // values when that happens.
        try {
            JSONObject responseJson = new JSONObject(body);
            // Only status 0 is handled; any other status does nothing.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                stpFragment.resultJson = result;
                String allowedTypes = result.getJSONArray("allowedInvestmentTypes").toString();
                Intrinsics.checkNotNullExpressionValue(allowedTypes, "toString(...)");
                String investmentType = stpFragment.investmentType;
                Intrinsics.checkNotNull(investmentType);
                if (StringsKt.contains(allowedTypes, investmentType, false)) {
                    JSONObject stp = stpFragment.resultJson.optJSONObject("stp");
                    Intrinsics.checkNotNull(stp);
                    stpFragment.stpJson = stp;
                    // Cleared before refilling, so repeated responses do not duplicate entries.
                    stpFragment.frequencies.clear();
                    JSONArray frequencyArray = stpFragment.stpJson.getJSONArray("frequencies");
                    int length = frequencyArray.length();
                    for (int i = 0; i < length; i++) {
                        String string = frequencyArray.getString(i);
                        ArrayList frequencies = stpFragment.frequencies;
                        Intrinsics.checkNotNull(string);
                        frequencies.add(AppUtils.capitalize(string));
                    }
                    // Called only after the list holds every frequency.
                    stpFragment.onFrequenciesLoaded();
                } else {
                    // When the investment type is not allowed, a retry dialog is shown and the
                    // list is left unchanged.
                    new SessionErrorHandler(2, new ViewIdReader()).showDialog(stpFragment.activity, stpFragment.getString(R.string.investment_title), stpFragment.getString(R.string.unable_to_proceed), stpFragment.getString(R.string.retry), "", true, false);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
