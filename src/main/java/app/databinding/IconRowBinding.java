/*
 * Holds references to a row's container, icon and label, which come in through the constructor,
 * and to a scheme image and scheme name found on the root view by id. rowLayout is a second name
 * for the container, not a separate view. The class has no inflate or bind helpers and binds no
 * data.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.Button;
import android.widget.TextView;

public abstract class IconRowBinding extends ViewDataBinding {

    public IconRowBinding(DataBindingComponent bindingComponent, View view, RelativeLayout containerLayout, ImageView iconImage, CustomTextViewRegular labelText) {
        super(bindingComponent, view, 0);
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        // the row's container: the list's view of the row, and what a tap on the row hits
        this.rowLayout = containerLayout;
        // Both lookups search the root's descendants and return null when no view has the id,
        // whatever views were passed in.
        this.schemeImage = view.findViewById(R.id.schemeImage);
        this.schemeNameText = view.findViewById(R.id.schemeNameText);
    }

    public static final int initialValue = 0;

    public final RelativeLayout containerLayout;

    public final ImageView iconImage;

    public final CustomTextViewRegular labelText;

    public final RelativeLayout rowLayout;

    public final ImageView schemeImage;

    public final TextView schemeNameText;

}
