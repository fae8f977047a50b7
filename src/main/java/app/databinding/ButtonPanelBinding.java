/*
 * Abstract base that exposes a button panel's views as final fields, with some views reachable
 * under two names each.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.customView.CustomButton;

public abstract class ButtonPanelBinding extends ViewDataBinding
{
    public final ImageView icon;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final RelativeLayout panel;
    public final CustomButton actionButton;
    public final TextView label;
    public final CustomButton action;
    public final TextView link;
    public final LinearLayout bannerView;
    public final LinearLayout container;
    public final TextView message;
    
    public ButtonPanelBinding(final DataBindingComponent bindingComponent, final View view, final ImageView icon, final LinearLayout firstContainer, final LinearLayout secondContainer, final RelativeLayout panel, final CustomButton actionButton, final TextView label) {
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.panel = panel;
        this.actionButton = actionButton;
        this.label = label;
        // action, link, bannerView and container alias actionButton, label, firstContainer and
        // secondContainer. Each pair refers to the same view object, so a change made through
        // either name shows up under the other.
        this.action = this.actionButton;
        this.link = this.label;
        this.bannerView = this.firstContainer;
        this.container = this.secondContainer;
        // Looked up by id on the root instead of being passed in. findViewById returns null when
        // the root holds no such view, so message can be null.
        this.message = view.findViewById(R.id.message);
    }
}
