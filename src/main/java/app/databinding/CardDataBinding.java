/*
 * Holds a card's views as public final fields: month and amount text pairs numbered first to
 * fourth, a parallel row set of four pairs, a scheme text, a type label with its head view, and a
 * next icon. A subclass finds the views and passes them in parameter order. The constructor
 * derives container and thirdMonthText itself.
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
public abstract class CardDataBinding extends ViewDataBinding {
    /**
     * Each amount text pairs with the month text of the same ordinal. For example,
     * secondAmountText goes with secondMonthText, and the row-prefixed fields pair the same way.
     */
    public final TextView firstAmountText;
    public final TextView firstMonthText;
    public final TextView fourthAmountText;
    public final TextView fourthMonthText;
    /** The first card's head (the type and the months' totals), shown on that card only. */
    public final View rlTypeLabel;
    public final ImageView ivNext;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final TextView rowFirstAmountText;
    public final TextView rowFirstMonthText;
    public final TextView rowFourthAmountText;
    public final TextView rowFourthMonthText;
    public final TextView rowSecondAmountText;
    public final TextView rowSecondMonthText;
    public final TextView rowThirdAmountText;
    public final TextView rowThirdMonthText;
    public final TextView schemeText;
    public final TextView secondAmountText;
    public final TextView secondMonthText;
    public final TextView thirdAmountText;
    public final TextView typeLabelText;
    public final LinearLayout container;
    public final TextView thirdMonthText;

    protected CardDataBinding(DataBindingComponent bindingComponent, View root, TextView firstAmountText, TextView firstMonthText, TextView fourthAmountText, TextView fourthMonthText, View rlTypeLabel, ImageView ivNext, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView rowFirstAmountText, TextView rowFirstMonthText, TextView rowFourthAmountText, TextView rowFourthMonthText, TextView rowSecondAmountText, TextView rowSecondMonthText, TextView rowThirdAmountText, TextView rowThirdMonthText, TextView schemeText, TextView secondAmountText, TextView secondMonthText, TextView thirdAmountText, TextView typeLabelText) {
        // No observable local fields are reserved.
        super(bindingComponent, root, 0);
        this.firstAmountText = firstAmountText;
        this.firstMonthText = firstMonthText;
        this.fourthAmountText = fourthAmountText;
        this.fourthMonthText = fourthMonthText;
        this.rlTypeLabel = rlTypeLabel;
        this.ivNext = ivNext;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.rowFirstAmountText = rowFirstAmountText;
        this.rowFirstMonthText = rowFirstMonthText;
        this.rowFourthAmountText = rowFourthAmountText;
        this.rowFourthMonthText = rowFourthMonthText;
        this.rowSecondAmountText = rowSecondAmountText;
        this.rowSecondMonthText = rowSecondMonthText;
        this.rowThirdAmountText = rowThirdAmountText;
        this.rowThirdMonthText = rowThirdMonthText;
        this.schemeText = schemeText;
        this.secondAmountText = secondAmountText;
        this.secondMonthText = secondMonthText;
        this.thirdAmountText = thirdAmountText;
        this.typeLabelText = typeLabelText;
        // container is the same LinearLayout as linearLayout. It must stay below that assignment,
        // because Java forbids reading a blank final before it is set.
        this.container = this.linearLayout;
        // thirdMonthText has no constructor parameter, unlike the other month texts, so it is
        // found by id. It is null when the layout lacks that id.
        this.thirdMonthText = root.findViewById(R.id.thirdMonthText);
    }
}
