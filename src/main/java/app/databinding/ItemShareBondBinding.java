/*
 * Holds the views of one transaction row as public final fields: eight come in as constructor
 * arguments, and ivMenu is found by id in the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ItemShareBondBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final TextView amountText;
    public final TextView clientNameText;
    public final TextView navDateText;
    public final TextView navText;
    public final TextView schemeNameText;
    public final TextView txnTypeText;
    public final TextView unitsText;
    /**
     * ivMenu is null when the layout has no view with id ivMenu. Because it is an ImageView field,
     * a view of another type under that id throws ClassCastException during construction.
     */
    public final ImageView ivMenu;

    protected ItemShareBondBinding(DataBindingComponent bindingComponent, View root, ImageView actionButton, TextView amountText, TextView clientNameText, TextView navDateText, TextView navText, TextView schemeNameText, TextView txnTypeText, TextView unitsText) {
        // 0: this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.clientNameText = clientNameText;
        this.navDateText = navDateText;
        this.navText = navText;
        this.schemeNameText = schemeNameText;
        this.txnTypeText = txnTypeText;
        this.unitsText = unitsText;
        this.ivMenu = root.findViewById(R.id.ivMenu);
    }
}
