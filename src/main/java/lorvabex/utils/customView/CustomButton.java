/*
 * A button that applies the custom_bold font through CustomFonts once the superclass constructor
 * has run.
 */
package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import lorvabex.common.R;

/** A button in the app's bold font. */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        // buttonStyle as the default style keeps the theme's button styling.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFonts.apply(this, R.font.custom_bold);
    }
}
