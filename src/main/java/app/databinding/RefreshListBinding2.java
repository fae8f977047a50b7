/*
 * Holds the views of a refreshable list screen with an icon and empty, error and title texts; a
 * subclass passes six views, and the constructor adds icon and container as second names for
 * imageView and linearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView emptyText;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView errorText;
    public final TextView titleText;
    public final ImageView icon;
    public final LinearLayout container;

    protected RefreshListBinding2(DataBindingComponent bindingComponent, View root, ImageView imageView, LinearLayout linearLayout, TextView emptyText, SwipeRefreshLayout refreshLayout, TextView errorText, TextView titleText) {
        // Passes 0 local fields, so this base observes no fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.errorText = errorText;
        this.titleText = titleText;
        // icon and imageView are the same view, as are container and linearLayout; changing either
        // name changes the one view.
        this.icon = this.imageView;
        this.container = this.linearLayout;
    }
}
