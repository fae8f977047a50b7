package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
    public final View content;
    public final LinearLayout contentLayout;
    public final View includeDrawer;

    protected DrawerLayoutBinding(DataBindingComponent bindingComponent, View root, View content, LinearLayout contentLayout, View includeDrawer) {
        super(bindingComponent, root, 0);
        this.content = content;
        this.contentLayout = contentLayout;
        this.includeDrawer = includeDrawer;
    }
}
