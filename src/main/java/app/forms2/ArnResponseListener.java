/*
 * Handles the ARN list response for the SIP form. It replaces the fragment's arnList with a new
 * list and adds each entry of result.data to it, collecting each entry's arnNo string as well. In
 * the finally block it shows the ARN picker only when more than one ARN was loaded. A status of -1
 * shows the server message as a short toast instead.
 */
package app.forms2;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.databinding.BaseFormBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ArnResponseListener implements Response.Listener {
   public final ProgressDialog dialog;
   public final SipPurchaseFragment fragment;

   public ArnResponseListener(ProgressDialog progressDialog, SipPurchaseFragment sipPurchaseFragment) {
      this.dialog = progressDialog;
      this.fragment = sipPurchaseFragment;
   }

   @Override
   public void onResponse(Object response) {
      String responseText = (String)response;
      this.dialog.dismiss();
      ArrayList arrayList = new ArrayList();
      // The list is reset before parsing, so a failed or empty response leaves arnList empty and
      // the finally block hides the picker.
      fragment.arnList = arrayList;
      ArrayList arnId = new ArrayList();

      try {
         JSONObject jsonObject = new JSONObject(responseText);
         int status = jsonObject.optInt("status");
         if (status == 0) {
            JSONArray jsonArray = jsonObject.optJSONObject("result").optJSONArray("data");
            int length = jsonArray.length();

            for(int i2 = 0; i2 < length; ++i2) {
               JSONObject json = jsonArray.getJSONObject(i2);
               // Index i of arnId matches index i of arnList. PurchaseClickListener reads arnList
               // at the spinner position minus one.
               arnId.add(json.optString("arnNo"));
               fragment.arnList.add(json);
            }
         } else if (jsonObject.optInt("status") == -1) {
            String msg = jsonObject.optString("message");
            Toast.makeText(fragment.getContext(), msg, Toast.LENGTH_SHORT).show();
         }
      } catch (Exception e) {
      } finally {
        // With zero or one ARN the picker stays hidden. When there is exactly one,
        // PurchaseClickListener uses that single entry directly.
        if (fragment.arnList.size() > 1) {
            ((BaseFormBinding)fragment.getBinding()).arnLayout.setVisibility(View.VISIBLE);
            fragment.populateArnSpinner(arnId);
         } else {
               ((BaseFormBinding)fragment.getBinding()).arnLayout.setVisibility(View.GONE);
         }
      }

   }
}
