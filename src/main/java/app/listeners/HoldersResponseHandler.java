/*
 * Handles the Volley replies for a holders request. A success body fills the holder rows of a
 * FatcaDetailsFragment, and an error goes to AppUtils.handleVolleyError for a StpFragment.
 * onResponse stops the shimmer and hides the card container, then parses the JSON. Status 0 fills
 * up to three holder rows from the investor, JH1 and JH2 objects and appends each to the
 * fragment's investorList; any other status shows the server message in a toast. The primary
 * button appears only when the investor object carries a PAN.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.R;
import app.databinding.FatcaHolderFormBinding;

import app.util2.AppUtils;
import app.util2.UserSession;

import app.progress.ProgressHelper;

import app.network3.StpFragment;

import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * fragment must be an FatcaDetailsFragment when onResponse runs and a StpFragment when onErrorResponse runs, or the
 * cast throws.
 */
public final class HoldersResponseHandler implements Response.Listener, Response.ErrorListener {
    public final BaseFragment fragment;

    public HoldersResponseHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResponse(Object response) {
        // The response must be the String body; any other payload type throws ClassCastException
        // here.
        String result = (String) response;
        FatcaDetailsFragment accountFormFragment = (FatcaDetailsFragment) fragment;

        FatcaHolderFormBinding binding = accountFormFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The shimmer is stopped before any parsing, so the loading effect ends even when the body
        // is not valid JSON.
        binding.shimmerLayout.stopShimmer();


        binding = accountFormFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {


            // The card container is hidden before parsing, so it stays hidden on every path,
            // including both toast paths.
            binding.cardContainer.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optInt gives 0 when status is missing or not a number, so a body without a
                // status takes the success branch.
                int status = jsonObject.optInt("status");
                if (status == 0) {
                    String responseKey = "result";
                    jsonObject = jsonObject.optJSONObject(responseKey);
                    responseKey = "holders";
                    JSONObject holders = jsonObject.optJSONObject(responseKey);

                    // primaryHolder starts as an empty object, so without an investor entry the
                    // PAN check below sees "" and leaves the button hidden.
                    JSONObject primaryHolder = new JSONObject();
                    boolean hasInvestor = holders.has("investor");
                    ArrayList investorList = accountFormFragment.investorList;

                    // Add "investor" to the appropriate holder
                    if (hasInvestor) {
                        JSONObject investorDetails = holders.optJSONObject("investor");
                        binding = accountFormFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // String.valueOf on a null investor writes the text "null" into both name
                        // fields, and that null is still added to investorList.
                        binding.holderOne.nameText.setText(String.valueOf(investorDetails != null ? investorDetails.optString("name") : null));
                        binding = accountFormFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.holderOne.displayNameText.setText(String.valueOf(investorDetails != null ? investorDetails.optString("name") : null));
                        // Entries are appended in investor, JH1, JH2 order, but a missing key adds
                        // nothing, so a list index need not match a holder row: with only investor
                        // and JH2 present, JH2 lands at index 1.
                        investorList.add(investorDetails);
                        if (investorDetails != null) {
                            primaryHolder = investorDetails;
                        }
                    }

                    // Add "JH1" to the appropriate holder
                    if (holders.has("JH1")) {
                        JSONObject firstJoint = holders.optJSONObject("JH1");
                        investorList.add(firstJoint);
                        binding = accountFormFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The second and third rows show name and PAN, while the first row shows
                        // the investor name twice, in nameText and displayNameText.
                        binding.holderTwo.nameText.setText(String.valueOf(firstJoint != null ? firstJoint.optString("name") : null));
                        binding = accountFormFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.holderTwo.panText.setText(String.valueOf(firstJoint != null ? firstJoint.optString("pan") : null));
                    }

                    // Add "JH2" to the appropriate holder
                    if (holders.has("JH2")) {
                        JSONObject secondJoint = holders.optJSONObject("JH2");
                        investorList.add(secondJoint);
                        binding = accountFormFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.holderThree.nameText.setText(String.valueOf(secondJoint != null ? secondJoint.optString("name") : null));
                        binding = accountFormFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.holderThree.panText.setText(String.valueOf(secondJoint != null ? secondJoint.optString("pan") : null));

                    }

                    int panLength = String.valueOf(primaryHolder.optString("pan")).length();
                    // The PAN must be non-empty and not the literal text "null": "ABCDE1234F"
                    // shows the button, while "" or "null" leave it hidden.
                    if (panLength > 0 && true ^ String.valueOf(primaryHolder.optString("pan")).equals("null")) {
                        binding = accountFormFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.primaryButton.setVisibility(View.VISIBLE);
                        }
                    }

                    return;
                }

                // Reached only for a nonzero status; a missing message gives an empty toast.
                Toast.makeText(accountFormFragment.onboardingActivity, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
                // isAdded() guards getString, which needs an attached fragment; when detached the
                // toast is skipped.
                if (accountFormFragment.isAdded()) {
                    Toast.makeText(accountFormFragment.onboardingActivity, accountFormFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
            }

            return;
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StpFragment stpFragment = (StpFragment) fragment;
        // The error is handled only when isAdded() is true. ProgressHelper is dismissed first, and then
        // handleVolleyError gets an empty string.
        if (stpFragment.isAdded()) {
            ProgressHelper.dismiss();
            Intrinsics.checkNotNull(error);
            UserSession userSession = stpFragment.userSession;
            // Both userSession and host on the fragment must be set when the error arrives;
            // checkNotNull throws otherwise.
            Intrinsics.checkNotNull(userSession);
            FragmentActivity host = stpFragment.host;
            Intrinsics.checkNotNull(host);
            AppUtils.handleVolleyError(error, userSession, host, "");
        }
    }
}
