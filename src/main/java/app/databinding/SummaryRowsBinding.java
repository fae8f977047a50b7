/*
 * Abstract binding holding five TextViews from a subclass and giving each a second name as a
 * tvRule field, with no observable local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class SummaryRowsBinding extends ViewDataBinding {

    public final TextView firstLabel;
    public final TextView fifthLabel;
    public final TextView fourthLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView tvRule1LengthMin;
    public final TextView tvRule2SpecialChar;
    public final TextView tvRule3LowerCase;
    public final TextView tvRule4UpperCase;
    public final TextView tvRule5Number;

    public SummaryRowsBinding(DataBindingComponent _bindingComponent, View _root
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        , TextView fourthLabel
        , TextView fifthLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        // The pairing is not sequential: rule 1 is firstLabel, 2 is fifthLabel, 3 is fourthLabel,
        // 4 is secondLabel and 5 is thirdLabel. Text set on tvRule2SpecialChar appears in
        // fifthLabel, since both names hold the same object.
        this.tvRule1LengthMin = this.firstLabel;
        this.tvRule2SpecialChar = this.fifthLabel;
        this.tvRule3LowerCase = this.fourthLabel;
        this.tvRule4UpperCase = this.secondLabel;
        this.tvRule5Number = this.thirdLabel;
    }

}
