/*
 * Holds the order-status screen's views in public final fields. Twenty-five arrive from a
 * subclass's constructor in a fixed positional order, three more are aliases of those, and two are
 * found by id here. No observable fields are declared, so the data-binding base has nothing to
 * watch, and a concrete subclass supplies the rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/activity_order_status: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class OrderStatusBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final LinearLayout llOrderConfirmation;
    public final LinearLayout llSwp;
    public final LinearLayout rlSwitch;
    public final LinearLayout rlSwitchDetails;
    public final LinearLayout linearLayout1;
    public final RecyclerView rvHoldersList;
    public final TextView lblAmount;
    public final TextView lblAmountType;
    public final TextView lblErrorMessage;
    public final TextView lblFrequencyhHeading;
    public final TextView lblInstallmentsHeading;
    public final TextView lblOrderDate;
    public final TextView lblOrderMessage;
    public final TextView lblOrderNo;
    public final TextView lblOrderStatus;
    public final TextView lblSchemeName;
    public final TextView lblSwitchFirSchemeName;
    public final TextView lblSwitchSecSchemeName;
    public final TextView lblTransactionType;
    public final TextView tvPayNow;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final View view;
    /**
     * btnCancel, btnDone and btnNewOrder are the same objects as textView1, textView2 and
     * textView3, so a listener or text set through either name affects one view.
     */
    public final TextView btnCancel;
    public final TextView btnDone;
    public final TextView btnNewOrder;
    /**
     * These two are not constructor parameters: they are found in the root's subtree and are null
     * when the layout lacks those ids.
     */
    public final TextView lblBseNotes;
    public final View orderNoLay;

    /**
     * Parameters are taken by position, so two TextViews swapped by a caller would land silently
     * in each other's fields.
     */
    protected OrderStatusBinding(DataBindingComponent bindingComponent, View root, ImageView imgIcon, LinearLayout llOrderConfirmation, LinearLayout llSwp, LinearLayout rlSwitch, LinearLayout rlSwitchDetails, LinearLayout linearLayout1, RecyclerView rvHoldersList, TextView lblAmount, TextView lblAmountType, TextView lblErrorMessage, TextView lblFrequencyhHeading, TextView lblInstallmentsHeading, TextView lblOrderDate, TextView lblOrderMessage, TextView lblOrderNo, TextView lblOrderStatus, TextView lblSchemeName, TextView lblSwitchFirSchemeName, TextView lblSwitchSecSchemeName, TextView lblTransactionType, TextView tvPayNow, TextView textView1, TextView textView2, TextView textView3, View view) {
        // Zero local fields: nothing here is observed for changes.
        super(bindingComponent, root, 0);
        this.imgIcon = imgIcon;
        this.llOrderConfirmation = llOrderConfirmation;
        this.llSwp = llSwp;
        this.rlSwitch = rlSwitch;
        this.rlSwitchDetails = rlSwitchDetails;
        this.linearLayout1 = linearLayout1;
        this.rvHoldersList = rvHoldersList;
        this.lblAmount = lblAmount;
        this.lblAmountType = lblAmountType;
        this.lblErrorMessage = lblErrorMessage;
        this.lblFrequencyhHeading = lblFrequencyhHeading;
        this.lblInstallmentsHeading = lblInstallmentsHeading;
        this.lblOrderDate = lblOrderDate;
        this.lblOrderMessage = lblOrderMessage;
        this.lblOrderNo = lblOrderNo;
        this.lblOrderStatus = lblOrderStatus;
        this.lblSchemeName = lblSchemeName;
        this.lblSwitchFirSchemeName = lblSwitchFirSchemeName;
        this.lblSwitchSecSchemeName = lblSwitchSecSchemeName;
        this.lblTransactionType = lblTransactionType;
        this.tvPayNow = tvPayNow;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view = view;
        // Must stay after textView1 to textView3 are assigned, because reading a blank final field
        // through this before its assignment does not compile.
        this.btnCancel = this.textView1;
        this.btnDone = this.textView2;
        this.btnNewOrder = this.textView3;
        this.lblBseNotes = root.findViewById(R.id.lblBseNotes);
        this.orderNoLay = root.findViewById(R.id.orderNoLay);
    }
}
