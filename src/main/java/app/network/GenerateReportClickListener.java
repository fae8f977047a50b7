/*
 * Handles the confirm button of the capital gain report dialog. With the email box checked and a
 * report type chosen, it builds a GET URL to the send-report path from the session, the chosen
 * report type and the chosen member. It passes that URL to NetworkHelper with a ReportCallback and
 * then closes the dialog. With the box unchecked, it stores pdf or xls on the fragment and calls
 * downloadReport. Position 0 of the report type spinner counts as no choice on both paths and only
 * shows a toast; every dialog read goes through the owner's dialogBinding.
 */
package app.network;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.databinding.DialogBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.UserSession;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GenerateReportClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final CapitalGainReportFragment owner;

    public GenerateReportClickListener(CapitalGainReportFragment fragment, AlertDialog alertDialog) {
        this.owner = fragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Assigned only inside the try block below, by whichever URL branch runs; if a step there
        // throws first, this empty value is what gets passed on.
        String builtUrl = "";
        DialogBinding binding = this.owner.dialogBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        // A checked email box selects the server request path; an unchecked box falls through to
        // the local download path at the bottom.
        if (binding.emailCheckBox.isChecked()) {
            DialogBinding binding2 = this.owner.dialogBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            // Position 0 of the report type spinner means nothing was chosen; only higher
            // positions continue.
            if (binding2.reportTypeSpinner.getSelectedItemPosition() != 0) {
                UserSession session = this.owner.getSession();
                // When checkReAuth returns true, no URL is built and nothing is sent, but the
                // dialog is still dismissed below.
                if (!AppUtils.checkReAuth(this.owner.requireActivity(), session)) {
                    try {
                        JSONObject selectedUser = new JSONObject();
                        String investorUid;
                        String investorLevelNo;
                        // A broker with a client selected reports on that client's uid and
                        // levelNo, taken from the client object; any other user reports on their
                        // own session uid and levelNo.
                        if (this.owner.getSession().isClientSelected() && Intrinsics.areEqual(this.owner.getSession().getUserType(), "broker")) {
                            investorUid = AppUtils.getClientObject2(this.owner.getSession()).optString("uid");
                            Intrinsics.checkNotNullExpressionValue(investorUid, "optString(...)");
                            investorLevelNo = AppUtils.getClientObject2(this.owner.getSession()).optString("levelNo");
                        } else {
                            investorUid = this.owner.getSession().getUid();
                            Intrinsics.checkNotNullExpressionValue(investorUid, "getUid(...)");
                            investorLevelNo = this.owner.getSession().getLevelNo();
                        }
                        // Read from preferences with an empty default; it is used only in the
                        // branch where no member is chosen.
                        String brokerUid = this.owner.getSession().preferences.getString("setBrokerUID", "");
                        Intrinsics.checkNotNullExpressionValue(brokerUid, "getBrokerUID(...)");
                        // selectedUser always describes the investor chosen above, whether or not
                        // a family member is picked next.
                        selectedUser.put("uid", investorUid);
                        selectedUser.put("levelNo", investorLevelNo);
                        DialogBinding binding3 = this.owner.dialogBinding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                            throw null;
                        }
                        // Member spinner position 0 means no member; position n maps to
                        // memberJsons index n - 1, so position 2 reads memberJsons.get(1).
                        int selectedItemPosition = binding3.memberSpinner.getSelectedItemPosition();
                        // Fixed preference set that asks for MF and EQ products, the four debt and
                        // equity short and long term gain types, and portfolio valuation; only
                        // Summary and Detailed send it.
                        JSONArray preferenceArray = new JSONArray("[{\"products\":[{\"name\":\"MF\",\"isRequired\":true},{\"name\":\"EQ\",\"isRequired\":true}],\"gainTypes\":[{\"name\":\"debtShortTerm\",\"isRequired\":true},{\"name\":\"debtLongTerm\",\"isRequired\":true},{\"name\":\"equityShortTerm\",\"isRequired\":true},{\"name\":\"equityLongTerm\",\"isRequired\":true}],\"dataOptions\":[{\"name\":\"portfolioValuation\",\"isRequired\":true}]}]");
                        DialogBinding binding4 = this.owner.dialogBinding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                            throw null;
                        }
                        Object selectedItem = binding4.reportTypeSpinner.getSelectedItem();
                        String purpose;
                        String purposeVal;
                        String preferencesParam;
                        String clubTxnsParam;
                        // The item text decides purpose, purposeVal and the extra query parts. For
                        // example, Detailed gives purpose=Detailed Capital Gain Realized,
                        // purposeVal=CGRD, clubTxns=true and preferences. Tax package adds neither
                        // clubTxns nor preferences. Any other text leaves all four empty.
                        if (Intrinsics.areEqual(selectedItem, "Summary")) {
                            purpose = "Capital Gain Realized";
                            purposeVal = "CGR";
                            preferencesParam = "&preferences=" + preferenceArray;
                            clubTxnsParam = "";
                        } else if (Intrinsics.areEqual(selectedItem, "Detailed")) {
                            purpose = "Detailed Capital Gain Realized";
                            purposeVal = "CGRD";
                            preferencesParam = "&preferences=" + preferenceArray;
                            clubTxnsParam = "&clubTxns=true";
                        } else if (Intrinsics.areEqual(selectedItem, "Tax package")) {
                            purpose = "Tax Package";
                            purposeVal = "TP";
                            clubTxnsParam = "";
                            preferencesParam = "";
                        } else {
                            purpose = "";
                            purposeVal = "";
                            preferencesParam = "";
                            clubTxnsParam = "";
                        }
                        // The casArnOption 0 filter is part of the filters parameter in both URL
                        // branches.
                        JSONObject casFilter = new JSONObject();
                        casFilter.put("casArnOption", "0");
                        final ArrayList filterList = new ArrayList();
                        filterList.add(casFilter);
                        // With a member chosen, filters becomes a two-element array holding the
                        // member as selectedUser and then the CAS filter, and brokerUid comes from
                        // the member record rather than from preferences.
                        if (selectedItemPosition > 0) {
                            JSONArray filters = new JSONArray();
                            // memberJsons is filled by ReportListCallback in the same order as the
                            // spinner entries that follow its first slot.
                            JSONObject member = (JSONObject) this.owner.memberJsons.get(selectedItemPosition - 1);
                            String memberUid = member.optString("uid");
                            String memberLevelNo = member.optString("levelNo");
                            String memberBrokerUid = member.optString("brokerUid");
                            Intrinsics.checkNotNullExpressionValue(memberBrokerUid, "optString(...)");
                            JSONObject memberUser = new JSONObject();
                            memberUser.put("uid", memberUid);
                            memberUser.put("levelNo", memberLevelNo);
                            JSONObject selectedUserFilter = new JSONObject();
                            selectedUserFilter.put("selectedUser", memberUser);
                            filters.put(selectedUserFilter);
                            filters.put(casFilter);
                            // Values are appended as text without URL encoding at this point; for
                            // example, purpose Tax Package goes in with its space, and filters
                            // goes in as JSON text.
                            StringBuilder sb = new StringBuilder("https://");
                            sb.append(this.owner.getSession().getDomainName());
                            sb.append(this.owner.getSession().getApiPath());
                            String url = ApiUrls.sendReportPath;
                            sb.append(url);
                            sb.append("purpose=");
                            sb.append(purpose);
                            sb.append("&purposeVal=");
                            sb.append(purposeVal);
                            sb.append(clubTxnsParam);
                            sb.append("&ccWithRm=");
                            DialogBinding binding5 = this.owner.dialogBinding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                throw null;
                            }
                            // ccWithRm is the checkbox state written as true or false.
                            sb.append(binding5.ccWithRmCheckBox.isChecked());
                            sb.append("&filters=");
                            sb.append(filters);
                            sb.append("&brokerUid=");
                            sb.append(memberBrokerUid);
                            sb.append("&investorUid=");
                            sb.append(investorUid);
                            sb.append("&selectedUser=");
                            sb.append(selectedUser);
                            // isCurrentFy and endDate take the fragment's firstLoad and nextYear
                            // values as they are at click time.
                            sb.append("&isCurrentFy=");
                            sb.append(this.owner.firstLoad);
                            sb.append("&endDate=");
                            sb.append(this.owner.nextYear);
                            sb.append(preferencesParam);
                            builtUrl = sb.toString();
                            // appendRefreshKey receives the finished URL together with the
                            // session, so it runs only after every parameter is in place.
                            builtUrl = AppUtils.appendRefreshKey(builtUrl, this.owner.getSession());
                        } else {
                            // No member chosen: the same parameters are used, but filters is the
                            // single CAS filter object rather than an array, and brokerUid is the
                            // one read from preferences.
                            StringBuilder sb2 = new StringBuilder("https://");
                            sb2.append(this.owner.getSession().getDomainName());
                            sb2.append(this.owner.getSession().getApiPath());
                            String url2 = ApiUrls.sendReportPath;
                            sb2.append(url2);
                            sb2.append("purpose=");
                            sb2.append(purpose);
                            sb2.append("&purposeVal=");
                            sb2.append(purposeVal);
                            sb2.append(clubTxnsParam);
                            sb2.append("&ccWithRm=");
                            DialogBinding binding6 = this.owner.dialogBinding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                throw null;
                            }
                            sb2.append(binding6.ccWithRmCheckBox.isChecked());
                            sb2.append("&filters=");
                            sb2.append(casFilter);
                            sb2.append("&brokerUid=");
                            sb2.append(brokerUid);
                            sb2.append("&investorUid=");
                            sb2.append(investorUid);
                            sb2.append("&selectedUser=");
                            sb2.append(selectedUser);
                            sb2.append("&isCurrentFy=");
                            sb2.append(this.owner.firstLoad);
                            sb2.append("&endDate=");
                            sb2.append(this.owner.nextYear);
                            sb2.append(preferencesParam);
                            builtUrl = sb2.toString();
                            builtUrl = AppUtils.appendRefreshKey(builtUrl, this.owner.getSession());
                        }
                    } catch (Exception e) {
                    }
                    // Reached after the try block whatever its outcome; ReportCallback receives
                    // the response on behalf of the owning fragment.
                    NetworkHelper.launchRequest(this.owner.requireActivity(), this.owner.getSession(), builtUrl, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new ReportCallback(this.owner));
                }
                // Once a report type is chosen, the dialog closes whether or not reauthentication
                // was needed.
                this.dialog.dismiss();
                return;
            }
            // Email path with no report type: the dialog stays open and a short toast is shown
            // (duration 0).
            Toast.makeText(this.owner.clientActivity, R.string.capital_gain_select_report_type, 0).show();
            return;
        }
        DialogBinding binding7 = this.owner.dialogBinding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        // The download path needs the same report type choice as the email path.
        if (binding7.reportTypeSpinner.getSelectedItemPosition() != 0) {
            // The dialog closes before the format is read, but the binding object is still held
            // and readable.
            this.dialog.dismiss();
            DialogBinding binding8 = this.owner.dialogBinding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            // Format position 0 means pdf and any other position means xls; reportType is set
            // before downloadReport is called.
            this.owner.reportType = binding8.formatSpinner.getSelectedItemPosition() == 0 ? "pdf" : "xls";
            this.owner.downloadReport();
        } else {
            Toast.makeText(this.owner.clientActivity, R.string.capital_gain_select_report_type, 0).show();
        }
    }
}
