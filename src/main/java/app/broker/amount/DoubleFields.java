/*
 * Parses an EditText's text as a double; empty or non-numeric text throws NumberFormatException.
 */
package app.broker.amount;

import android.widget.EditText;

public abstract class DoubleFields {

    public static double readDouble(EditText target) {
        return Double.parseDouble(target.getText().toString());
    }
}
