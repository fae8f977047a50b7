/*
 * Success handler for the OrderFragment's portfolio GET. It logs the raw response with the current
 * time of day and the base URL, dismisses the progress dialog if there is one, and then parses the
 * body. On status 0, the result object names two holdings in its "keys" array, and their units and
 * amounts are formatted into the fragment's two rows. Row order and labels depend on whether the
 * first key is "longTerm". On status -1 the server's message is shown as a toast, and any other
 * status changes nothing.
 */
package app.network3;

import android.app.ProgressDialog;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ApiUrls;

import com.android.volley.Response;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PortfolioResponseListener implements Response.Listener {
    public final ProgressDialog progressDialog;
    public final String tag;
    public final OrderFragment fragment;

    public PortfolioResponseListener(OrderFragment orderFragment, String str, ProgressDialog progressDialog) {
        this.fragment = orderFragment;
        this.tag = str;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        // With Locale.ENGLISH, a time of 14:05 formats as " 14:05 PM", including the leading
        // space.
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        OrderFragment.logEvent(this.fragment, this.tag, "GET REQ CONTAINS URL IN REQ", response, format, ApiUrls.BASE_URL);
        ProgressDialog progressDialog = this.progressDialog;
        // A null dialog is allowed here and simply skipped.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            // Any exception from here on, such as malformed JSON or a missing "result", "keys" or
            // holding object, is swallowed. The views are then left as they were, or only partly
            // updated.
            JSONObject jSONObject = new JSONObject(response);
            int optInt = jSONObject.optInt("status");
            OrderFragment orderFragment = this.fragment;
            if (optInt == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // keys[0] decides the layout and keys[1] names the other holding. Both are used as
                // field names inside result.
                JSONArray optJSONArray = optJSONObject.optJSONArray("keys");
                String optString = optJSONArray.optString(0);
                String optString2 = optJSONArray.optString(1);
                JSONObject optJSONObject2 = optJSONObject.optJSONObject(optString);
                JSONObject optJSONObject3 = optJSONObject.optJSONObject(optString2);
                // Indian-English currency format with 0 to 2 fraction digits. For example, 1500
                // prints with no decimals and 1234.567 rounds to two decimals.
                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                currencyInstance.setMinimumFractionDigits(0);
                currencyInstance.setMaximumFractionDigits(2);
                // When the first key equals "longTerm" in any case, its values fill the first row
                // under long-term labels and the second key fills the second row. Otherwise, the
                // first key's units and amount go to the second row and the second key's to the
                // first, under short-term labels.
                if (optString.equalsIgnoreCase("longTerm")) {
                    orderFragment.firstLabel.setText(orderFragment.getString(R.string.p6_label_long_term_units));
                    orderFragment.secondLabel.setText(orderFragment.getString(R.string.p9_label_long_term));
                    DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                    String format2 = decimalFormat.format(optJSONObject2.optDouble("units"));
                    String format3 = decimalFormat.format(optJSONObject3.optDouble("units"));
                    // Units are shown to four decimals, but a value that rounds to zero prints as
                    // "0". For example, 0.00004 gives "0.0000" and so shows "0", while 12.5 shows
                    // "12.5000".
                    if (format2.equals("0.0000")) {
                        orderFragment.firstUnitsText.setText("0");
                    } else {
                        orderFragment.firstUnitsText.setText(format2);
                    }
                    if (format3.equals("0.0000")) {
                        orderFragment.secondUnitsText.setText("0");
                    } else {
                        orderFragment.secondUnitsText.setText(format3);
                    }
                    String formattedAmount = currencyInstance.format(optJSONObject2.optDouble("amount"));
                    orderFragment.firstAmountText.setText(formattedAmount);
                    String formattedAmount2 = currencyInstance.format(optJSONObject3.optDouble("amount"));
                    orderFragment.secondAmountText.setText(formattedAmount2);
                    return;
                }
                orderFragment.secondLabel.setText(orderFragment.getString(R.string.p6_label_short_term_units));
                orderFragment.firstLabel.setText(orderFragment.getString(R.string.p9_label_short_term));
                DecimalFormat decimalFormat2 = new DecimalFormat("0.0000");
                String format4 = decimalFormat2.format(optJSONObject2.optDouble("units"));
                String format5 = decimalFormat2.format(optJSONObject3.optDouble("units"));
                if (format4.equals("0.0000")) {
                    orderFragment.secondUnitsText.setText("0");
                } else {
                    orderFragment.secondUnitsText.setText(format4);
                }
                if (format5.equals("0.0000")) {
                    orderFragment.firstUnitsText.setText("0");
                } else {
                    orderFragment.firstUnitsText.setText(format5);
                }
                String formattedAmount3 = currencyInstance.format(optJSONObject2.optDouble("amount"));
                orderFragment.secondAmountText.setText(formattedAmount3);
                String formattedAmount4 = currencyInstance.format(optJSONObject3.optDouble("amount"));
                orderFragment.firstAmountText.setText(formattedAmount4);
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(orderFragment.context, jSONObject.optString("message"), 0).show();
            }
        } catch (Exception ignored) {
        }
    }
}
