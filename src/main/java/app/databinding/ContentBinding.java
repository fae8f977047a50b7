/*
 * Base binding that holds two nested bindings, content and toolbar, and passes 2 to
 * ViewDataBinding as its count of locally observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class ContentBinding extends ViewDataBinding {

    public final GenericBinding content;
    public final IconTitleBinding toolbar;

    public ContentBinding(DataBindingComponent component, View rootView,
            GenericBinding content2, IconTitleBinding toolbar2) {
        super(component, rootView, 2);

        content = content2;
        toolbar = toolbar2;
    }
}
