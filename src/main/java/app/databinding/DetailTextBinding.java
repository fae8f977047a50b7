/*
 * Gives callers direct references to the image, six regular-weight texts, one bold text and one
 * extra view of an item row, so they can set content without looking views up. The subclass passes
 * in every view except the last, and this base stores each one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/item_row_nfo: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DetailTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final CustomTextViewRegular customTextViewRegular3;
    public final CustomTextViewRegular customTextViewRegular4;
    public final CustomTextViewRegular customTextViewRegular5;
    public final CustomTextViewRegular customTextViewRegular6;
    public final CustomTextViewBold customTextViewBold;
    public final View c;

    /**
     * Passes 0 as ViewDataBinding's local field count, so no observable fields are tracked. Each
     * view argument is stored unchanged in the field of the same name.
     */
    protected DetailTextBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3, CustomTextViewRegular customTextViewRegular4, CustomTextViewRegular customTextViewRegular5, CustomTextViewRegular customTextViewRegular6, CustomTextViewBold customTextViewBold) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.customTextViewRegular3 = customTextViewRegular3;
        this.customTextViewRegular4 = customTextViewRegular4;
        this.customTextViewRegular5 = customTextViewRegular5;
        this.customTextViewRegular6 = customTextViewRegular6;
        this.customTextViewBold = customTextViewBold;
        // c is the only view not passed in: it is looked up under root by id, and findViewById
        // yields null when the layout has no such id.
        this.c = root.findViewById(R.id.c);
    }
}
