/*
 * Gives callers typed references to four labels and two looked-up layouts. Each label is stored
 * once and then given several more field names, so labelFirst, tvAddress, addressText,
 * tvBankAddress and bankAddress all reach one view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.LinearLayout;

public abstract class FooterLabelsBinding extends ViewDataBinding {
    /**
     * These TextView fields are assigned CustomTextViewRegular views below, which compiles only
     * because that class is a TextView subclass.
     */
    public final android.widget.TextView bankName;
    public final android.widget.TextView bankAddress;
    public final android.widget.TextView branchName;
    public final View contentView;
    public final CustomTextViewRegular labelFirst;
    public final CustomTextViewRegular labelSecond;
    public final CustomTextViewRegular labelThird;
    public final CustomTextViewRegular labelFourth;
    public final LinearLayout bankDetailsLayout;
    public final LinearLayout errorView;
    public final CustomTextViewRegular tvAddress;
    public final CustomTextViewRegular tvBankName;
    public final CustomTextViewRegular tvBranchName;
    public final CustomTextViewRegular tvCity;
    public final CustomTextViewRegular bankNameText;
    public final CustomTextViewRegular addressText;
    public final CustomTextViewRegular cityText;
    public final CustomTextViewRegular branchText;
    public final CustomTextViewRegular tvBankAddress;

    public FooterLabelsBinding(DataBindingComponent _bindingComponent, View _root,
            CustomTextViewRegular labelFirst, CustomTextViewRegular labelSecond,
            CustomTextViewRegular labelThird, CustomTextViewRegular labelFourth) {
        // Zero local fields; the class holds views only.
        super(_bindingComponent, _root, 0);
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        // Returns null if no view under _root has this id, and throws ClassCastException if the
        // view is not a LinearLayout.
        this.bankDetailsLayout = _root.findViewById(R.id.bankDetailsLayout);
        // The bank details the IFSC look-up fills: the whole section, hidden while the code is incomplete.
        this.contentView = _root;
        this.errorView = _root.findViewById(R.id.errorView);
        // Each alias must follow the line that sets its source, because Java rejects reading a
        // blank final through this before assignment.
        this.tvAddress = this.labelFirst;
        this.tvBankName = this.labelSecond;
        this.tvBranchName = this.labelThird;
        this.tvCity = this.labelFourth;
        this.bankNameText = this.tvBankName;
        this.addressText = this.tvAddress;
        this.cityText = this.tvCity;
        this.branchText = this.tvBranchName;
        this.tvBankAddress = this.labelFirst;
        // bankName, bankAddress and branchName close the chains for labelSecond, labelFirst and
        // labelThird; labelFourth has no TextView-typed alias.
        this.bankName = this.tvBankName;
        this.bankAddress = this.tvAddress;
        this.branchName = this.tvBranchName;
    }
}
