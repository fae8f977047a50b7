/*
 * Holds the client home screen's drawer, the included navigation header and detail-screen
 * bindings, a frame, images, a drawer container and a contact list. Many fields are second names
 * for one argument: homeContent, content and detailsScreen reach the same binding, as do navMenu
 * and includeDrawer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/frag_client_home4: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DrawerHomeBindingBase extends ViewDataBinding {
    public final ClientHomeNavHeaderBinding navMenu;
    public final DetailScreenBinding detailsScreen;
    public final DrawerLayout drawerLayout2;
    public final DetailScreenBinding homeContent;
    public final DetailScreenBinding content;
    public final ClientHomeNavHeaderBinding includeDrawer;
    public final FrameLayout frameContent;
    public final FrameLayout footerButton;
    public final ImageView headerButton;
    public final ImageView topAction;
    public final LinearLayout drawerContent;
    public final ImageView logoImage;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final DrawerLayout drawerLayout;
    public final RecyclerView contactList;

    protected DrawerHomeBindingBase(DataBindingComponent bindingComponent, View root, ClientHomeNavHeaderBinding navMenu, DetailScreenBinding detailsScreen, DrawerLayout drawerLayout2, FrameLayout homeContent, ImageView logoImage, ImageView imageView1, ImageView imageView2, LinearLayout drawerLayout, RecyclerView contactList) {
        // Passes 2 as the local field count, giving ViewDataBinding two observable slots.
        super(bindingComponent, root, 2);
        this.navMenu = navMenu;
        this.detailsScreen = detailsScreen;
        this.drawerLayout2 = drawerLayout2;
        this.homeContent = detailsScreen;
        this.content = detailsScreen;
        this.includeDrawer = navMenu;
        // Both frameContent and footerButton hold the FrameLayout argument named homeContent,
        // while the homeContent field is the detail-screen binding. The same name stands for two
        // types, so check which one a caller means.
        this.frameContent = homeContent;
        this.footerButton = homeContent;
        this.headerButton = imageView1;
        this.topAction = imageView2;
        // drawerContent is the LinearLayout argument named drawerLayout, whereas the drawerLayout
        // field is set below from the DrawerLayout drawerLayout2.
        this.drawerContent = drawerLayout;
        this.logoImage = logoImage;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.drawerLayout = drawerLayout2;
        this.contactList = contactList;
    }
}
