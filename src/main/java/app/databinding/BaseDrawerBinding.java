/*
 * Holds typed references to the views of a drawer screen (toolbar, drawer layout, content frame,
 * icons, navigation list and logout row) plus a nested binding object for a header. The static
 * inflate and bind methods produce an instance tied to layout client_home_layout5 using the
 * default binding component. Several fields are second names for constructor arguments, and three
 * more views are found by id under the root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class BaseDrawerBinding extends ViewDataBinding {
    
    
    public static final int STATE_NONE = 0;
    
    
    
    
    
    
    
    
    
    
    
    public final Toolbar toolbar;
    
    /**
     * navHeader is a nested ContentHomeBinding passed in by the caller and reached through this
     * object.
     */
    public final ContentHomeBinding navHeader;
    
    public final DrawerLayout drawerLayout;
    
    public final FrameLayout frameContent;
    
    public final ImageView imgMenuDrawer;
    
    public final ImageView imgProfile;
    
    public final ImageView backIcon;
    
    public final ImageView losgoView;
    
    public final LinearLayout lytLogout;
    
    public final RecyclerView rvNavigationMenu;
    
    public final ImageView ivRightIcon;
    
    public final ImageView menuIcon;
    
    public final ImageView outerLogo;
    
    public final ImageView profileIcon;
    
    public final RecyclerView menuList;
    
    public final ImageView drawerOpenIcon;
    public final LinearLayout footerContainer;
    public BaseDrawerBinding(DataBindingComponent _bindingComponent, View _root,
                                                  Toolbar toolbar
                                                  , ContentHomeBinding navHeader
                                                  , DrawerLayout drawerLayout
                                                  , FrameLayout frameContent
                                                  , ImageView imgMenuDrawer
                                                  , ImageView imgProfile
                                                  , ImageView imageView
                                                  , ImageView losgoView
                                                  , LinearLayout lytLogout
                                                  , RecyclerView rvNavigationMenu
                                                ) {
        // One observable local field slot is reserved in the base class.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.navHeader = navHeader;
        this.drawerLayout = drawerLayout;
        this.frameContent = frameContent;
        this.imgMenuDrawer = imgMenuDrawer;
        this.imgProfile = imgProfile;
        // The argument named imageView is stored as backIcon.
        this.backIcon = imageView;
        this.losgoView = losgoView;
        this.lytLogout = lytLogout;
        this.rvNavigationMenu = rvNavigationMenu;
        this.ivRightIcon = this.imgMenuDrawer;
        // menuIcon aliases losgoView, and drawerOpenIcon below aliases menuIcon, so all three
        // names end at the losgoView argument.
        this.menuIcon = this.losgoView;
        // outerLogo, profileIcon and footerContainer come from findViewById on the root and are
        // null when the layout has no such id.
        this.outerLogo = _root.findViewById(R.id.outerLogo);
        this.profileIcon = _root.findViewById(R.id.profileIcon);
        this.menuList = this.rvNavigationMenu;
        this.drawerOpenIcon = this.menuIcon;
        this.footerContainer = _root.findViewById(R.id.footerContainer);
    }
    
    /**
     * Inflates client_home_layout5 through the base class's inflateInternal, which returns the
     * binding for the new view. When attachToParent is true, the new root is added to parent.
     */
    public static BaseDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.client_home_layout5, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the inflated root gets no parent layout params and is attached nowhere,
     * so the caller must add it to a hierarchy.
     */
    public static BaseDrawerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds an existing view inflated from client_home_layout5; the cast assumes the binding
     * returned for that layout is of this type.
     */
    public static BaseDrawerBinding bind(View view) {
        return (BaseDrawerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.client_home_layout5);
    }
}
