/*
 * Holds a summary row's views as public final fields so screens can reach them without lookups. A
 * subclass finds the views and passes them to the constructor in parameter order. The constructor
 * also finds one view by id itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/item_kyc_data: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BaseSummaryBinding2 extends ViewDataBinding {
    public final ImageView ivMeatBall;
    public final ImageView ivStatusIcon;
    public final LinearLayout llRejection;
    public final TextView tvApplicationType;
    public final TextView tvComments;
    public final TextView tvDateOfSubmission;
    public final TextView tvEmail;
    public final TextView tvName;
    public final TextView tvPan;
    public final TextView tvRejectionReason;
    public final TextView tvStatus;
    public final View c;

    protected BaseSummaryBinding2(DataBindingComponent bindingComponent, View root, ImageView ivMeatBall, ImageView ivStatusIcon, LinearLayout llRejection, TextView tvApplicationType, TextView tvComments, TextView tvDateOfSubmission, TextView tvEmail, TextView tvName, TextView tvPan, TextView tvRejectionReason, TextView tvStatus) {
        // The third argument is how many observable local fields the data binding base class
        // reserves listeners for. Zero means nothing observed at this level can trigger a rebind.
        super(bindingComponent, root, 0);
        this.ivMeatBall = ivMeatBall;
        this.ivStatusIcon = ivStatusIcon;
        this.llRejection = llRejection;
        this.tvApplicationType = tvApplicationType;
        this.tvComments = tvComments;
        this.tvDateOfSubmission = tvDateOfSubmission;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvPan = tvPan;
        this.tvRejectionReason = tvRejectionReason;
        this.tvStatus = tvStatus;
        // This view is found by id on the root instead of being passed in, so it is null when the
        // inflated layout has no view with that id.
        this.c = root.findViewById(R.id.c);
    }
}
