/*
 * Handles the response to the scheme-list request. It closes the progress dialog and parses the
 * text as JSON. When status is 0, it appends each object of result.data to the fragment's schemes
 * list and then opens the scheme dialog.
 */
package app.forms2;

import android.app.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ArnListResponseListener implements Response.Listener {
    public final ProgressDialog dialog;
    public final SipPurchaseFragment fragment;

    public ArnListResponseListener(ProgressDialog progressDialog, SipPurchaseFragment sipPurchaseFragment) {
        this.dialog = progressDialog;
        this.fragment = sipPurchaseFragment;
    }

    @Override
   public void onResponse(Object response) {
      String responseText = (String)response;
      ProgressDialog progressDialog = this.dialog;
      // A null dialog is allowed and simply skipped.
      if (progressDialog != null) {
         progressDialog.dismiss();
      }

      SipPurchaseFragment tmp = this.fragment;
      int counter = 0;
      try {
         JSONObject jsonObject = new JSONObject(responseText);
         // optInt returns 0 for a missing status, so a body without one counts as success. Any
         // other value returns without touching schemes or showing the dialog.
         if (jsonObject.optInt("status") != 0) {
            return;
         }

         JSONArray schemesArray = jsonObject.optJSONObject("result").getJSONArray("data");
         int length = schemesArray.length();

         while (counter < length) {
            // Appends rather than replaces, so entries from earlier responses stay in the list;
            // optJSONObject yields null for an element that is not an object.
            tmp.schemes.add(schemesArray.optJSONObject(counter));
            counter++;
         }

         // Reached only after every entry is added. A parse error, such as a missing result
         // object, skips the dialog and is swallowed by the catch.
         tmp.showSchemeDialog();
      } catch (Exception e) {
      }

   }
}
