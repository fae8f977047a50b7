/*
 * Reacts to a scheme choice on a SystematicPlanFragment. Choosing a real entry clears the chosen
 * dates, frequency, radio selection and details panel, and stores the entry's schemeGroupId.
 * Unless re-authentication is needed or the user status is "1", it also shows progress and queues
 * a GET for that scheme group with subType STP. The reply goes to an
 * InvestmentTypeResponseListener and failures go to an ErrorListener. Choosing the first,
 * placeholder entry only clears schemeGroupId.
 */
package app.network3;

import java.util.ArrayList;

import org.json.JSONObject;

import android.view.View;
import android.widget.AdapterView;

import app.ui.callbacks.ActionBarDelegate;
import app.databinding.FragmentSwpBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.portfolio.FragmentSessionRequest;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class SchemeSelectListener implements AdapterView.OnItemSelectedListener {
    public final SystematicPlanFragment fragment;
    /**
     * Static, so one queue serves every listener instance for the life of the process; it is built
     * from the application context, so it holds no activity.
     */
    private static RequestQueue requestQueue;

    public SchemeSelectListener(SystematicPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // A null view throws a NullPointerException here, before any state changes.
        Intrinsics.checkNotNullParameter(view, "view");

        SystematicPlanFragment newFragment = fragment;
        FragmentSwpBinding systematicPlanBinding = newFragment.binding;
        if (systematicPlanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The position is read from the binding's spinner rather than from the callback argument;
        // position 0 is the placeholder.
        int selectedInvestmentTypePosition = systematicPlanBinding.spinnerScheme.getSelectedItemPosition();
        if (selectedInvestmentTypePosition != 0) {

            // Dates, frequency and the details panel belong to the previous scheme, so they are
            // reset before new data loads.
            newFragment.startDate = ("");
            newFragment.endDate = ("");

            systematicPlanBinding = newFragment.binding;
            if (systematicPlanBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            systematicPlanBinding.etStartDate.setText("");
            systematicPlanBinding = newFragment.binding;
            if (systematicPlanBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            systematicPlanBinding.etStartDate.setHint(newFragment.getString(R.string.select_start_date_hint));

            systematicPlanBinding = newFragment.binding;
            if (systematicPlanBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            systematicPlanBinding.etEndDate.setText("");
            systematicPlanBinding = newFragment.binding;
            if (systematicPlanBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            systematicPlanBinding.etEndDate.setHint(fragment.getString(R.string.select_start_date_hint));

            systematicPlanBinding = newFragment.binding;
            if (systematicPlanBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            systematicPlanBinding.detailsLayout.setVisibility(View.GONE);
            newFragment.frequency = ("");

            // The spinner's first entry is a placeholder, so the list index is one less
            ArrayList arrayList = fragment.targetSchemeList;
            // For example, position 3 reads index 2; if the list has fewer entries than the
            // spinner's real rows, this throws IndexOutOfBoundsException.
            Object object = arrayList.get(selectedInvestmentTypePosition - 1);
            Intrinsics.checkNotNullExpressionValue(object, "get(...)");
            String schemeGroupId = ((JSONObject) object).optString("schemeGroupId");
            Intrinsics.checkNotNullExpressionValue(schemeGroupId, "optString(...)");
            newFragment.schemeGroupId = (schemeGroupId);

            FragmentSwpBinding systematicPlanBinding2 = fragment.binding;
            if (systematicPlanBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            systematicPlanBinding2.radioGroup.clearCheck();

            UserSession userSession2 = newFragment.investorSession;
            Intrinsics.checkNotNull(userSession2);
            // When re-authentication is needed or the status is "1", the fields above stay cleared
            // but nothing is fetched.
            if (!AppUtils.checkReAuth(fragment.requireActivity(), userSession2) &&
                    !Intrinsics.areEqual(SessionUtils.getUserStatus(newFragment.investorSession), "1")) {
                ProgressHelper.showProgress(newFragment.requireActivity());
                Ref.ObjectRef params = new Ref.ObjectRef();
                String s = newFragment.investorSession.getHostPrefix();
                String s2 = newFragment.investorSession.getApiPath();
                String str3 = ApiUrls.SCHEME_GROUP_PATH;
                String str4 = newFragment.schemeGroupId;
                String t = SessionUtils.getInvestorUid(newFragment.investorSession);
                JSONObject jSONObject = SessionUtils.getSelectedUser(newFragment.investorSession);

                // The URL is https, the host prefix, the API path and the scheme-group path,
                // followed by query parameters; the selected user is appended as the JSON object's
                // toString text.
                params.element = ("https://" + s + s2 + str3 + "schemeGroupId=" + str4 + "&subType=STP" +
                        "&investorUid=" + t +
                        "&selectedUser=" + jSONObject);

                systematicPlanBinding2 = fragment.binding;
                if (systematicPlanBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                systematicPlanBinding2.detailsLayout.setVisibility(View.GONE);
                // The refresh key is appended last, and the same final URL is both stored back
                // into params and given to the response listener.
                String appendRefreshKey = AppUtils.appendRefreshKey(((String) params.element), fragment.investorSession);
                params.element = appendRefreshKey;

                InvestmentTypeResponseListener listener = new InvestmentTypeResponseListener(fragment, appendRefreshKey);

                ErrorListener errorListener = new ErrorListener(fragment);
                FragmentSessionRequest request = new FragmentSessionRequest(params, fragment, listener, errorListener);
                request.setRetryPolicy(new ActionBarDelegate(fragment));
                // One request queue is built on first use and shared by later selections.
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(fragment.activity.getApplicationContext(), null);
                }
                RequestQueue newRequestQueue = requestQueue;
                // With caching off, every selection goes to the network instead of being answered
                // from a cached reply.
                request.setShouldCache(false);

                newRequestQueue.add(request);
            }
        } else {
            // On the placeholder, only schemeGroupId is cleared; dates, fields and the details
            // panel keep their current state.
            newFragment.schemeGroupId = ("");
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
