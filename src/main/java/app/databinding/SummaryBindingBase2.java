package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/bse_profiles_broker_activity: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class SummaryBindingBase2 extends ViewDataBinding {
    public final TextView purchaseAmountView;
    public final TextView gainView;
    public final TextView schemeNameView;
    public final TextView unitsLabelView;
    public final TextView unitsView;
    public final TextView textView1;
    public final TextView textView2;
    public final View NO_POSITION;
    public final View root;
    public final TextView sellAmountView;

    protected SummaryBindingBase2(DataBindingComponent bindingComponent, View root, LinearLayout purchaseAmountView, TextView gainView, TextView schemeNameView, TextView unitsLabelView, TextView unitsView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, 0);
        // The row's one text no other field takes (binding slot 5); the LinearLayout passed in is the row itself.
        this.purchaseAmountView = root.findViewById(R.id.textView5_e9e);
        this.gainView = gainView;
        this.schemeNameView = schemeNameView;
        this.unitsLabelView = unitsLabelView;
        this.unitsView = unitsView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.NO_POSITION = root.findViewById(R.id.NO_POSITION);
        this.root = root;
        this.sellAmountView = this.textView1;
    }
}
