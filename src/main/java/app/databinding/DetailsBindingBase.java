/*
 * Keeps the views of an order row: status, remarks, amount and its label, date, investor, order
 * number, scheme and transaction type, plus a refresh icon and layout containers. The subclass
 * hands the views in by position and this base maps them to named fields. Two fields, root and
 * remarksToggle, are second names for values it already holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding for layout/frag_bse_order_adapter: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DetailsBindingBase extends ItemBinding {
    public final ImageView ivRefreshIcon;
    public final LinearLayout llAuth;
    public final LinearLayout linearLayout1;
    public final RelativeLayout relativeLayout;
    public final TextView tvStatus;
    public final CustomTextViewBold tvRemarks;
    public final TextView tvAmount;
    public final TextView tvAmountLabel;
    public final TextView tvDate;
    public final TextView tvInvestorName;
    public final TextView tvOrderNo;
    public final TextView tvSchemeName;
    public final TextView tvTransactionType;
    public final TextView textView8;
    public final View root;
    public final TextView remarksToggle;

    /**
     * The seven plain text views arrive as textView1 to textView7 and are mapped by position: 1
     * amount, 2 amount label, 3 date, 4 investor name, 5 order number, 6 scheme name, 7
     * transaction type. Swapping arguments at the call site mislabels the row with no compile
     * error.
     */
    protected DetailsBindingBase(DataBindingComponent bindingComponent, View root, ImageView ivRefreshIcon, LinearLayout llAuth, LinearLayout linearLayout1, RelativeLayout relativeLayout, TextView tvStatus, CustomTextViewBold tvRemarks, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, root, 0);
        this.ivRefreshIcon = ivRefreshIcon;
        this.llAuth = llAuth;
        this.linearLayout1 = linearLayout1;
        this.relativeLayout = relativeLayout;
        this.tvStatus = tvStatus;
        this.tvRemarks = tvRemarks;
        this.tvAmount = textView1;
        this.tvAmountLabel = textView2;
        this.tvDate = textView3;
        this.tvInvestorName = textView4;
        this.tvOrderNo = textView5;
        this.tvSchemeName = textView6;
        this.tvTransactionType = textView7;
        this.textView8 = textView8;
        this.root = root;
        // This line reads this.textView8, so it must stay after that assignment; placed earlier,
        // it would copy null into the final field.
        this.remarksToggle = this.textView8;
    }
}
