/*
 * Holds a list row's text views as public final fields, passed in by a subclass in parameter
 * order. The constructor keeps the root view and adds one alias for the action text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/broker_mfu_can_list_adapter: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class CardListBindingBase extends ViewDataBinding {
    public final TextView arnText;
    public final TextView createdAtText;
    public final TextView holdingText;
    public final TextView nameText;
    public final TextView panLabel;
    public final TextView panText;
    public final TextView taxStatusText;
    public final TextView textView1;
    /**
     * Holds the same view passed to the base constructor, so it equals getRoot().
     */
    public final View root;
    public final TextView actionButton;

    protected CardListBindingBase(DataBindingComponent bindingComponent, View root, TextView arnText, TextView createdAtText, TextView holdingText, TextView nameText, TextView panLabel, TextView panText, TextView taxStatusText, TextView textView1) {
        super(bindingComponent, root, 0);
        this.arnText = arnText;
        this.createdAtText = createdAtText;
        this.holdingText = holdingText;
        this.nameText = nameText;
        this.panLabel = panLabel;
        this.panText = panText;
        this.taxStatusText = taxStatusText;
        this.textView1 = textView1;
        this.root = root;
        // actionButton is the same TextView as textView1. It must be assigned after textView1,
        // because Java forbids reading a blank final before it is set.
        this.actionButton = this.textView1;
    }
}
