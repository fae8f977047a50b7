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
public abstract class ItemBinding extends ViewDataBinding {
    public final LinearLayout extraLayout;
    public final View remarksToggle;
    public final TextView tvAmount;
    public final TextView tvAmountLabel;
    public final TextView tvDate;
    public final TextView tvInvestorName;
    public final TextView tvOrderNo;
    public final View tvRemarks;
    public final TextView tvSchemeName;
    public final TextView tvStatus;
    public final TextView tvTransactionType;
    public final View c;
    public final View z;

    protected ItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout extraLayout, View remarksToggle, TextView tvAmount, TextView tvAmountLabel, TextView tvDate, TextView tvInvestorName, TextView tvOrderNo, View tvRemarks, TextView tvSchemeName, TextView tvStatus, TextView tvTransactionType) {
        super(bindingComponent, root, 0);
        this.extraLayout = extraLayout;
        this.remarksToggle = remarksToggle;
        this.tvAmount = tvAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDate = tvDate;
        this.tvInvestorName = tvInvestorName;
        this.tvOrderNo = tvOrderNo;
        this.tvRemarks = tvRemarks;
        this.tvSchemeName = tvSchemeName;
        this.tvStatus = tvStatus;
        this.tvTransactionType = tvTransactionType;
        this.c = root.findViewById(R.id.c);
        this.z = root.findViewById(R.id.z);
    }
}
