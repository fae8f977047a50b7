/*
 * Gives the special-message card's views their screen-facing names by aliasing views held in
 * ButtonPanelBinding, and adds no views of its own. Several names point at one view. actionButton
 * backs btnReadMore, tvMessageLink and tvReadMore; icon backs ivClose, ivCloseMessage and
 * ivCloseBanner; firstContainer backs both alertLayout and layoutSpecialMessage. A change made
 * through one alias is seen through all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/content_dashboard_special_message: the special-message card of the client home,
 * the type the dashboards that include it declare. Its views are ButtonPanelBinding's.
 */
public abstract class ContentDashboardSpecialMessageBinding extends ButtonPanelBinding {
    public final CustomButton btnReadMore;
    public final ImageView ivClose;
    public final LinearLayout alertLayout;
    public final LinearLayout container;
    public final TextView tvMessage;
    public final ImageView ivCloseMessage;
    public final LinearLayout layoutSpecialMessage;
    public final TextView tvSpecialMessage;
    public final TextView tvMessageLink;

    public final RelativeLayout relSpecialMessageBanner;
    public final CustomButton tvReadMore;
    public final ImageView ivCloseBanner;
    protected ContentDashboardSpecialMessageBinding(DataBindingComponent bindingComponent, View view, ImageView icon, LinearLayout firstContainer, LinearLayout secondContainer, RelativeLayout panel, CustomButton actionButton, TextView label) {
        super(bindingComponent, view, icon, firstContainer, secondContainer, panel, actionButton, label);
        this.btnReadMore = this.actionButton;
        this.ivClose = this.icon;
        this.alertLayout = this.firstContainer;
        this.container = this.secondContainer;
        this.tvMessage = this.label;
        // Reads ivClose, so it must stay below that assignment, because Java rejects reading a
        // blank final through this before it is assigned.
        this.ivCloseMessage = this.ivClose;
        this.layoutSpecialMessage = this.firstContainer;
        // The same ordering rule applies: this must follow the tvMessage assignment.
        this.tvSpecialMessage = this.tvMessage;
        this.tvMessageLink = this.actionButton;
        this.relSpecialMessageBanner = this.panel;
        this.tvReadMore = this.actionButton;
        this.ivCloseBanner = this.icon;
    }
}
