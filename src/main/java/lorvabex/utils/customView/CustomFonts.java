package lorvabex.utils.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/** The app's fonts (res/font), applied by the custom text views; the platform default where one can't load. */
final class CustomFonts {

    private CustomFonts() {
    }

    static void apply(TextView view, int fontRes) {
        if (view.isInEditMode()) {
            return;
        }
        Context context = view.getContext();
        try {
            Typeface typeface = ResourcesCompat.getFont(context, fontRes);
            if (typeface != null) {
                view.setTypeface(typeface);
            }
        } catch (RuntimeException e) {
            view.setTypeface(Typeface.DEFAULT);
        }
    }
}
