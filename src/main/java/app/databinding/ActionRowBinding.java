/*
 * Abstract data-binding holder for the action_row layout. The constructor stores three views
 * handed in by a subclass and looks up three more fields under the root by id. The static inflate
 * and bind methods create a binding, or attach one to an existing view, through the default
 * component. Subclasses such as SplashBinding supply the three views from their own mapBindings
 * array.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ActionRowBinding extends ViewDataBinding {

    /**
     * Assigned once, in the static block below, to 0.
     */
    public static final int DEFAULT_VALUE;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final View c;
    public final Button cancelButton;
    public final Button closeButton;
    public final Button proceedButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionRowBinding(DataBindingComponent _bindingComponent, View _root
        , Button actionButton
        , ImageView iconView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.c = _root.findViewById(R.id.c);
        // one Cancel and one Proceed for both sheets on this row: the PAN list's (titleView, actionButton) and the KYC check's
        this.cancelButton = _root.findViewById(R.id.titleView);
        // closeButton is the same Button object as cancelButton, so a click listener set through
        // either name replaces the one set through the other.
        this.closeButton = this.cancelButton;
        this.proceedButton = _root.findViewById(R.id.actionButton);
    }

    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.action_row, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActionRowBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // one.
        return inflate(inflater, null, false);
    }

    public static ActionRowBinding bind(View view) {
        // Casts whatever binding is found or made for the view, so the view must have been
        // inflated from action_row.
        return (ActionRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.action_row);
    }
}
