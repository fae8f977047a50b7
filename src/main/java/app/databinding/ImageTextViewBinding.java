/*
 * Abstract base that stores an icon image and a title text handed in by a subclass, and passes
 * zero local fields to the base so nothing observable is tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextViewBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;

    public ImageTextViewBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView icon, TextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
    }

}
