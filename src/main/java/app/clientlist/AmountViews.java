/*
 * Shows the month name in the given TextView and returns that month's amount, formatted by the
 * caller's NumberFormat. The caller must display the returned text itself.
 */
package app.clientlist;

import android.widget.TextView;

import java.text.NumberFormat;

import org.json.JSONObject;

public abstract class AmountViews {
    public static String bindAmount(TextView textView, String monthName, JSONObject monthJson, String amountKey, NumberFormat numberFormat) {
        textView.setText(monthName);
       return numberFormat.format(monthJson.optDouble(amountKey));
    }
}
