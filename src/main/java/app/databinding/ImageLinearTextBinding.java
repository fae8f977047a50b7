/*
 * Base binding holding three views, an image, a linear layout and a custom title text, each
 * assigned once from constructor arguments. It passes 0 as the observed-field count because it
 * tracks no fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class ImageLinearTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    // views
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout linearLayout;
    public final lorvabex.utils.customView.CustomTextViewRegular titleText;

    public ImageLinearTextBinding(DataBindingComponent component, View rootView, android.widget.ImageView imageView0,
            android.widget.LinearLayout linearLayout2, lorvabex.utils.customView.CustomTextViewRegular titleText3) {
        super(component, rootView, 0);

        imageView = imageView0;
        linearLayout = linearLayout2;
        titleText = titleText3;
    }
}
