/*
 * Reacts to a tap on an NSE profile row, but only when the row's "activationStatus" equals "Yes",
 * ignoring case. The activity's profileType then picks the path. "transferholding" stores the
 * profile in the activity's shared bundle and opens the transfer-holding screen.
 * "investmentProfile" may store the profile as the session's client object, gathers up to three
 * PANs and holder names from the JSON, and launches the KYC check through the activity's result
 * launcher before hiding the list. Both paths write "profileData" and "profileSelected" into the
 * same activity bundle, overwriting the values from an earlier tap.
 */
package app.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import text.StringUtils2;
import app.util2.UserSession;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;

import java.util.Locale;

import org.json.JSONObject;

public class NseHoldingClickListener implements View.OnClickListener {
    public final ProfileItemHolder holdingView;
    public final JSONObject holdingJson;
    public final NseProfileActivity activity;

    public NseHoldingClickListener(
            ProfileItemHolder holder,
            JSONObject json,
            NseProfileActivity profileActivity,
            int position) {
        this.holdingView = holder;
        this.holdingJson = json;
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        ProfileItemHolder holder = holdingView;
        JSONObject json = holdingJson;

        // optString gives an empty string for a missing key, so a row without this field counts as
        // inactive and the click is ignored.
        if (json.optString("activationStatus").equalsIgnoreCase("Yes")) {

            String name = holder.dateText.getText().toString();
            NseProfileActivity profileActivity = activity;

            // -------------------- Transfer Holding --------------------
            if ("transferholding".equals(profileActivity.profileType)) {

                // The two ifs compare profileType with different strings, so at most one branch
                // runs. Any other profileType makes a click on an active row do nothing.
                profileActivity.mBundle.putString(
                        "profileData", String.valueOf(json));
                profileActivity.mBundle.putBoolean(
                        "profileSelected", true);
                // "exchange" is set only on this path and stays in the activity bundle afterwards.
                // All keys the bundle already holds are copied into the intent too.
                profileActivity.mBundle.putString(
                        "exchange", "1");

                Intent intent = new Intent(
                        profileActivity, TransferHoldingActivity.class);
                intent.putExtra("type", "transferHolding");
                intent.putExtras(profileActivity.mBundle);
                profileActivity.startActivity(intent);
            }

            // -------------------- KYC --------------------
            if ("investmentProfile".equals(profileActivity.profileType)) {

                try {
                    UserSession session = profileActivity.userSession;
                    assert session != null;

                    // The tapped profile becomes the session's client object only when none is
                    // stored yet. The "directBrokerDashboard" tag is put into json itself, so the
                    // profileData written later also carries it.
                    if (session.getClientObject().length() == 0) {
                        json.put("clientDataType", "directBrokerDashboard");
                        profileActivity.userSession.setClientObject(
                                json.toString());
                    }
                } catch (Exception ignored) {
                }

                // Starts empty. Below it becomes null when the JSON has no usable appid, and it
                // stays empty only if an exception occurs before that assignment.
                String appid = "";
                JSONObject jsonObject = new JSONObject();
                try {

                    String pan1 = null;
                    String pan2 = null;
                    String pan3 = null;

                    String minor = "On Behalf Of Minor".toLowerCase(Locale.ROOT);
                    String taxStatus = json.optString("taxStatusDescription");

                    if (taxStatus != null) {
                        taxStatus = taxStatus.toLowerCase(Locale.ROOT);
                    }

                    // For a minor's account (tax status equal to "on behalf of minor" in any
                    // case), only the guardian's PAN is used, under either key spelling. PAN2 and
                    // PAN3 are set to empty strings, which are still added to panList because they
                    // are not null.
                    if (minor.equals(taxStatus)) {

                        if (json.optString("guardianPan").length() > 0) {
                            pan1 = json.optString("guardianPan");
                        } else if (json.optString("guardianPAN").length() > 0) {
                            pan1 = json.optString("guardianPAN");
                        } else {
                            pan1 = "";
                        }
                        pan2 = "";
                        pan3 = "";

                    } else {

                        // PAN1
                        pan1 = json.optString("firstHolderPAN");
                        // Outside the minor case, each PAN tries its keys in order and keeps the
                        // first non-blank value. Blank values become null and are left out.
                        // Example: a blank firstHolderPAN with "pan" set gives PAN1 from "pan".
                        if (pan1 != null) {
                            pan1 = StringUtils2.isBlank(pan1) ? null : pan1;
                        }
                        if (pan1 == null) {
                            pan1 = json.optString("pan");
                            if (pan1 != null) {
                                pan1 = StringUtils2.isBlank(pan1) ? null : pan1;
                            }
                        }

                        // PAN2
                        pan2 = json.optString("JH1PANNo");
                        // Three spellings are tried for the first joint holder, and the same
                        // three-step fallback is repeated for the second joint holder.
                        if (pan2 != null) {
                            pan2 = StringUtils2.isBlank(pan2) ? null : pan2;
                        }
                        if (pan2 == null) {
                            pan2 = json.optString("JH1Pan");
                            if (pan2 != null) {
                                pan2 = StringUtils2.isBlank(pan2) ? null : pan2;
                            }
                        }
                        if (pan2 == null) {
                            pan2 = json.optString("jh1Pan");
                            if (pan2 != null) {
                                pan2 = StringUtils2.isBlank(pan2) ? null : pan2;
                            }
                        }

                        // PAN3
                        pan3 = json.optString("JH2PANNo");
                        if (pan3 != null) {
                            pan3 = StringUtils2.isBlank(pan3) ? null : pan3;
                        }
                        if (pan3 == null) {
                            pan3 = json.optString("JH2Pan");
                            if (pan3 != null) {
                                pan3 = StringUtils2.isBlank(pan3) ? null : pan3;
                            }
                        }
                        if (pan3 == null) {
                            pan3 = json.optString("jh2Pan");
                            if (pan3 != null) {
                                pan3 = StringUtils2.isBlank(pan3) ? null : pan3;
                            }
                        }
                    }

                    // Only non-null PANs are put, so a single-holder account with no joint PANs
                    // yields a panList holding just PAN1.
                    if (pan1 != null) {
                        jsonObject.put("PAN1", pan1);
                    }
                    if (pan2 != null) {
                        jsonObject.put("PAN2", pan2);
                    }
                    if (pan3 != null) {
                        jsonObject.put("PAN3", pan3);
                    }

                    appid = json.optString("appid");
                    // An empty appid becomes null, and that null is what goes into the KYC bundle.
                    appid = (appid != null && appid.length() > 0) ? appid : null;

                } catch (Exception ignored) {
                }

                // Written after the optional clientDataType tag, so this copy matches the JSON
                // sent to the KYC screen.
                profileActivity.mBundle.putString(
                        "profileData", String.valueOf(json));
                profileActivity.mBundle.putBoolean(
                        "profileSelected", true);

                JSONObject jsonObjectNameList = new JSONObject();
                try {
                    // Names follow the same first-non-blank rule, with "name" falling back to
                    // "investorName". The primary holder goes under jointHolder1, the first joint
                    // holder under jointHolder2 and the second under jointHolder3.
                    String name1 = json.optString("name");
                    if (name1 != null) {
                        name1 = StringUtils2.isBlank(name1) ? null : name1;
                    }
                    if (name1 == null) {
                        name1 = json.optString("investorName");
                        if (name1 != null) {
                            name1 = StringUtils2.isBlank(name1) ? null : name1;
                        }
                    }

                    String name2 = json.optString("JH1Name");
                    if (name2 != null) {
                        name2 = StringUtils2.isBlank(name2) ? null : name2;
                    }
                    if (name2 == null) {
                        name2 = json.optString("JH1Name");
                        if (name2 != null) {
                            name2 = StringUtils2.isBlank(name2) ? null : name2;
                        }
                    }
                    if (name2 == null) {
                        name2 = json.optString("jh1Name");
                        if (name2 != null) {
                            name2 = StringUtils2.isBlank(name2) ? null : name2;
                        }
                    }

                    String name3 = json.optString("JH2Name");
                    if (name3 != null) {
                        name3 = StringUtils2.isBlank(name3) ? null : name3;
                    }
                    if (name3 == null) {
                        name3 = json.optString("JH2Name");
                        if (name3 != null) {
                            name3 = StringUtils2.isBlank(name3) ? null : name3;
                        }
                    }
                    if (name3 == null) {
                        name3 = json.optString("jh2Name");
                        if (name3 != null) {
                            name3 = StringUtils2.isBlank(name3) ? null : name3;
                        }
                    }

                    // A name spelled "null" in any case is also left out of nameList.
                    if (name1 != null && !name1.equalsIgnoreCase("null")) {
                        jsonObjectNameList.put("jointHolder1", name1);
                    }
                    if (name2 != null && !name2.equalsIgnoreCase("null")) {
                        jsonObjectNameList.put("jointHolder2", name2);
                    }
                    if (name3 != null && !name3.equalsIgnoreCase("null")) {
                        jsonObjectNameList.put("jointHolder3", name3);
                    }

                } catch (Exception ignored) {
                }

                // Open the KYC check
                Intent intent = new Intent(
                        profileActivity, CommonCheckKycActivity.class);

                // A fresh bundle is used here, not the activity's shared one. It carries both
                // lists as JSON strings, the profile, appid (possibly null) and the "nseid" value,
                // which is an empty string when absent.
                Bundle bundle = new Bundle();
                bundle.putString("panList", jsonObject.toString());
                bundle.putString("nameList", jsonObjectNameList.toString());
                bundle.putString("profileData", String.valueOf(json));
                bundle.putString("appid", appid);
                bundle.putString(
                        "exchangeId", json.optString("nseid"));

                intent.putExtras(bundle);
                // Launched through the activity's result launcher so the outcome comes back to the
                // activity. The shimmer and list are hidden right after launch, without waiting
                // for that result.
                profileActivity.activityResultLauncher.launch(intent);

                profileActivity.binding.shimmerContainer.stopShimmer();
                profileActivity.binding.shimmerContainer.setVisibility(View.GONE);
                profileActivity.binding.itemList.setVisibility(View.GONE);
            }
        }
    }
}
