/*
 * Turns a tap on a transaction type into navigation from ClientHomeFragment, using state that
 * earlier replies left on the fragment. DetailResponseListener supplies errorMessage and
 * profileResponse, and InvestmentTypeResponseListener supplies the type list and tranJsonObject. A
 * stored error message blocks navigation and is shown in a dialog instead. Additional purchases go
 * to destination 76. Otherwise a recommended profile goes to 34, and a regular profile goes to 88
 * with PAN, holder name and exchange data taken from its first data entry.
 */
package app.portfolio;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.util2.AppUtils2;
import lorvabex.activity.AppApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/** Opens the next transaction screen for the tapped transaction type. */
public final class TransactionItemClickListener implements AdapterView.OnItemClickListener {
 
    public final ClientHomeFragment fragment;
 
    public TransactionItemClickListener(ClientHomeFragment fragment) {
        this.fragment = fragment;
    }
 
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClientHomeFragment host = fragment;
        // errorMessage must be non-null here, and it is non-empty after a status -1 detail reply.
        if (host.errorMessage.length() > 0) {
            ((AppApplication) host.getActivity().getApplication()).showDialog(
                    host.getActivity(), "Failed", host.errorMessage, "message");
        } else {
            // Position indexes the adapter's types list, which holds the reply's
            // allowedInvestmentTypes in order.
            final String selectedType = (String) host.transactionTypeAdapter.types.get(position);
            final Bundle bundle = new Bundle();
            bundle.putString("oldObject", host.oldObject.toString());
            bundle.putString("tranJsonObject", host.tranJsonObject.toString());
            bundle.putString("transactionType", selectedType);
            bundle.putString("isAnimation", "true");
            // Default empty profile object, overwritten below when a data entry is found.
            bundle.putString("sIinProfileObject", new JSONObject().toString());

            // The exchange value goes only into the bundle for 88. An additional purchase takes
            // AppApplication.exchange, or the session's exchange code when that is empty.
            // Otherwise the first true flag wins in the order lumpsum 1, SIP 2, switch 3, redeem
            // 4, and no flag gives an empty string.
            boolean isAdditionalPurchase = host.session.isAdditionalPurchase();
            final String exchange;
            if (isAdditionalPurchase) {
                exchange = "".equals(AppApplication.exchange) ? host.session.getExchangeCode() : AppApplication.exchange;
            } else if (host.session.isLumpsum()) {
                exchange = "1";
            } else if (host.session.isSip()) {
                exchange = "2";
            } else if (host.session.isSwitch()) {
                exchange = "3";
            } else if (host.session.isRedeem()) {
                exchange = "4";
            } else {
                exchange = "";
            }

            if (host.session.isAdditionalPurchase()) {
                bundle.putString("type", "additionalPurchase");
                host.navigator.navigate(76, bundle);
            } else {
                try {
                    JSONObject panList = new JSONObject();
                    JSONObject jointName = new JSONObject();
                    // This throws when profileResponse is null or has no "data" array. The outer
                    // catch then navigates for a null or recommended profile.
                    JSONArray dataArray = host.profileResponse.getJSONArray("data");
                    if (dataArray.length() > 0) {
                        // optJSONObject gives null for a non-object entry, which makes both
                        // branches below throw into the outer catch.
                        JSONObject firstInvestor = dataArray.optJSONObject(0);
                        // mfuid and source are copied into host.oldObject only when the profile is
                        // not recommended and the session exchange code is 3. That also changes
                        // the fragment's object for later taps.
                        if (host.profileResponse.optBoolean("recommended") ||
                                !host.session.getExchangeCode().equals("3")) {
                            bundle.putString("sIinProfileObject", firstInvestor.toString());
                        } else {
                            String mfuId = firstInvestor.optString("mfuid");
                            String source = firstInvestor.optString("source");
                            host.oldObject.put("mfuid", mfuId);
                            host.oldObject.put("source", source);
                            bundle.putString("oldObject", host.oldObject.toString());
                            bundle.putString("sIinProfileObject", firstInvestor.toString());
                        }

                        final String pan1;
                        final String pan2;
                        final String pan3;
                        // Both tax fields are lowered and compared with the lowered minor phrase,
                        // so letter case in the reply does not matter.
                        String minorTag = "ON BEHALF OF MINOR".toLowerCase();
                        String taxStatusDesc = firstInvestor != null
                                ? firstInvestor.optString("taxStatusDescription").toLowerCase() : null;
                        String taxStatus = firstInvestor != null
                                ? firstInvestor.optString("taxStatus").toLowerCase() : null;
                        // For a minor, PAN1 is the guardian PAN and PAN2 and PAN3 are empty, or
                        // all three are empty when there is no guardian PAN. A tax status equal to
                        // the phrase gets the same rule in the last two branches.
                        if (firstInvestor != null && taxStatusDesc.equals(minorTag)) {
                            if (firstInvestor.optString("guardianPan").isEmpty()) {
                                pan1 = ""; pan2 = ""; pan3 = "";
                            } else {
                                pan2 = ""; pan3 = "";
                                pan1 = firstInvestor.optString("guardianPan");
                            }
                        } else if (firstInvestor == null || !taxStatus.equals(minorTag)) {
                            // Neither field marks a minor, so the three holder PANs come from
                            // AppUtils2.
                            pan1 = AppUtils2.getFirstHolderPan(firstInvestor);
                            pan2 = AppUtils2.getJoint1Pan(firstInvestor);
                            pan3 = AppUtils2.getJoint2Pan(firstInvestor);
                        } else if (firstInvestor.optString("guardianPan").isEmpty()) {
                            pan1 = ""; pan2 = ""; pan3 = "";
                        } else {
                            pan2 = ""; pan3 = "";
                            pan1 = firstInvestor.optString("guardianPan");
                        }

                        // A null PAN leaves its key out of panList.
                        if (pan1 != null) panList.put("PAN1", pan1);
                        if (pan2 != null) panList.put("PAN2", pan2);
                        if (pan3 != null) panList.put("PAN3", pan3);

                        try {
                            String inv = AppUtils2.getInvestorName(firstInvestor);
                            String j1 = AppUtils2.getJoint1Name(firstInvestor);
                            String j2 = AppUtils2.getJoint2Name(firstInvestor);
                            // Names that are null or the text null are left out. Any failure in
                            // these lookups is ignored, so navigation still goes ahead with the
                            // names found so far.
                            if (inv != null && !inv.equalsIgnoreCase("null")) jointName.put("jointHolder1", inv);
                            if (j1 != null && !j1.equalsIgnoreCase("null")) jointName.put("jointHolder2", j1);
                            if (j2 != null && !j2.equalsIgnoreCase("null")) jointName.put("jointHolder3", j2);
                        } catch (Exception ex) {
                        }
                    }
                    if (host.profileResponse == null) {
                        bundle.putString("sIinProfileObject", new JSONObject().toString());
                        host.navigator.navigate(34, bundle);
                    } else if (host.profileResponse.optBoolean("recommended")) {
                        // A recommended profile sends the whole profile to 34 as
                        // sIinProfileObject, replacing the entry set above.
                        bundle.putString("sIinProfileObject", host.profileResponse.toString());
                        host.navigator.navigate(34, bundle);
                    } else if (host.navigator != null) {
                        bundle.putString("panList", panList.toString());
                        bundle.putString("nameList", jointName.toString());
                        bundle.putString("exchangeId", AppUtils2.getClientId(host.profileResponse));
                        bundle.putString("exchange", exchange);
                        bundle.putString("appid", host.appId);
                        bundle.putString("mTransactionType", selectedType);
                        bundle.putString("mUccIinResponseObject", host.profileResponse.toString());
                        host.navigator.navigate(88, bundle);
                    }
                } catch (Exception e) {
                    // After any failure a null or recommended profile still navigates to 34. Other
                    // failures show a message and leave the user on this screen.
                    if (host.profileResponse == null) {
                        bundle.putString("sIinProfileObject", new JSONObject().toString());
                        host.navigator.navigate(34, bundle);
                    } else if (host.profileResponse.optBoolean("recommended")) {
                        bundle.putString("sIinProfileObject", host.profileResponse.toString());
                        host.navigator.navigate(34, bundle);
                    } else {
                        ((AppApplication) host.getActivity().getApplication()).showDialog(
                                host.getActivity(), "Failed", host.getString(R.string.something_wrong), "message");
                    }
                }
            }
        }
    }
}
