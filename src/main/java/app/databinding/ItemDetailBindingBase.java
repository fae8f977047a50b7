/*
 * Holds six views of one list row, plus its root view, as public final fields, each copied once
 * from a constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/banklist_broker_mfu_adapter: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ItemDetailBindingBase extends ViewDataBinding {
    public final ImageView defaultIcon;
    public final ImageView highlightIcon;
    public final LinearLayout background;
    public final TextView accountNumberText;
    public final TextView accountTypeText;
    public final TextView bankNameText;
    /**
     * root is the same View passed to the base class, also kept here as a public field.
     */
    public final View root;

    protected ItemDetailBindingBase(DataBindingComponent bindingComponent, View root, ImageView defaultIcon, ImageView highlightIcon, LinearLayout background, TextView accountNumberText, TextView accountTypeText, TextView bankNameText) {
        // 0 means the base class tracks no observable fields for this row.
        super(bindingComponent, root, 0);
        this.defaultIcon = defaultIcon;
        this.highlightIcon = highlightIcon;
        this.background = background;
        this.accountNumberText = accountNumberText;
        this.accountTypeText = accountTypeText;
        this.bankNameText = bankNameText;
        this.root = root;
    }
}
