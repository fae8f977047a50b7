/*
 * Holds typed references to the views of a card-summary layout so callers reach them as fields
 * instead of looking them up. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores them and looks up the action view by id from the root itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class CardSummaryBaseBinding extends ViewDataBinding {
    public final LinearLayout jointHolder1Layout;
    public final LinearLayout jointHolder2Layout;
    public final TextView createdAtText;
    public final TextView holdingNatureText;
    public final TextView jointHolder1Text;
    public final TextView jointHolder2Text;
    public final TextView nameText;
    public final TextView panText;
    public final TextView taxStatusText;
    public final TextView textView1;
    public final LinearLayout actionView;

    protected CardSummaryBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayout jointHolder1Layout, LinearLayout jointHolder2Layout, TextView createdAtText, TextView holdingNatureText, TextView jointHolder1Text, TextView jointHolder2Text, TextView nameText, TextView panText, TextView taxStatusText, TextView textView1) {
        // Local field count 0 means the binding observes no data objects, so no field-change
        // callbacks are registered.
        super(bindingComponent, root, 0);
        this.jointHolder1Layout = jointHolder1Layout;
        this.jointHolder2Layout = jointHolder2Layout;
        this.createdAtText = createdAtText;
        this.holdingNatureText = holdingNatureText;
        this.jointHolder1Text = jointHolder1Text;
        this.jointHolder2Text = jointHolder2Text;
        this.nameText = nameText;
        this.panText = panText;
        this.taxStatusText = taxStatusText;
        this.textView1 = textView1;
        // This view is looked up here rather than passed in, so each subclass gets it. It is null
        // if the root has no view with that id.
        this.actionView = root.findViewById(R.id.actionView);
    }
}
