/*
 * Returns an EditText's current text with every match of a regular expression replaced, as
 * String.replaceAll does.
 */
package app.broker.amount;

import android.widget.EditText;

public abstract class EditTextUtils
{
    public static String replaceText( final EditText editText, final String regex, final String replacement )
    {
        return editText.getText( ).toString( ).replaceAll( regex, replacement );
    }
}
