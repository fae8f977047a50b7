/*
 * Item-selection listener shared by two fragments, with the variant choosing the behaviour.
 * Variant 0 treats the fragment as an StpFragment: picking a target scheme stores its
 * schemeGroupId and requests that scheme group's details, with an exchange-specific flag added to
 * the query. Any other variant treats it as a SipFragment: the selected ARN is looked up in
 * profileJson, and fetchSchemes is called with that entry's "bseid", or with defaultCode when
 * nothing matches or no list exists.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import app.forms2.SipFragment;
import app.invalidation.UrlBuilder;
import app.network2.ApiClient;
import app.onboarding2.ProgressAndSessionCallback;
import app.onboarding2.ActivationStatusCallback;
import app.util2.ApiUrls;
import app.util2.SessionUtils;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.utils.BaseFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import app.callbacks2.FetchErrorHandler;

/**
 * Item selection listener shared by two fragments; the variant decides which:
 *   0 = StpFragment: target scheme selected, fetches its details
 *   otherwise = SipFragment: ARN selected, fetches schemes for its code
 */
public final class SpinnerSelectionHandler implements AdapterView.OnItemSelectedListener {

    /**
     * fragment must have the type that the variant expects, or the cast throws
     * ClassCastException.
     */
    public final int variant;
    public final BaseFragment fragment;

    public SpinnerSelectionHandler(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.variant) {
            case 0: {
                StpFragment f = (StpFragment) this.fragment;

                // The position is read from the binding's schemeSpinner rather than from the
                // position argument.
                int selection = f.binding.schemeSpinner.getSelectedItemPosition();
                f.binding.statusLayout.setVisibility(View.GONE);

                // Selecting the first item hides the details and clears schemeGroupId and
                // investmentType, so no request is made.
                if (selection == 0) {
                    // Placeholder entry selected
                    f.binding.detailsLayout.setVisibility(View.GONE);
                    f.schemeGroupId = "";
                    f.investmentType = "";
                } else {
                    // Spinner item 0 has no scheme, so targetSchemes is offset by one: item 3, for
                    // example, reads targetSchemes entry 2.
                    Object schemeObj = f.targetSchemes.get(selection - 1);
                    Intrinsics.checkNotNullExpressionValue(schemeObj, "get(...)");
                    String groupId = ((JSONObject) schemeObj).optString("schemeGroupId");
                    Intrinsics.checkNotNullExpressionValue(groupId, "optString(...)");
                    f.schemeGroupId = groupId;

                    // Only exchange type "3" shows the code field with the scheme label.
                    if (Intrinsics.areEqual(f.exchangeType, "3")) {
                        f.binding.codeLayout.setVisibility(View.VISIBLE);
                        f.binding.codeLabel.setText(f.getString(R.string.scheme_hint));
                    }

                    f.binding.statusLayout.setVisibility(View.GONE);

                    // Build request to fetch target scheme details
                    String hasCode = "";
                    // Exchange types "2", "3" and "4" each add one code flag; any other type sends
                    // the request without one.
                    if (Intrinsics.areEqual(f.exchangeType, "2")) hasCode = "&hasBseCode=true";
                    else if (Intrinsics.areEqual(f.exchangeType, "3")) hasCode = "&hasMfuCode=true";
                    else if (Intrinsics.areEqual(f.exchangeType, "4")) hasCode = "&hasNseInvestCode=true";

                    // For exchangeType "2", the query ends
                    // "...&subType=STP&hasBseCode=true&selectedUser=...&investorUid=..." after the
                    // schemeGroupId value.
                    String url = UrlBuilder.build(
                            "https://",
                            f.userSession.getDomain(),
                            f.userSession.getContextPath(),
                            ApiUrls.schemeGroupPath,
                            "schemeGroupId=")
                            + f.schemeGroupId + "&subType=STP" + hasCode
                            + "&selectedUser=" + SessionUtils.getClientObject(f.userSession)
                            + "&investorUid=" + SessionUtils.getInvestorUid(f.userSession);

                    // ApiClient gets a loading toggle, a handler for allowed investment types and
                    // two callbacks built with mode 1; what each does is set in those classes.
                    new ApiClient(f.requireContext(), f.userSession).requestString(url,
                            new LoadingToggleHandler(f),
                            new AllowedInvestmentTypesHandler(f),
                            new ProgressAndSessionCallback(f, 1),
                            new ActivationStatusCallback(f, 1));
                }
                break;
            }
            default: {
                // Any variant other than 0, not only 1, casts the fragment to SipFragment.
                SipFragment f = (SipFragment) this.fragment;
                JSONArray arnList = f.profileJson.optJSONArray("data");
                if (arnList != null) {
                    for (int i = 0; i < arnList.length(); i++) {
                        JSONObject arnObj = arnList.optJSONObject(i);
                        // The first entry whose "arnNo" equals the selected text triggers a fetch
                        // with its "bseid" after clearing selectedCode, and the return stops the
                        // search there.
                        if (arnObj != null && f.arnSpinner.getSelectedItem().toString()
                                .equals(arnObj.optString("arnNo"))) {
                            String bseCode = arnObj.optString("bseid");
                            f.selectedCode = "";
                            f.fetchSchemes(bseCode, true);
                            return;
                        }
                        // When the last entry, even a null one, does not match, the fetch falls
                        // back to defaultCode. An empty "data" array runs no iteration, so no
                        // fetch is made at all.
                        if (i == arnList.length() - 1) {
                            f.selectedCode = "";
                            f.fetchSchemes(f.defaultCode, true);
                        }
                    }
                    // This return keeps a processed list from also reaching the fetch below.
                    return;
                }
                // Without a "data" array, schemes are fetched for defaultCode, and selectedCode is
                // left as it was.
                f.fetchSchemes(f.defaultCode, true);
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // nothing to do for either variant
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
