/*
 * Reacts to a target-scheme choice on the switch screen. A real choice records its schemeGroupId,
 * marks the scheme as changed, and resets the payment mode and selected target. Then, unless
 * re-authentication is needed, it shows a non-cancelable progress dialog and hides switchLayout.
 * It builds the switch-scheme URL and queues an uncached authenticated request whose two listeners
 * both receive the dialog. Choosing item 0 only clears schemeGroupId.
 */
package app.network3;

import app.broker.amount.ViewUtils;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import app.portfolio.InvestmentTypeResponseListener;
import app.order.SwitchRetryPolicy;
import com.android.volley.toolbox.Volley;
import org.json.JSONObject;

public final class SchemeSelectionListener3 implements AdapterView.OnItemSelectedListener {
    public final SwitchFundFragment host;

    public SchemeSelectionListener3(SwitchFundFragment switchFundFragment) {
        this.host = switchFundFragment;
    }

    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        SwitchFundFragment switchFundFragment = this.host;
        String str = "";
        // The spinner's current selection is read instead of the position argument.
        int selectedItemPosition = switchFundFragment.targetSchemeSpinner.getSelectedItemPosition();
        if (selectedItemPosition != 0) {
            // Spinner item 0 has no list entry, so entries sit one lower: item 3 reads index 2.
            switchFundFragment.schemeGroupId = ((JSONObject) switchFundFragment.targetSchemeJsonList.get(selectedItemPosition - 1)).optString("schemeGroupId");
            switchFundFragment.schemeChanged = true;
            switchFundFragment.paymentModeGroup.clearCheck();
            switchFundFragment.selectedTargetScheme = "";
            if (switchFundFragment.codeType.equalsIgnoreCase("3")) {//Mfu
                // 0 is View.VISIBLE; the switch button is also relabelled.
                switchFundFragment.submitButton.setVisibility(0);
                switchFundFragment.switchButton.setText(switchFundFragment.getString(R.string.txt_switch_via_agent));
            }
            String schemeGroupId = switchFundFragment.schemeGroupId;
            UserSession investorProfile = switchFundFragment.investorProfile;
            // When checkReAuth returns true, the selection state set above is kept but no request
            // is sent.
            if (!AppUtils.checkReAuth(switchFundFragment.requireContext(), investorProfile)) {
                // No title or message, indeterminate and not cancelable; the custom layout then
                // replaces its content.
                ProgressDialog show = ProgressDialog.show(switchFundFragment.clientActivity, null, null, true, false);
                show.setContentView(R.layout.progress_custom);
                ViewUtils.setWindowColor(0,show.getWindow());
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://");
                    sb.append(switchFundFragment.investorProfile.getBaseHost());
                    sb.append(switchFundFragment.investorProfile.getBasePath());
                    sb.append(ApiUrls.SWITCH_SCHEME_PATH);
                    sb.append("schemeGroupId=");
                    sb.append(schemeGroupId);
                    sb.append("&subType=SWO&investorUid=").append(SessionUtils .getInvestorUid(investorProfile)).append("&selectedUser=").append(SessionUtils .getSelectedUser(investorProfile));
                    if (switchFundFragment.codeType.equals("3")) {
                        //MFU
                        sb.append("&hasMfuCode=true");
                    }else if(switchFundFragment.codeType.equals("2")) {
                        //bse
                        sb.append("&hasBseCode=true");
                    } else if (switchFundFragment.codeType.equals("4")) {
                        //NSEINVEST
                        sb.append("&hasNseInvestCode=true");
                    }
                    str = sb.toString();
                } catch (Exception ignored) {
                }
                // 8 is View.GONE.
                switchFundFragment.switchLayout.setVisibility(8);
                // The same keyed URL is used for the request and handed to the response listener.
                String appendRefreshKey = AppUtils.appendRefreshKey(str, investorProfile);
                AuthenticatedStringRequest2 authenticatedStringRequest2 = new AuthenticatedStringRequest2(switchFundFragment, appendRefreshKey, new InvestmentTypeResponseListener(switchFundFragment, appendRefreshKey, show,1), new ErrorResponseListener3(switchFundFragment, show));
                authenticatedStringRequest2.setRetryPolicy(new SwitchRetryPolicy(switchFundFragment));
                // The screen's one request queue is made on first use and stopped at destroy.
                if (switchFundFragment.requestQueue == null) {
                    switchFundFragment.requestQueue = Volley.newRequestQueue(switchFundFragment.clientActivity,null);
                }
                // Caching is off, so each selection fetches afresh rather than reusing an earlier
                // response.
                authenticatedStringRequest2.setShouldCache(false);
                switchFundFragment.requestQueue.add(authenticatedStringRequest2);
                return;
            }
            return;
        }
        switchFundFragment.schemeGroupId = "";
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
