/*
 * Holds the views of a summary screen. The subclass passes sixteen views. The constructor then
 * names four of them as buttons and finds the two payment layouts by id, and those two stay null
 * when the layout has no such view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BaseSummaryBinding extends ViewDataBinding {
    public final TextView dateText;
    public final ImageView statusImage;
    public final RelativeLayout validationLayout;
    public final LinearLayout failureLayout;
    public final TextView instructionText;
    public final TextView messageText;
    public final TextView orderNoText;
    public final TextView schemeNameText;
    public final TextView statusTitleText;
    public final TextView txnTypeText;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    /**
     * The four button fields are typed TextView because each one is one of textView1 to textView4.
     * textView5 and textView6 get no second name.
     */
    public final TextView actionButton;
    public final TextView closeButton;
    public final TextView orderStatusButton;
    public final TextView payNowButton;
    public final LinearLayout firstPaymentLayout;
    public final LinearLayout regularPaymentLayout;

    /**
     * There are sixteen positional parameters, twelve of them TextView in a row at the end.
     * Swapped arguments still compile, so the order alone decides which text lands in which view.
     */
    protected BaseSummaryBinding(DataBindingComponent bindingComponent, View root, TextView dateText, ImageView statusImage, RelativeLayout validationLayout, LinearLayout failureLayout, TextView instructionText, TextView messageText, TextView orderNoText, TextView schemeNameText, TextView statusTitleText, TextView txnTypeText, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, 0);
        this.dateText = dateText;
        this.statusImage = statusImage;
        this.validationLayout = validationLayout;
        this.failureLayout = failureLayout;
        this.instructionText = instructionText;
        this.messageText = messageText;
        this.orderNoText = orderNoText;
        this.schemeNameText = schemeNameText;
        this.statusTitleText = statusTitleText;
        this.txnTypeText = txnTypeText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        // The aliases come after the assignments they copy, since Java refuses to read a blank
        // final through this before it is set. For example, setting text on closeButton changes
        // textView2, because they are the same object.
        this.actionButton = this.textView1;
        this.closeButton = this.textView2;
        this.orderStatusButton = this.textView3;
        this.payNowButton = this.textView4;
        // The generic findViewById result is cast here, giving null for a missing id and
        // ClassCastException if the id belongs to a view that is not a LinearLayout.
        this.firstPaymentLayout = root.findViewById(R.id.firstPaymentLayout);
        this.regularPaymentLayout = root.findViewById(R.id.regularPaymentLayout);
    }
}
