/*
 * Holds an icon ImageView and a title text view as public final fields, for a binding that tracks
 * no observable local fields, as the 0 passed to ViewDataBinding shows.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ImageView faqIcon;
    public final CustomTextViewRegular faqTitleTV;

    public IconLabelBinding(DataBindingComponent bindingComponent, View root, ImageView faqIcon, CustomTextViewRegular faqTitleTV) {
        super(bindingComponent, root, 0);
        this.faqIcon = faqIcon;
        this.faqTitleTV = faqTitleTV;
    }
}
