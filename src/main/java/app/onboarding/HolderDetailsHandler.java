/*
 * Handles the reply to a holder-details request for the FATCA form, and also reports request
 * failures for the NSE onboarding activity; each callback casts owner to a different type, so an
 * instance serves the role matching what it was built with. onResponse parses the string body and,
 * on status 0, appends the investor, JH1 and JH2 objects from result.holders to the fragment's
 * listItems, tags each with its holder type, and copies names and PANs into the form's inputs. A
 * non-zero status shows the server's message instead. onErrorResponse hands the Volley error and
 * the activity's session to AppUtils.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.databinding.FormBindingBase;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class HolderDetailsHandler implements Response.Listener, Response.ErrorListener {

    /**
     * A FatcaDetailsFragment when used as a success listener, a BrokerNseOnBoardingActivity when
     * used as an error listener; any other type fails with ClassCastException.
     */
    public final Object owner;

    public HolderDetailsHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object response) {
        String responseBody = (String) response;
        FatcaDetailsFragment fragment = (FatcaDetailsFragment) owner;
        FormBindingBase binding = fragment.binding;
        // The fragment's binding must be set before a reply arrives; otherwise this throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The shimmer is stopped and the summary card hidden before parsing, so this happens for
        // every reply, including error statuses and malformed JSON.
        binding.shimmerView.stopShimmer();
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.summaryCard.setVisibility(View.GONE);
        // Remembers the list size so the catch block removes only the holders this reply appended.
        int initialCount = fragment.listItems.size();
        try {
            JSONObject response2 = new JSONObject(responseBody);
            // Only status 0 counts as success, and a missing status also reads as 0 through
            // optInt. Any other status shows the message and leaves the list unchanged.
            if (response2.optInt("status") != 0) {
                Toast.makeText(fragment.brokerActivity, response2.optString("message"), Toast.LENGTH_LONG).show();
                return;
            }
            JSONObject result = response2.optJSONObject("result");
            // The reply must carry result and holders as objects; the catch below covers only
            // JSONException.
            JSONObject holders = result.optJSONObject("holders");
            boolean hasInvestor = holders.has("investor");
            ArrayList list = fragment.listItems;
            // Holders are appended in a fixed order, investor then JH1 then JH2, so with all three
            // present they sit at those positions after any earlier items.
            if (hasInvestor) {
                JSONObject investor = holders.optJSONObject("investor");
                // put changes the parsed object itself, so the item stored in the list carries
                // holderType and isFactaCreatedRequired.
                investor.put("holderType", "self");
                investor.put("isFactaCreatedRequired", true);
                // optString yields "" for a missing pan, while a JSON null becomes the text
                // "null", which is why the save-button check below tests for that text.
                fragment.taxPayerId3 = String.valueOf(investor.optString("pan"));
                String name = String.valueOf(investor.optString("name"));
                fragment.selfId = name;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The investor's name and PAN fill the address section's primary and tertiary
                // inputs.
                binding.addressSection.primaryInput.setText(name);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.addressSection.tertiaryInput.setText(fragment.taxPayerId3);
                list.add(investor);
            }
            if (holders.has("JH1")) {
                JSONObject jh1 = holders.optJSONObject("JH1");
                jh1.put("holderType", "JH1");
                jh1.put("isFactaCreatedRequired", true);
                list.add(jh1);
                fragment.taxPayerId1 = String.valueOf(jh1.optString("pan"));
                String name2 = String.valueOf(jh1.optString("name"));
                fragment.jh1Id = name2;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // JH1's name and PAN fill the bank section's primary and secondary inputs.
                binding.bankSection.primaryInput.setText(name2);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bankSection.secondaryInput.setText(fragment.taxPayerId1);
            }
            if (holders.has("JH2")) {
                JSONObject jh2 = holders.optJSONObject("JH2");
                jh2.put("holderType", "JH2");
                jh2.put("isFactaCreatedRequired", true);
                list.add(jh2);
                fragment.taxPayerId2 = String.valueOf(jh2.optString("pan"));
                fragment.jh2Id = String.valueOf(jh2.optString("name"));
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For JH2 the order differs: the PAN goes into the nominee section's primary input
                // and the name into the secondary one.
                binding.nomineeSection.primaryInput.setText(fragment.taxPayerId2);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.nomineeSection.secondaryInput.setText(fragment.jh2Id);
            }
            // Save is shown and cancel hidden only when taxPayerId2 is non-empty and not "null".
            // It is read even when this reply has no JH2, so it may hold an earlier value, and it
            // must be non-null. Example: a JH2 pan of "AB12" shows save; a missing pan gives ""
            // and leaves both buttons as they were.
            if (fragment.taxPayerId2.length() > 0 && !Intrinsics.areEqual(fragment.taxPayerId2, "null")) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.saveButton.setVisibility(View.VISIBLE);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cancelButton.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A malformed JSON body shows the app's failure text. Holders appended to the list
            // before the failure are removed again.
            fragment.listItems.subList(initialCount, fragment.listItems.size()).clear();
            // getString needs an attached fragment, so the toast is skipped once the fragment has
            // been detached.
            if (fragment.isAdded()) {
                Toast.makeText(fragment.brokerActivity, fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
            return;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int i = BrokerNseOnBoardingActivity.initialStep;
        Intrinsics.checkNotNull(error);
        // Here owner must be the NSE onboarding activity, and its userSession must be non-null or
        // the check below throws.
        BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) owner;
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
