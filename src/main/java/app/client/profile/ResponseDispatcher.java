/*
 * Handles the string body of a network reply in one of two ways, chosen by the mode given at
 * construction. Mode 0 expects the fragment to be a HomeFragment and feeds the result of a
 * top-schemes request into its popular funds list, or shows a retry snackbar with the server
 * message. Any other mode expects a SystematicPlanFragment, stores the first returned scheme as
 * the plan's target and then loads the plan details. Both paths log the reply with the request
 * time before parsing it.
 */
package app.client.profile;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawerHomeBindingBase;
import app.databinding.FragmentSwpBinding;

import app.network3.SystematicPlanFragment;

import app.progress.ProgressHelper;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import lorvabex.utils.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ResponseDispatcher implements Response.Listener {
    public final BaseFragment fragment;
    public final String schemeCode;
    /**
     * Selects the branch in onResponse; the fragment must be of the matching type or the cast
     * there throws ClassCastException.
     */
    public final int mode;

    public ResponseDispatcher(BaseFragment fragment, String schemeCode, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.schemeCode = schemeCode;
    }

    @Override
    public void onResponse(Object o) {
        // mode 0: popular funds on the home screen; otherwise: target scheme of a systematic plan
        switch (mode) {
            case 0: {
                HomeFragment fragment = (HomeFragment) this.fragment;
                String schemeCode = this.schemeCode;
                String response = (String) o;
                try {
                    JSONObject jObj = new JSONObject(response);
                    long currentTimeMillis = System.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    // The pattern gives a leading space and a 24-hour time followed by an AM/PM
                    // marker, so 14:05 formats as " 14:05 PM".
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                    String format = simpleDateFormat.format(date);
                    String GET_TOP_SCHEME_DATA = ApiUrls.GET_TOP_SCHEME_DATA;
                    fragment.logNetworkEvent(schemeCode, response, format, GET_TOP_SCHEME_DATA);
                    int status = jObj.optInt("status");
                    // Status 0 with no result object does nothing; any parse or UI failure in this
                    // branch is swallowed by the empty catch.
                    if (status == 0) {
                        JSONObject optJSONObject = jObj.optJSONObject("result");
                        if (optJSONObject != null) {
                            fragment.loadPopularFunds(optJSONObject);
                        }
                    } else {
                        DrawerHomeBindingBase drawerHomeBinding = fragment.binding;
                        RecyclerView rvPopularFunds = drawerHomeBinding.homeContent.rvPopularFunds;
                        String optString = jObj.optString("message");
                        AppUtils.showRetrySnackbar(rvPopularFunds, optString, fragment.requireActivity());
                    }
                } catch (Exception unused) {
                }
                break;
            }

            default: {
                String str = (String) o;
                // A null reply throws here, before the try block, so the catch below does not
                // cover it.
                Objects.requireNonNull(str);
                long currentTimeMillis = System.currentTimeMillis();
                Date d = new Date(currentTimeMillis);

                SimpleDateFormat dateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String reqTime = dateFormat.format(d);
                String methodName2 = ApiUrls.GET_TARGET_SCHEME;
                SystematicPlanFragment planFragment = (SystematicPlanFragment) fragment;
                planFragment.logAnalyticsEvent(schemeCode, "GET REQ CONTAINS URL IN REQ", str, reqTime, methodName2);
                // The progress indicator is dismissed before parsing, so it goes away whatever the
                // status or parse outcome.
                ProgressHelper.dismiss();
                try {
                    JSONObject jObj = new JSONObject(str);
                    int status = jObj.optInt("status");

                    if (status == 0) {
                        FragmentSwpBinding fragmentSwpBinding = planFragment.binding;
                        // The target scheme layout is made visible before the result is checked.
                        // If a later check throws, it is hidden again so the old target values
                        // are not shown.
                        fragmentSwpBinding.targetSchemeLayout.setVisibility(View.VISIBLE);
                        JSONObject result = jObj.optJSONObject("result");
                        Objects.requireNonNull(result);
                        JSONArray jDataArr = result.optJSONArray("data");
                        Objects.requireNonNull(jDataArr);
                        // Only the first element of the data array is used as the target; an empty
                        // array gives null here.
                        JSONObject jTargetObj = jDataArr.optJSONObject(0);
                        String schemeId = SessionUtils.getSchemeId(jTargetObj);
                        Objects.requireNonNull(schemeId);
                        // The target id and name are assigned first so both fields already hold
                        // the new target when loadSystematicDetails is called.
                        planFragment.targetSchemeId = schemeId;
                        String optString = jTargetObj.optString("name");
                        planFragment.targetSchemeName = optString;
                        planFragment.loadSystematicDetails();
                    } else if (status == -1) {
                        Context activity = planFragment.activity;
                        String optString2 = jObj.optString("message");
                        Toast.makeText(activity, optString2, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception unused) {
                    if (planFragment.binding != null) {
                        planFragment.binding.targetSchemeLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }
}
