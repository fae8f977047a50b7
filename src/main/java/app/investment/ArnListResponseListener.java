/*
 * Volley callback for the ARN list request of OnlinePurchaseFragment. It closes the progress
 * dialog and gives fragment.arnList a new list. On status 0 it fills that list with each JSON
 * entry of result.data and collects each entry's arnNo in a parallel list. Status -1 shows the
 * server message as a short toast. The finally block runs after success, a non-zero status or an
 * exception, and decides whether the ARN row is shown.
 */
package app.investment;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.databinding.PaymentBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class ArnListResponseListener implements Response.Listener {
   public final ProgressDialog progressDialog;
   public final OnlinePurchaseFragment fragment;

   public ArnListResponseListener(ProgressDialog progressDialog, OnlinePurchaseFragment fragment) {
      this.progressDialog = progressDialog;
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(Object response) {
      String arnResponse = (String)response;
      this.progressDialog.dismiss();
      ArrayList list = new ArrayList();
      OnlinePurchaseFragment fragment = this.fragment;
      // Replacing the list first drops entries from any earlier response, so after a parse
      // exception the list holds only what this response added.
      fragment.arnList = list;
      ArrayList arnNumbers = new ArrayList();

      try {
         JSONObject object = new JSONObject(arnResponse);
         if (object.optInt("status") == 0) {
            JSONArray data = object.optJSONObject("result").optJSONArray("data");
            int length = data.length();

            for(int i = 0; i < length; ++i) {
               JSONObject arnobj = data.getJSONObject(i);
               arnNumbers.add(arnobj.optString("arnNo"));
               ArrayList arnList = fragment.arnList;
               Intrinsics.checkNotNull(arnList);
               arnList.add(arnobj);
            }
         } else if (object.optInt("status") == -1) {
            Toast.makeText(fragment.getActivity(), object.optString("message"), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception e) {
         // a malformed response leaves the list as parsed so far
      } finally {
         ArrayList arnList = fragment.arnList;
         Intrinsics.checkNotNull(arnList);
         // the ARN picker is only shown when there is more than one ARN
         if (arnList.size() > 1) {
            ((PaymentBinding)fragment.getBinding()).arnLayout.setVisibility(0);
            // arnNumbers and arnList grow together, so spinner index i matches arnList entry i.
            // With two entries the row is VISIBLE (0) and the spinner gets both arnNo strings;
            // with one or none the row is GONE (8).
            fragment.populateArnSpinner(arnNumbers);
         } else {
            ((PaymentBinding)fragment.getBinding()).arnLayout.setVisibility(8);
         }
      }

   }
}
