/*
 * Gives subclasses a fixed set of views by name. The constructor looks up each field by id in the
 * root view once, right after the base class is built, and the subclass chooses how many
 * observable fields the base class tracks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views the screens read under these names, found by id in the layouts of DetailsBindingBase, which extends this class.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final LinearLayout extraLayout;
    public final View remarksToggle;
    public final TextView tvAmount;
    public final TextView tvAmountLabel;
    public final TextView tvDate;
    public final TextView tvInvestorName;
    public final TextView tvOrderNo;
    public final TextView tvRemarks;
    public final TextView tvSchemeName;
    public final TextView tvStatus;
    public final TextView tvTransactionType;
    public final View c;
    public final View z;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, which uses it as its count of
     * observed local fields.
     */
    protected ItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup returns null if the layout has no view with that id. It throws
        // ClassCastException if the view found is not of the field's type, except for
        // remarksToggle, c and z, which are typed as View and accept any view.
        this.extraLayout = root.findViewById(R.id.extraLayout);
        this.remarksToggle = root.findViewById(R.id.remarksToggle);
        this.tvAmount = root.findViewById(R.id.tvAmount);
        this.tvAmountLabel = root.findViewById(R.id.tvAmountLabel);
        this.tvDate = root.findViewById(R.id.tvDate);
        this.tvInvestorName = root.findViewById(R.id.tvInvestorName);
        this.tvOrderNo = root.findViewById(R.id.tvOrderNo);
        this.tvRemarks = root.findViewById(R.id.tvRemarks);
        this.tvSchemeName = root.findViewById(R.id.tvSchemeName);
        this.tvStatus = root.findViewById(R.id.tvStatus);
        this.tvTransactionType = root.findViewById(R.id.tvTransactionType);
        this.c = root.findViewById(R.id.c);
        this.z = root.findViewById(R.id.z);
    }
}
