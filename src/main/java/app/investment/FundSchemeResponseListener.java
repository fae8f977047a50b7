/*
 * Volley callback for the fund-scheme request of OnlinePurchaseFragment. It logs the raw response
 * and closes the progress dialog. On status 0 it appends every entry of result.data to
 * fragment.schemes and opens the scheme dialog. The log insert is queued on ExecutorHolder's
 * executor through SaveRequestRunnable rather than run inline.
 */
package app.investment;

import android.app.ProgressDialog;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.util2.ApiUrls;
import kotlin.jvm.internal.Intrinsics;

public final class FundSchemeResponseListener implements Response.Listener {
   public final OnlinePurchaseFragment fragment;
   public final String schemeId;
   public final ProgressDialog progressDialog;

   public FundSchemeResponseListener(OnlinePurchaseFragment fragment, String schemeId, ProgressDialog progressDialog) {
      this.fragment = fragment;
      this.schemeId = schemeId;
      this.progressDialog = progressDialog;
   }

   @Override
   public final void onResponse(Object response) {
      String string = (String)response;
      Intrinsics.checkNotNull(string);
      long millise = System.currentTimeMillis();
      Date date = new Date(millise);
      SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
      // The pattern keeps its leading space, so 14:05 formats as " 14:05 PM".
      String timestamp = sdf.format(date);
      Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
      String url = ApiUrls.GET_FUND_SCHEAMES;
      Intrinsics.checkNotNullExpressionValue(url, "GET_FUND_SCHEAMES");
      OnlinePurchaseFragment fragment = this.fragment;
      ApiLogEntry log = new ApiLogEntry(this.schemeId, "GET REQ CONTAINS URL IN REQ", string, "Additional Purchase ", timestamp, url);
      ExecutorHolder.getInstance().executor.execute(new SaveRequestRunnable(fragment, log));
      this.progressDialog.dismiss();

      try {
         JSONObject fundSchemeResponse = new JSONObject(string);
         if (fundSchemeResponse.optInt("status") == 0) {
            JSONObject resultObj = fundSchemeResponse.optJSONObject("result");
            JSONArray data = resultObj.getJSONArray("data");
            int size = data.length();

            for(int i = 0; i < size; ++i) {
               JSONObject object = data.optJSONObject(i);
               // Entries are appended to the existing schemes list. BankSpinnerListener later
               // reads that list with a one-slot offset for its placeholder.
               fragment.schemes.add(object);
            }

            // Any other status skips the dialog, and so does a parse exception. An exception also
            // leaves schemes holding whatever entries were added before it.
            fragment.showSchemeDialog();
         }
      } catch (Exception e) {
         // a malformed response is ignored
      }
   }
}
