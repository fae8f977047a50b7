/*
 * An edit text that applies the custom_regular font through CustomFonts once the superclass
 * constructor has run.
 */
package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import lorvabex.common.R;

/** An edit text in the app's regular font. */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        // editTextStyle as the default style keeps the theme's edit text styling.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFonts.apply(this, R.font.custom_regular);
    }
}
