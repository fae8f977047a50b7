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
    public final FrameLayout homeContent;
    public final ImageView logoImage;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final LinearLayout drawerLayout;
    public final RecyclerView contactList;

    protected DrawerHomeBindingBase(DataBindingComponent bindingComponent, View root, ClientHomeNavHeaderBinding navMenu, DetailScreenBinding detailsScreen, DrawerLayout drawerLayout2, FrameLayout homeContent, ImageView logoImage, ImageView imageView1, ImageView imageView2, LinearLayout drawerLayout, RecyclerView contactList) {
        super(bindingComponent, root, 2);
        this.navMenu = navMenu;
        this.detailsScreen = detailsScreen;
        this.drawerLayout2 = drawerLayout2;
        this.homeContent = homeContent;
        this.logoImage = logoImage;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.drawerLayout = drawerLayout;
        this.contactList = contactList;
    }
}
