package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class IconRowBinding extends ViewDataBinding {

    /**
     * The container, icon and label are stored exactly as passed. The fields are final, so no view
     * can be replaced after construction.
     */
    public IconRowBinding(DataBindingComponent bindingComponent, View view, RelativeLayout containerLayout, ImageView iconImage, CustomTextViewRegular labelText) {
        super(bindingComponent, view, 0);
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public static final int initialValue = 0;

    public final RelativeLayout containerLayout;

    public final ImageView iconImage;

    public final CustomTextViewRegular labelText;

}
