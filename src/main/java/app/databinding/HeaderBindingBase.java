/*
 * Holds seven child views of a header layout as public final fields, each stored once by the
 * constructor exactly as passed, with no null checks. The 0 passed to the ViewDataBinding
 * constructor is its local field count, so no observable fields are tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView badgeView;

    public final View dividerView;

    public HeaderBindingBase(DataBindingComponent _bindingComponent, View _root,
                             Button actionButton, ImageView iconLeft, ImageView iconRight,
                             TextView titleView, TextView subtitleView, TextView badgeView,
                             View dividerView) {
        // Runs before any field is assigned, which Java requires.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
    }
}
