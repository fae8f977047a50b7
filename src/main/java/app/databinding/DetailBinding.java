/*
 * Binds one row of the mandate list, and both inflate and bind use R.layout.mandate_list_adapter
 * with the default binding component. The subclass passes thirteen views, and tvMandateType is
 * also published as layoutMandateType. The three action buttons are looked up by id and are null
 * when the row layout lacks them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DetailBinding extends ViewDataBinding {
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final RelativeLayout relativeLayout;
    public final TextView tvAccountNo;
    public final TextView tvAmount;
    public final TextView tvBankName;
    public final TextView tvDateRange;
    public final TextView tvInvestorCode;
    public final TextView tvInvestorName;
    public final TextView tvMandateType;
    public final TextView tvStatus;
    public final TextView tvUmrNo;
    public final TextView layoutMandateType;
    public final Button btnCheckStatus;
    public final Button btnMandateForm;
    public final Button btnUpload;

    protected DetailBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, TextView tvAccountNo, TextView tvAmount, TextView tvBankName, TextView tvDateRange, TextView tvInvestorCode, TextView tvInvestorName, TextView tvMandateType, TextView tvStatus, TextView tvUmrNo) {
        // No observable local field slots are reserved, since nothing here observes data objects.
        super(bindingComponent, root, 0);
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout = relativeLayout;
        this.tvAccountNo = tvAccountNo;
        this.tvAmount = tvAmount;
        this.tvBankName = tvBankName;
        this.tvDateRange = tvDateRange;
        this.tvInvestorCode = tvInvestorCode;
        this.tvInvestorName = tvInvestorName;
        this.tvMandateType = tvMandateType;
        this.tvStatus = tvStatus;
        this.tvUmrNo = tvUmrNo;
        // layoutMandateType and tvMandateType are one TextView, so text set through either shows
        // in the same row view.
        this.layoutMandateType = this.tvMandateType;
        this.btnCheckStatus = root.findViewById(R.id.btnCheckStatus);
        this.btnMandateForm = root.findViewById(R.id.btnMandateForm);
        this.btnUpload = root.findViewById(R.id.btnUpload);
    }
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the root's layout attributes are read against
        // parent, but adding the row is left to the caller, such as a RecyclerView.
        return inflateInternal(inflater, R.layout.mandate_list_adapter, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the row's root layout attributes are ignored.
        return inflate(inflater, null, false);
    }

    public static DetailBinding bind(View view) {
        // Binds a mandate row view that is already inflated. The cast throws ClassCastException if
        // the binding made for that view is not a DetailBinding.
        return (DetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mandate_list_adapter);
    }
}
