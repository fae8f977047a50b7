/*
 * Handles a tap on a profile row in MfuProfileActivity, branching on the activity's screenType.
 * For "transferholding" it writes the profile into the activity's mBundle and starts
 * TransferHoldingActivity. For "investmentProfile" it may seed the session's client object, builds
 * PAN and holder-name JSON maps from the profile using fallback keys, and launches
 * CommonCheckKycActivity through kycLauncher before hiding the shimmer and the list. Any other
 * screenType makes the tap do nothing.
 */
package app.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.ShimmerRecyclerBinding5;
import app.util2.UserSession;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

import org.json.JSONObject;

// ════════════════════════════════════════════════════════════════════════════
// PROFILE CLICK LISTENER
// → "transferholding": opens TransferHoldingActivity with the selected profile
// → "investmentProfile": collects PANs and holder names and launches the KYC check
// ════════════════════════════════════════════════════════════════════════════
public final class MfuProfileClickListener implements View.OnClickListener {

    public final InvestProfileViewHolder viewHolder;
    public final MfuProfileActivity activity;
    public final JSONObject profile;

    public MfuProfileClickListener(InvestProfileViewHolder viewHolder, MfuProfileActivity activity, int pos, JSONObject profile) {
        this.viewHolder = viewHolder;
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        String name = viewHolder.nameText.getText().toString();
        // Starts as "". After the PAN block it becomes the "appid" value or null, and it stays ""
        // only if that block throws first.
        String appId = "";
        JSONObject profile = this.profile;
        // Both checks are separate ifs, but they compare against different literals, so at most
        // one branch runs per tap.
        if (Intrinsics.areEqual(activity.screenType, "transferholding")) {
            Bundle mBundle = activity.mBundle;
            // mBundle belongs to the activity and is written in place, so the keys set here stay
            // on it for later taps; an unset mBundle throws.
            if (mBundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                throw null;
            }
            mBundle.putString("profileData", String.valueOf(profile));
            mBundle.putBoolean("profileSelected", true);
            mBundle.putString("exchange", "3");
            Intent intent = new Intent(activity, TransferHoldingActivity.class);
            intent.putExtra("type", "transferHolding");
            // putExtras copies the bundle's entries into the intent at this point.
            intent.putExtras(mBundle);
            activity.startActivity(intent);
        }
        if (Intrinsics.areEqual(activity.screenType, "investmentProfile")) {
            // Any failure in this block, such as a null session, is swallowed and the tap goes on
            // to the PAN lookup.
            try {
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                String clientObject = session.getClientObject();
                // Only an empty client object is replaced. The profile is tagged with
                // clientDataType first, so both the stored session copy and every later use of
                // profile in this method carry that key.
                if (clientObject.length() == 0) {
                    profile.put("clientDataType", "directBrokerDashboard");
                    UserSession session2 = activity.session;
                    Intrinsics.checkNotNull(session2);
                    session2.setClientObject(profile.toString());
                }
            } catch (Exception e) {
            }
            JSONObject panList = new JSONObject();
            // A failure inside this block is swallowed; panList then keeps whatever was added
            // before it.
            try {
                Locale locale = Locale.ROOT;
                // Both sides are lower-cased with Locale.ROOT, so the comparison ignores case
                // without depending on the device locale; "ON BEHALF OF MINOR" matches.
                String minorStatus = "On behalf of minor".toLowerCase(locale);
                String taxStatusRaw = profile.optString("taxStatus");
                String taxStatus = taxStatusRaw != null ? taxStatusRaw.toLowerCase(locale) : null;
                String pan1;
                String pan2;
                String pan3;
                // For a minor, only the guardian PAN is used, from "guardianPan" or else
                // "guardianPAN". PAN2 and PAN3 become "" rather than null, so they are still
                // written below: guardianPan "X" yields {"PAN1":"X","PAN2":"","PAN3":""}.
                if (Intrinsics.areEqual(taxStatus, minorStatus)) {
                    String guardianPan = profile.optString("guardianPan");
                    if (guardianPan.length() > 0) {
                        pan1 = profile.optString("guardianPan");
                    } else {
                        String guardianPanUpper = profile.optString("guardianPAN");
                        if (guardianPanUpper.length() > 0) {
                            pan1 = profile.optString("guardianPAN");
                        } else {
                            pan1 = "";
                        }
                    }
                    pan2 = "";
                    pan3 = "";
                } else {
                    // Each PAN falls back through alternative keys; blank values count as missing
                    pan1 = profile.optString("firstHolderPAN");
                    if (pan1 == null || StringsKt.isBlank(pan1)) {
                        pan1 = profile.optString("pan");
                        if (pan1 == null || StringsKt.isBlank(pan1)) {
                            pan1 = null;
                        }
                    }
                    // Trace: with "JH1PANNo" blank and "JH1Pan" missing, "jh1Pan" decides. If that
                    // is blank too, pan2 is null and PAN2 is left out of panList.
                    pan2 = profile.optString("JH1PANNo");
                    if (pan2 == null || StringsKt.isBlank(pan2)) {
                        pan2 = profile.optString("JH1Pan");
                        if (pan2 == null || StringsKt.isBlank(pan2)) {
                            pan2 = profile.optString("jh1Pan");
                            if (pan2 == null || StringsKt.isBlank(pan2)) {
                                pan2 = null;
                            }
                        }
                    }
                    pan3 = profile.optString("JH2PANNo");
                    if (pan3 == null || StringsKt.isBlank(pan3)) {
                        pan3 = profile.optString("JH2Pan");
                        if (pan3 == null || StringsKt.isBlank(pan3)) {
                            pan3 = profile.optString("jh2Pan");
                            if (pan3 == null || StringsKt.isBlank(pan3)) {
                                pan3 = null;
                            }
                        }
                    }
                }
                // Only non-null PANs become keys, so a non-minor profile with just "pan" set gives
                // a map with PAN1 alone.
                if (pan1 != null) {
                    panList.put("PAN1", pan1);
                }
                if (pan2 != null) {
                    panList.put("PAN2", pan2);
                }
                if (pan3 != null) {
                    panList.put("PAN3", pan3);
                }
                // An empty or missing "appid" becomes null, and null is what the KYC bundle
                // receives.
                String appIdValue = profile.optString("appid");
                if (appIdValue != null && appIdValue.length() > 0) {
                    appId = appIdValue;
                } else {
                    appId = null;
                }
            } catch (Exception e) {
            }
            // An unset mBundle throws here, before any KYC data is sent.
            Bundle mBundle = activity.mBundle;
            if (mBundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                throw null;
            }
            // These writes go to the activity's mBundle, while the KYC intent below is built from
            // its own new Bundle, so they do not travel with that launch.
            mBundle.putString("profileData", String.valueOf(profile));
            mBundle.putBoolean("profileSelected", true);
            JSONObject nameList = new JSONObject();
            try {
                // Holder names use the same blank-means-missing fallback as the PANs: "name"
                // first, then "investorName" for the first holder.
                String holder1 = profile.optString("name");
                if (holder1 == null || StringsKt.isBlank(holder1)) {
                    holder1 = profile.optString("investorName");
                    if (holder1 == null || StringsKt.isBlank(holder1)) {
                        holder1 = null;
                    }
                }
                // For joint holders the final fallback is the lower-case key, "jh1Name" here and
                // "jh2Name" for the third holder.
                String holder2 = profile.optString("JH1Name");
                if (holder2 == null || StringsKt.isBlank(holder2)) {
                    holder2 = profile.optString("JH1Name");
                    if (holder2 == null || StringsKt.isBlank(holder2)) {
                        holder2 = profile.optString("jh1Name");
                        if (holder2 == null || StringsKt.isBlank(holder2)) {
                            holder2 = null;
                        }
                    }
                }
                String holder3 = profile.optString("JH2Name");
                if (holder3 == null || StringsKt.isBlank(holder3)) {
                    holder3 = profile.optString("JH2Name");
                    if (holder3 == null || StringsKt.isBlank(holder3)) {
                        holder3 = profile.optString("jh2Name");
                        if (holder3 == null || StringsKt.isBlank(holder3)) {
                            holder3 = null;
                        }
                    }
                }
                // A name equal to the text "null", in any letter case, is left out, and so is a
                // null from the fallbacks.
                if (holder1 != null && !holder1.equalsIgnoreCase("null")) {
                    nameList.put("jointHolder1", holder1);
                }
                if (holder2 != null && !holder2.equalsIgnoreCase("null")) {
                    nameList.put("jointHolder2", holder2);
                }
                if (holder3 != null && !holder3.equalsIgnoreCase("null")) {
                    nameList.put("jointHolder3", holder3);
                }
            } catch (Exception e) {
            }
            // The KYC screen receives the PAN and name maps as JSON text, the profile (including
            // any clientDataType tag added above), appid or null, and "mfuid" as exchangeId.
            Intent intent = new Intent(activity, CommonCheckKycActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("panList", panList.toString());
            bundle.putString("nameList", nameList.toString());
            bundle.putString("profileData", String.valueOf(profile));
            bundle.putString("appid", appId);
            // optString gives "" when "mfuid" is missing.
            bundle.putString("exchangeId", profile.optString("mfuid"));
            intent.putExtras(bundle);
            // Launched through the activity's result launcher, so the outcome goes to whatever
            // callback the activity registered for kycLauncher.
            activity.kycLauncher.launch(intent);
            ShimmerRecyclerBinding5 binding = activity.binding;
            // An unset binding throws here, after the KYC screen has already been launched.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The shimmer animation is stopped, and the shimmer and the profile list are both set
            // to GONE.
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            View rvOnBoardMfuProfile = binding.rvOnBoardMfuProfile;
            rvOnBoardMfuProfile.setVisibility(View.GONE);
        }
    }
}
