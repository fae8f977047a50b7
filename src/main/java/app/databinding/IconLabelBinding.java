package app.databinding;

import android.view.View;
import android.widget.ImageView;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class IconLabelBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ImageView faqIcon;
    public final CustomTextViewRegular faqTitleTV;

    public IconLabelBinding(DataBindingComponent bindingComponent, View root, ImageView faqIcon, CustomTextViewRegular faqTitleTV) {
        // Passes 0 because there are no nested bindings. The icon and title are fixed at
        // construction.
        super(0, root, bindingComponent);
        this.faqIcon = faqIcon;
        this.faqTitleTV = faqTitleTV;
    }
}
