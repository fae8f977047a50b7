package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract base holding the icon and title views; passes 0 as the first superclass argument.
 */
public abstract class ImageTextViewBinding extends databinding.ViewDataBinding {

    public final ImageView icon;
    public final TextView title;

    public ImageTextViewBinding(databinding.DataBindingComponent _bindingComponent, View _root,
        ImageView icon, TextView title
    ) {
        super(0, _root, _bindingComponent
        );
        this.icon = icon;
        this.title = title;
    }

}
