/*
 * Holds seven payment-screen views as final fields, each set once from a constructor argument:
 * three layouts, two labels, a preview text and the reference input. The class is abstract, so a
 * subclass finds the views and supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class PaymentBinding extends ViewDataBinding {
    public final LinearLayout arnLayout;
    public final LinearLayout hintLayout;
    public final TextView hintText;
    public final TextView namePreview;
    public final EditText referenceInput;
    public final TextView referenceLabel;
    public final LinearLayout referenceLayout;

    protected PaymentBinding(DataBindingComponent bindingComponent, View root, LinearLayout arnLayout, LinearLayout hintLayout, TextView hintText, TextView namePreview, EditText referenceInput, TextView referenceLabel, LinearLayout referenceLayout) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no change listeners
        // are set up.
        super(bindingComponent, root, 0);
        this.arnLayout = arnLayout;
        this.hintLayout = hintLayout;
        this.hintText = hintText;
        this.namePreview = namePreview;
        this.referenceInput = referenceInput;
        this.referenceLabel = referenceLabel;
        this.referenceLayout = referenceLayout;
    }
}
