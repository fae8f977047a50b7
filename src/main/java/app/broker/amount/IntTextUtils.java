/*
 * Reads an EditText as an int; empty or non-numeric text throws NumberFormatException.
 */
package app.broker.amount;

import android.widget.EditText;

public abstract class IntTextUtils
{
    public static int parseIntText( final EditText editText )
    {
        return Integer.parseInt( editText.getText( ).toString( ) );
    }
}
