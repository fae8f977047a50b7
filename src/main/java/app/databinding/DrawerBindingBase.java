/*
 * Holds the drawer home screen's toolbar, the included nav header and dashboard bindings, the
 * drawer, a content frame, four images, a linear container and a list. The subclass passes them
 * in. content is a second name for the dashboard binding, and ringView holds the LinearLayout
 * argument named drawerLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/frag_broker_v2: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DrawerBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ClientHomeNavHeaderBinding navHeaderBinding;
    public final DashboardBindingBase dashboardBindingBase;
    public final DrawerLayout drawerLayout2;
    public final FrameLayout contentLayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LinearLayout ringView;
    public final RecyclerView recyclerView;
    public final DashboardBindingBase content;

    protected DrawerBindingBase(DataBindingComponent bindingComponent, View root, Toolbar toolbar, ClientHomeNavHeaderBinding navHeaderBinding, DashboardBindingBase dashboardBindingBase, DrawerLayout drawerLayout2, FrameLayout contentContainer, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout drawerLayout, RecyclerView recyclerView) {
        // Passes 1 as the local field count, reserving one observable slot in ViewDataBinding's
        // change tracking.
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.navHeaderBinding = navHeaderBinding;
        this.dashboardBindingBase = dashboardBindingBase;
        this.drawerLayout2 = drawerLayout2;
        this.contentLayout = contentContainer;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        // The LinearLayout parameter named drawerLayout becomes ringView, not the DrawerLayout;
        // the DrawerLayout itself is drawerLayout2.
        this.ringView = drawerLayout;
        this.recyclerView = recyclerView;
        // Reads a field assigned above, so it must stay after that line or it would store null.
        this.content = this.dashboardBindingBase;
    }
}
