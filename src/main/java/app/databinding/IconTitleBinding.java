/*
 * Holds a title bar's left icon, right icon and bold title, gives each of them several field
 * names, and looks up three further views by id under root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomTextViewBold;
import android.widget.Button;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public abstract class IconTitleBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final CustomTextViewBold titleView;
    public final CustomTextViewBold tvTitle;
    /** The back arrow, by the names the screens give it. */
    public final View backButton;
    public final View btnBack;
    public final ImageView ivBack;
    public final AutoCompleteTextView levelInput;
    public final AutoCompleteTextView searchInput;
    public final LinearLayout overlayView;

    public final ImageView ivfilter;
    public final ImageView ivAction;
    public IconTitleBinding(DataBindingComponent bindingComponent, View root,
                            ImageView leftIcon, ImageView rightIcon, CustomTextViewBold titleView) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        // Every alias reads a final field assigned above, and that order is required, because Java
        // rejects reading a blank final before it is definitely assigned.
        this.tvTitle = this.titleView;
        this.backButton = this.leftIcon;
        this.btnBack = this.leftIcon;
        this.ivBack = this.leftIcon;
        // These three are null when root has no view with the id.
        this.levelInput = root.findViewById(R.id.levelInput);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.overlayView = root.findViewById(R.id.overlayView);
        // ivfilter and ivAction both name rightIcon, so a click listener set through one replaces
        // any set through the other.
        this.ivfilter = this.rightIcon;
        this.ivAction = this.rightIcon;
    }
}
