/*
 * Handles a string reply for the document submit activity. On status 0 it stores the appid on the
 * activity and tags each holder object under result.holders as a signature item and each bank
 * object under result.banks as a cheque item. The investor's name, PAN and tax status code fill
 * the header views, and both adapters are refilled from the activity's lists. Any other status
 * shows the reply's message in a toast.
 */
package app.onboarding;

import android.widget.Toast;

import app.databinding.DocSubmitBinding;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import lorvabex.ui.callbacks.ProgressDialogHolder;
import com.android.volley.Response;
import android.view.View;

public final class SubmitResponseListener implements Response.Listener {
    public final ProgressDialogHolder progressDialogHolder;
    public final BrokerBse_DocSubmitActivity activity;

    public SubmitResponseListener(ProgressDialogHolder progressDialogHolder, BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity) {
        this.progressDialogHolder = progressDialogHolder;
        this.activity = brokerBse_DocSubmitActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        int i = BrokerBse_DocSubmitActivity.initialCode;
        // The dialog is closed first, so it goes away on every path, including a reply that is not
        // valid JSON.
        this.progressDialogHolder.getDialog().dismiss();
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(response);
            if (jSONObject.optInt("status") == 0) {
                BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity;
                ArrayList arrayList;
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                String appId = optJSONObject.optString("appid");
                brokerBse_DocSubmitActivity = this.activity;
                brokerBse_DocSubmitActivity.appId = appId;
                JSONObject holders = optJSONObject.optJSONObject("holders");
                JSONObject banks = optJSONObject.optJSONObject("banks");
                // signatureDocs and chequeDocs belong to the activity and are not emptied here, so
                // a second successful reply adds its entries after those of the first.
                ArrayList signatureDocs = brokerBse_DocSubmitActivity.signatureDocs;
                // Holders are read in the fixed order investor, JH1, JH2, and only keys that are
                // present are added; a reply with investor and JH2 yields two signature items in
                // that order.
                if (holders.has("investor")) {
                    JSONObject investor = holders.optJSONObject("investor");
                    // The type tag is written into the same object held by the parsed reply, and
                    // that object is what the list and the adapter hold.
                    investor.put("type", "signature");
                    signatureDocs.add(investor);
                    String taxStatusCode = investor.optString("taxStatusCode");
                    brokerBse_DocSubmitActivity.pendingText = taxStatusCode;
                    DocSubmitBinding docSubmitBinding = brokerBse_DocSubmitActivity.binding;
                    // The investor section is shown only for tax status code "02"; any other code,
                    // including a missing one, hides it with GONE so it takes no space.
                    docSubmitBinding.investorLayout.setVisibility(taxStatusCode.equals("02") ? View.VISIBLE : View.GONE);
                    docSubmitBinding = brokerBse_DocSubmitActivity.binding;
                    docSubmitBinding.nameText.setText(investor.optString("name"));
                    docSubmitBinding = brokerBse_DocSubmitActivity.binding;
                    docSubmitBinding.panText.setText(investor.optString("pan"));
                }
                if (holders.has("JH1")) {
                    optJSONObject = holders.optJSONObject("JH1");
                    optJSONObject.put("type", "signature");
                    signatureDocs.add(optJSONObject);
                }
                if (holders.has("JH2")) {
                    optJSONObject = holders.optJSONObject("JH2");
                    optJSONObject.put("type", "signature");
                    signatureDocs.add(optJSONObject);
                }
                ArrayList chequeDocs = brokerBse_DocSubmitActivity.chequeDocs;
                // Bank keys bank1 to bank5 are checked one by one, so at most five cheque items
                // are added and any other key is ignored.
                if (banks.has("bank1")) {
                    optJSONObject = banks.optJSONObject("bank1");
                    optJSONObject.put("type", "cheque");
                    chequeDocs.add(optJSONObject);
                }
                if (banks.has("bank2")) {
                    optJSONObject = banks.optJSONObject("bank2");
                    optJSONObject.put("type", "cheque");
                    chequeDocs.add(optJSONObject);
                }
                if (banks.has("bank3")) {
                    optJSONObject = banks.optJSONObject("bank3");
                    optJSONObject.put("type", "cheque");
                    chequeDocs.add(optJSONObject);
                }
                if (banks.has("bank4")) {
                    optJSONObject = banks.optJSONObject("bank4");
                    optJSONObject.put("type", "cheque");
                    chequeDocs.add(optJSONObject);
                }
                if (banks.has("bank5")) {
                    optJSONObject = banks.optJSONObject("bank5");
                    optJSONObject.put("type", "cheque");
                    chequeDocs.add(optJSONObject);
                }
                BseDocListAdapter bseDocListAdapter = brokerBse_DocSubmitActivity.mSignatureAdapter;
                arrayList = bseDocListAdapter.items;
                // The adapter's own item list is cleared and refilled from the activity list, then
                // notifyDataSetChanged redraws every row.
                arrayList.clear();
                arrayList.addAll(signatureDocs);
                bseDocListAdapter.notifyDataSetChanged();
                ChequeListAdapter chequeListAdapter = brokerBse_DocSubmitActivity.mChequeAdapter;
                ArrayList chequeItems = chequeListAdapter.items;
                chequeItems.clear();
                chequeItems.addAll(chequeDocs);
                chequeListAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this.activity, jSONObject.optString("message"), Toast.LENGTH_LONG).show();
                return;
            }
        } catch (JSONException e) {
            // A JSONException ends the handler, after the dialog is already dismissed, with the
            // app's failure text.
            Toast.makeText(this.activity, this.activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            return;
        }
    }
}
