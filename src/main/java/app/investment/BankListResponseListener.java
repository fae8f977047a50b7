package app.investment;

import android.app.ProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ApiUrls;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses the bank-list response. It sets fragment.investId and bankList from the BSE or NSE shape,
 * then shows the list in the fragment's bank adapter (type "bankBSE").
 */
public final class BankListResponseListener implements Response.Listener {
   public final DetailFragment fragment;
   public final String requestTag;
   public final ProgressDialog progressDialog;

   public BankListResponseListener(DetailFragment fragment, String requestTag, ProgressDialog progressDialog) {
      this.fragment = fragment;
      this.requestTag = requestTag;
      this.progressDialog = progressDialog;
   }

   @Override
   public final void onResponse(Object response) {
      String responseString = (String)response;
      DetailFragment fragment = this.fragment;
      long currentTimeMillis = System.currentTimeMillis();
      Date date = new Date(currentTimeMillis);
      // Gives a leading space, a 24-hour hour and an AM/PM marker, for example " 14:05 PM".
      SimpleDateFormat format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
      String timestamp = format.format(date);
      Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
      String url = ApiUrls.GET_BANK_LIST;
      // The response is logged before the dialog closes and before parsing, so malformed responses
      // are logged too.
      fragment.saveLog(this.requestTag, "GET REQ CONTAINS URL IN REQ", responseString, timestamp, url);
      this.progressDialog.dismiss();
      System.out.getClass();

      try {
         JSONObject object = new JSONObject(responseString);
         // Only status 0 changes any state.
         if (object.optInt("status") == 0) {
            JSONArray banks;
            // BSE and NSE return the investor and its banks in different shapes
            if (!fragment.isNse) {
               // Only the first investor record is read. Any further records are ignored.
               JSONObject investorObj = object.optJSONObject("result").getJSONArray("data").optJSONObject(0);
               fragment.investId = investorObj.optString("bseid");
               // If this throws, investId has already been updated while bankList keeps its old
               // contents.
               banks = investorObj.getJSONArray("banks");
            } else {
               JSONObject investorObj = object.getJSONArray("result").getJSONObject(0);
               fragment.investId = investorObj.optString("nseInvestid");
               banks = investorObj.getJSONArray("bankDetails");
            }

            // The list is replaced only after both lookups succeed. optJSONObject adds null for
            // items that are not objects.
            fragment.bankList = new ArrayList();
            if (banks.length() > 0) {
               for(int i = 0; i < banks.length(); ++i) {
                  JSONObject bank = banks.optJSONObject(i);
                  fragment.bankList.add(bank);
               }
            }

            if (fragment.bankList.size() > 0) {
               fragment.sharedHelper.setData("bankBSE", fragment.bankList);
            } else {
               // An empty bank list is saved as a single empty JSONObject, so the stored list
               // always has at least one element. Both exchanges use type "bankBSE".
               JSONObject emptyBank = new JSONObject();
               fragment.bankList.add(emptyBank);
               fragment.sharedHelper.setData("bankBSE", fragment.bankList);
            }
         }
      } catch (Exception e) {
      }

   }
}
