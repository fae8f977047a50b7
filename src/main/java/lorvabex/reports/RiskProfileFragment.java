/*
 * Shows whether the selected user has a saved risk profile and sets the single button's action to
 * match. When the view is created, loadProfile sends a GET through a queue that is created on
 * first use, hands the response to a ResponseHandler bound to this fragment, and then calls
 * showProfile to choose the status text and button label. The public string fields are the state
 * these steps share: showProfile and openProfile both branch on riskProfileType. Until a response
 * has been handled, the fields stay empty, so a button press opens the questionnaire.
 */
package lorvabex.reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.net.callback.ResponseHandler;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.common.riskProfile.RiskProfileActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.utils.BaseFragment;

import java.util.Map;

/**
 * The investor's risk profile: the saved profile and its validity come from the profile request
 * (ResponseHandler type 1 fills riskProfileType, riskProfile and riskProfileValidityDate). With a
 * profile, "View" opens the result screen; without one, it opens the questionnaire.
 */
public class RiskProfileFragment extends BaseFragment {
    /**
     * Set in onAttach; loadProfile reads the domain, API path and selected user from it, so
     * loadProfile must not run before the fragment is attached.
     */
    public UserSession session;
    /** "rp" once a saved risk profile was found, empty otherwise. */
    public String riskProfileType = "";
    public String riskProfile = "";
    public String riskProfileValidityDate = "";
    public TextView profileView;
    public Button actionButton;
    /**
     * Created on the first loadProfile with the application context, so the queue does not hold
     * the activity; onDestroy stops it and clears the field.
     */
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_risk_profile, container, false);
        profileView = view.findViewById(R.id.tvStatus);
        actionButton = view.findViewById(R.id.btn_start);
        actionButton.setOnClickListener(v -> openProfile());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadProfile();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public final void loadProfile() {
        String url = AppUtils.appendRefreshKey("https://" + session.getDomain() + session.getApiPath()
                + ApiUrls.PROFILE_ENDPOINT + "selectedUser=" + SessionUtils.getSelectedUser(session), session);
        ResponseHandler handler = new ResponseHandler(1, this);
        StringRequest request = new StringRequest(StringRequest.Method.GET, url, response -> {
            handler.onResponse(response);
            // The response can arrive after the fragment has left its activity. The handler still
            // receives it, but showProfile calls getString, which needs an attached fragment.
            if (isAdded()) {
                showProfile();
            }
        }, error -> {
            // requireContext throws when the fragment is not added, which is why the error path is
            // guarded too.
            if (isAdded()) {
                AppUtils.handleVolleyError(error, session, requireContext(), "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.getHeaders(session);
            }
        };
        // Volley's cache is bypassed, so a reload after the view is recreated asks the server
        // again.
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        requestQueue.add(request);
    }

    public final void showProfile() {
        // Exact, case-sensitive comparison; any other value, including an empty one, counts as no
        // profile.
        if (riskProfileType.equals("rp")) {
            profileView.setText(getString(R.string.risk_profile_current, riskProfile, riskProfileValidityDate));
            actionButton.setText(R.string.risk_profile_view);
        } else {
            profileView.setText(R.string.risk_profile_none);
            actionButton.setText(R.string.risk_profile_start);
        }
    }

    public final void openProfile() {
        Intent intent;
        if (riskProfileType.equals("rp")) {
            intent = new Intent(requireActivity(), RiskProfileActivity.class);
            // The profile name is passed in lower case; the validity date is passed unchanged
            // under the key validUpto.
            intent.putExtra("riskProfile", riskProfile.toLowerCase());
            intent.putExtra("validUpto", riskProfileValidityDate);
        } else {
            // The questionnaire is started without extras.
            intent = new Intent(requireActivity(), RiskProfileQuestionnaireClientActivity.class);
        }
        startActivity(intent);
    }
}
