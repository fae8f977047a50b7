/*
 * Static text helpers: one sets a TextView to a string resource looked up through a LotOrderForm's
 * resources, and the others count the characters in a field's text.
 */
package app.broker.amount;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ViewHelper {

    public static void setTextFromResource(LotOrderForm form, int messageId, TextView textView) {
        String resourceString = form.getResources().getString(messageId);
        textView.setText(resourceString);
    }

    public static int getTextLength(TextInputEditText textInputEditText) {
        // String.valueOf turns a null text into "null", so the length is then 4, not 0.
        String textViewValue = String.valueOf(textInputEditText.getText());
        return textViewValue.length();
    }
    /** The same length for any text field (the nominee form's EditTexts). */
    public static int getTextLength(TextView textView) {
        return String.valueOf(textView.getText()).length();
    }
}
