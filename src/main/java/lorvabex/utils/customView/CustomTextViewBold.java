package lorvabex.utils.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import lorvabex.common.R;

/** A text view in the app's bold font. */
public class CustomTextViewBold extends AppCompatTextView {

    public CustomTextViewBold(Context context) {
        this(context, null);
    }

    public CustomTextViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFonts.apply(this, R.font.custom_bold);
    }
}
