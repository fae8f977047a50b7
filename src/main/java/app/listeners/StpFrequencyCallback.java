/*
 * Acts as both the success and the error listener of a Volley request for STP frequency data. On
 * success with status 0, if the fragment's investmentType appears in allowedInvestmentTypes, it
 * capitalizes each frequency, stores result and stp on the StpFragment, replaces its frequencies
 * list and calls onFrequenciesLoaded. If the type is absent, it stores only result and shows a
 * retry dialog. Errors go to AppUtils.handleVolleyError while the fragment is added. The error
 * path casts the held fragment to FatcaDetailsFragment and the success path to StpFragment, so
 * each path needs that type.
 */
package app.listeners;

import lorvabex.utils.BaseFragment;
import app.network3.StpFragment;
import app.network3.ViewIdReader;
import app.onboarding5.SessionErrorHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import java.util.ArrayList;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        // isAdded guards requireActivity, which throws when the fragment is detached, so errors
        // arriving after it leaves are dropped.
        if (fatcaDetailsFragment.isAdded()) {
            AppUtils.handleVolleyError(volleyError, userSession, fatcaDetailsFragment.requireActivity(), "");
        }
    }

    @Override
    public final void onResponse(Object response) {
        StpFragment stpFragment = (StpFragment) this.fragment;
        String body = (String) response;
        // Any parse or cast failure is logged. resultJson and stpJson are only updated after
        // parsing succeeds.
        try {
            JSONObject responseJson = new JSONObject(body);
            // optInt gives 0 for a missing or non-numeric status, so a body without status is
            // handled as success; any other status is ignored with no message.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                // Membership is a case-sensitive substring test on the array's JSON text. For
                // example, ["SIP","LUMPSUM"] contains "SIP".
                String allowedTypes = result.getJSONArray("allowedInvestmentTypes").toString();
                Intrinsics.checkNotNullExpressionValue(allowedTypes, "toString(...)");
                String investmentType = stpFragment.investmentType;
                Intrinsics.checkNotNull(investmentType);
                if (StringsKt.contains(allowedTypes, investmentType, false)) {
                    JSONObject stp = result.optJSONObject("stp");
                    Intrinsics.checkNotNull(stp);
                    JSONArray frequencyArray = stp.getJSONArray("frequencies");
                    ArrayList parsed = new ArrayList();
                    int length = frequencyArray.length();
                    for (int i = 0; i < length; i++) {
                        String string = frequencyArray.getString(i);
                        Intrinsics.checkNotNull(string);
                        parsed.add(AppUtils.capitalize(string));
                    }
                    stpFragment.resultJson = result;
                    stpFragment.stpJson = stp;
                    // The list is cleared and refilled in place, so any holder of this same list
                    // object sees the new entries before onFrequenciesLoaded runs.
                    stpFragment.frequencies.clear();
                    stpFragment.frequencies.addAll(parsed);
                    stpFragment.onFrequenciesLoaded();
                } else {
                    stpFragment.resultJson = result;
                    new SessionErrorHandler(2, new ViewIdReader()).showDialog(stpFragment.activity, stpFragment.getString(R.string.investment_title), stpFragment.getString(R.string.unable_to_proceed), stpFragment.getString(R.string.retry), "", true, false);
                }
            }
        } catch (Exception e) {
            Log.e("StpFrequencyCallback", "Failed to parse STP frequency response", e);
        }
    }
}
