/*
 * Holds the broker drawer screen's views passed in by the subclass and names them for the screens.
 * The drawer is stored twice, as drawerLayout2 and drawerLayout. The FrameLayout argument, though
 * its parameter is called drawerLayout, goes to frameContent. The content binding is one object
 * under four names (brokerDashboardContent, content, navLayout, popularFundsLayout), and the nav
 * header binding is one object under two (financialToolBinding, tools). The two footer buttons are
 * the only views looked up by id.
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
import android.widget.Button;

/**
 * Binding for layout/frag_broker_v4: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DashboardBrokerBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ClientHomeNavHeaderBinding financialToolBinding;
    public final BrokerDashboardContent brokerDashboardContent;
    public final DrawerLayout drawerLayout2;
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameContent;
    public final ImageView ivLogo;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final LinearLayout contentLayout;
    public final RecyclerView rvDrawerMenu;
    public final Button footerLoginButton;
    public final Button footerRegisterButton;
    public final BrokerDashboardContent content;
    public final BrokerDashboardContent navLayout;
    public final BrokerDashboardContent popularFundsLayout;
    public final ClientHomeNavHeaderBinding tools;

    protected DashboardBrokerBase(DataBindingComponent bindingComponent, View root, Toolbar toolbar, ClientHomeNavHeaderBinding financialToolBinding, BrokerDashboardContent brokerDashboardContent, DrawerLayout drawerLayout2, FrameLayout drawerLayout, ImageView ivLogo, ImageView imageView1, ImageView imageView2, ImageView imageView3, LinearLayout contentLayout, RecyclerView rvDrawerMenu) {
        // Reserves one observable local field slot, so the subclass may use only local field id 0.
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.financialToolBinding = financialToolBinding;
        this.brokerDashboardContent = brokerDashboardContent;
        this.drawerLayout2 = drawerLayout2;
        // Takes drawerLayout2, not the parameter named drawerLayout. That parameter is a
        // FrameLayout, which cannot be stored in a DrawerLayout field.
        this.drawerLayout = drawerLayout2;
        this.frameContent = drawerLayout;
        this.ivLogo = ivLogo;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.contentLayout = contentLayout;
        this.rvDrawerMenu = rvDrawerMenu;
        // Both footer lookups return null when the inflated root has no view with that id.
        this.footerLoginButton = root.findViewById(R.id.footerLoginButton);
        this.footerRegisterButton = root.findViewById(R.id.footerRegisterButton);
        this.content = this.brokerDashboardContent;
        this.navLayout = this.brokerDashboardContent;
        this.popularFundsLayout = this.brokerDashboardContent;
        this.tools = this.financialToolBinding;
    }
}
