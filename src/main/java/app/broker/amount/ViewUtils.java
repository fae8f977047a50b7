/*
 * Two small view helpers: one strips a pattern from an EditText's text and parses a long, which
 * throws NumberFormatException if the result is empty or non-numeric. The other paints a window's
 * background in one solid colour.
 */
package app.broker.amount;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.EditText;

public abstract class ViewUtils
{
    public static long parseLongText( final EditText editText, final String regex, final String replacement )
    {
        return Long.parseLong( editText.getText( ).toString( ).replaceAll( regex, replacement ) );
    }

    public static void setWindowColor( final int color, final Window window )
    {
        window.setBackgroundDrawable( new ColorDrawable( color ) );
    }
}
