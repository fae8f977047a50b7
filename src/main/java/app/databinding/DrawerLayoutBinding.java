/*
 * Binds drawer_layout_content: the DrawerLayout plus two included layouts. The included views are
 * turned into their own bindings, so callers reach the dashboard and the drawer header through
 * typed objects. inflate and bind go through the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
    public final DetailScreenBinding content;
    public final androidx.drawerlayout.widget.DrawerLayout contentLayout;
    public final ClientHomeNavHeaderBinding includeDrawer;

    /**
     * content and includeDrawer arrive as plain views and are converted here with
     * DataBindingUtil.bind, so the subclass only needs to find them by id.
     */
    protected DrawerLayoutBinding(DataBindingComponent bindingComponent, View root, View content, androidx.drawerlayout.widget.DrawerLayout contentLayout, View includeDrawer) {
        super(bindingComponent, root, 0);
        // The dashboard and the drawer header are includes: their bindings.
        this.content = DataBindingUtil.bind(content);
        this.contentLayout = contentLayout;
        this.includeDrawer = DataBindingUtil.bind(includeDrawer);
    }
    public static DrawerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.drawer_layout_content, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds an already inflated view of drawer_layout_content through the default component and
     * casts the result to this type.
     */
    public static DrawerLayoutBinding bind(View view) {
        return (DrawerLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.drawer_layout_content);
    }
}
