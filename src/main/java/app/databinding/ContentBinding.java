package app.databinding;

import android.view.View;

/**
 * Subclasses must pass both included bindings, since they are invalidated and queried without null
 * checks.
 */
public abstract class ContentBinding extends databinding.ViewDataBinding {

    public final GenericBinding content;
    public final IconTitleBinding toolbar;

    public ContentBinding(databinding.DataBindingComponent component, View rootView,
            GenericBinding content2, IconTitleBinding toolbar2) {
        super(2, rootView, component);

        content = content2;
        toolbar = toolbar2;
    }
}
