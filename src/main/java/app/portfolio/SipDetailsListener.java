/*
 * One object serves two screens. As a FileCallback it works for a FilterSheet: it shows a download
 * progress indicator and opens the finished PDF through the ClientActivity. As a response listener
 * it works for a SipFragment: it checks that the chosen investment type is allowed and fills the
 * frequency spinner from the result's sip object. Each path casts the fragment without checking,
 * so the fragment passed in must match the callback used.
 */
package app.portfolio;

import app.R;
import android.net.Uri;
import android.widget.ArrayAdapter;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.forms2.SipFragment;
import app.forms2.ViewIdReader;
import app.onboarding.JsonUtils;
import app.onboarding5.SessionErrorHandler;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.FileCallback;
import app.progress.ProgressHelper;
import app.network3.PeriodSpinnerListener;
import com.android.volley.Response;

public final class SipDetailsListener implements FileCallback, Response.Listener {
    public final BaseFragment fragment;

    public SipDetailsListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onLoadingChanged(boolean show) {
        // true shows the indicator with the downloading text; false closes it.
        if (show) {
            FilterSheet filterSheet = (FilterSheet) fragment;
            ProgressHelper.show(filterSheet.requireActivity(), filterSheet.getString(R.string.capital_gain_downloading));
        } else {
            ProgressHelper.dismiss();
        }
    }

    @Override
    public void onFileReady(File file, Uri uri) {
        FilterSheet filterSheet = (FilterSheet) fragment;
        ClientActivity clientActivity = filterSheet.activity;
        // The activity's openFile gets the downloaded message, the valuation file label, the "pdf"
        // extension, and both the File and its Uri.
        clientActivity.openFile(clientActivity, filterSheet.getString(R.string.capital_gain_downloaded), filterSheet.getString(R.string.p9_portfolio_valuation_file), "pdf", file, uri);
    }

    @Override
    public void onResponse(Object newObj) {
        String str = (String) newObj;
        // The cast happens before the try, so a fragment that is not a SipFragment throws
        // ClassCastException here rather than showing the error toast.
        SipFragment sipFragment = (SipFragment) fragment;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Only status 0 is handled; any other status leaves the fragment unchanged.
            if (jSONObject.optInt("status") == 0) {
                // resultJson is stored before the type check, so it is kept even when the type is
                // rejected.
                sipFragment.resultJson = jSONObject.optJSONObject("result");
                // The scheme's type must be one of allowedInvestmentTypes; a missing array throws
                // into the catch.
                if (JsonUtils.hasJsonPermission(sipFragment.resultJson.getJSONArray("allowedInvestmentTypes"), sipFragment.investmentTypeCode)) {
                    sipFragment.typeView.setText(sipFragment.typeName);
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    if (optJSONObject != null) {
                        sipFragment.sipJson = optJSONObject.optJSONObject("sip");
                        // Without a sip object, no spinner is set up, and a no-schemes dialog with
                        // the not-allowed message is shown instead.
                        if (sipFragment.sipJson != null) {
                            // The label list is replaced on each response, so a repeated response
                            // does not add duplicate frequencies.
                            sipFragment.frequencyLabels = new ArrayList();
                            JSONArray optJSONArray = sipFragment.sipJson.optJSONArray("frequencies");
                            if (optJSONArray != null) {
                                for (int i = 0; i < optJSONArray.length(); i++) {
                                    // Each frequency goes through AppUtils.capitalize before
                                    // display; a missing frequencies array leaves the spinner with
                                    // an empty list.
                                    sipFragment.frequencyLabels.add(AppUtils.capitalize(optJSONArray.optString(i)));
                                }
                            }
                            ArrayAdapter arrayAdapter = new ArrayAdapter(sipFragment.getActivity(), R.layout.spinner_text_align, sipFragment.frequencyLabels);
                            arrayAdapter.setDropDownViewResource(2131559123);
                            sipFragment.frequencySpinner.setAdapter(arrayAdapter);
                            sipFragment.frequencySpinner.setOnItemSelectedListener(new PeriodSpinnerListener(sipFragment, 1));
                        } else {
                            ((AppApplication) sipFragment.getActivity().getApplication()).showDialog(sipFragment.requireActivity(), sipFragment.getString(R.string.no_schemes_found), sipFragment.getString(R.string.p9_sip_not_allowed), "message");
                        }
                    }
                } else {
                    // A rejected type clears the selected scheme before the type-not-allowed
                    // dialog is shown.
                    sipFragment.selectedSchemeId = null;
                    new SessionErrorHandler(2, new ViewIdReader()).showDialog(sipFragment.hostContext, sipFragment.getString(R.string.type_not_allowed_title), sipFragment.getString(R.string.type_not_allowed_message), sipFragment.getString(R.string.dialog_ok), "", true, false);
                }
            } else {
                jSONObject.optInt("status");
            }
        } catch (Exception e) {
            // Invalid JSON or a missing field shows a generic message, and only while the fragment
            // is added, since getString needs an attached fragment.
            if (sipFragment.isAdded()) {
                AppUtils2.showToastIfAttached(sipFragment, sipFragment.getString(R.string.something_wrong));
            }
        }
    }
}
