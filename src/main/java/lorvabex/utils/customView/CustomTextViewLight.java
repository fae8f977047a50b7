package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import lorvabex.common.R;

/** A text view in the app's light font. */
public class CustomTextViewLight extends AppCompatTextView {

    public CustomTextViewLight(Context context) {
        this(context, null);
    }

    public CustomTextViewLight(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextViewLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFonts.apply(this, R.font.custom_light);
    }
}
