/*
 * Holds the no-data layout's views. An ImageView and a CustomTextViewRegular are passed in, while
 * three plain Views and a LinearLayout are looked up by id. Two further fields alias the passed-in
 * views under empty-state names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.LinearLayout;

/**
 * Binding for layout/content_no_data_layout: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {
    public final ImageView imageView;
    public final CustomTextViewRegular customTextViewRegular;
    public final View c;
    public final View hide;
    public final View setVisibility;
    public final ImageView emptyStateIcon;
    public final LinearLayout emptyStateLayout;
    public final CustomTextViewRegular emptyStateText;

    protected ImageTextBinding3(DataBindingComponent bindingComponent, View root, ImageView imageView, CustomTextViewRegular customTextViewRegular) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.customTextViewRegular = customTextViewRegular;
        // Each lookup yields null when its id is missing from this tree.
        this.c = root.findViewById(R.id.c);
        this.hide = root.findViewById(R.id.hide);
        this.setVisibility = root.findViewById(R.id.setVisibility);
        // The same object as imageView, assigned after it; likewise emptyStateText below shares
        // customTextViewRegular.
        this.emptyStateIcon = this.imageView;
        this.emptyStateLayout = root.findViewById(R.id.emptyStateLayout);
        this.emptyStateText = this.customTextViewRegular;
    }
}
