/*
 * Holds the views of one profile list row as public final fields, each set once by the
 * constructor. Twelve fields are copied from arguments, and btnIinStatus is looked up by id in the
 * root view. The base class is told to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/complete_ongoing_profile_item_layout: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ItemSummaryBindingBase extends ViewDataBinding {
    /**
     * btnIinStatus is null if the layout has no view with that id. A view of a type other than
     * CardView under that id throws ClassCastException.
     */
    public final CardView btnIinStatus;
    public final ImageView ivStatus;
    public final LinearLayout btnMandate;
    public final LinearLayout btnNomineeAuth;
    /**
     * incompleteLabel, tvJointHolder2 and customTextViewBold1 are the CustomTextViewBold fields,
     * and tvHoldingType and tvInvestorName are CustomTextViewRegular. The remaining text fields
     * are plain TextView.
     */
    public final CustomTextViewBold incompleteLabel;
    public final CustomTextViewBold tvJointHolder2;
    public final CustomTextViewRegular tvHoldingType;
    public final CustomTextViewRegular tvInvestorName;
    public final TextView tvAccountNumber;
    public final TextView tvDeactivationReason;
    public final CustomTextViewBold customTextViewBold1;
    public final TextView tvJointHolder1;
    /**
     * btnCompleteProfile is typed only as View, so the caller may pass any view; code that needs a
     * specific type must cast it.
     */
    public final View btnCompleteProfile;

    protected ItemSummaryBindingBase(DataBindingComponent bindingComponent, View root, CardView btnIinStatus, ImageView ivStatus, LinearLayout btnMandate, LinearLayout btnNomineeAuth, CustomTextViewBold incompleteLabel, CustomTextViewBold tvJointHolder2, CustomTextViewRegular tvHoldingType, CustomTextViewRegular tvInvestorName, TextView tvAccountNumber, TextView tvDeactivationReason, CustomTextViewBold customTextViewBold1, TextView tvJointHolder1, View btnCompleteProfile) {
        super(bindingComponent, root, 0);
        // the first view the subclass hands over is the row's root card; the IIN status button is its own card
        this.btnIinStatus = root.findViewById(R.id.btnIinStatus);
        this.ivStatus = ivStatus;
        this.btnMandate = btnMandate;
        this.btnNomineeAuth = btnNomineeAuth;
        this.incompleteLabel = incompleteLabel;
        this.tvJointHolder2 = tvJointHolder2;
        this.tvHoldingType = tvHoldingType;
        this.tvInvestorName = tvInvestorName;
        this.tvAccountNumber = tvAccountNumber;
        this.tvDeactivationReason = tvDeactivationReason;
        this.customTextViewBold1 = customTextViewBold1;
        this.tvJointHolder1 = tvJointHolder1;
        this.btnCompleteProfile = btnCompleteProfile;
    }
}
