package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

import e1.c_2;
import e1.i_2;

public abstract class IconRowBinding extends i_2 {

    /**
     * The container, icon and label are stored exactly as passed. The fields are final, so no view
     * can be replaced after construction.
     */
    public IconRowBinding(c_2 bindingComponent, View view, RelativeLayout containerLayout, ImageView iconImage, CustomTextViewRegular labelText) {
        super(0, view, bindingComponent);
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public static final int initialValue = 0;

    public final RelativeLayout containerLayout;

    public final ImageView iconImage;

    public final CustomTextViewRegular labelText;

}
