package app.databinding;

import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Base binding for a title between a left icon and a right icon. Every field is final and is set
 * only by the constructor.
 */
public abstract class IconTitleBinding extends e1.i_2 {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final CustomTextViewBold titleView;

    public IconTitleBinding(e1.c_2 bindingComponent, View root,
                            ImageView leftIcon, ImageView rightIcon, CustomTextViewBold titleView) {
        super(0, root, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }
}
