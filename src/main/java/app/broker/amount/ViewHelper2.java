/*
 * Small view and string helpers for order forms.
 */
package app.broker.amount;

import android.widget.TextView;

import org.json.JSONObject;

public abstract class ViewHelper2 {

    /**
     * Appends a, b and the JSONObject's string form in that order, returning the whole builder
     * content, including anything already in it.
     */
    public static String appendParts(StringBuilder builder, String a, String b, JSONObject json) {
        builder.append(a);
        builder.append(b);
        builder.append(json);
        return builder.toString();
    }

    public static void setTextFromResource(OptionOrderForm form, int resourceId, TextView textView) {
        textView.setText(form.getResources().getString(resourceId));
    }
}
