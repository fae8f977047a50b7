/*
 * Base binding that holds four text views of a summary row and the root view, all in final fields
 * set once by the constructor. defaultFlag, which is 0, goes to the ViewDataBinding constructor as
 * its local field count, so no observable fields are tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class SummaryBindingBase extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final TextView titleView;

    public final CustomTextViewRegular valueView;

    public final TextView labelView;

    public final CustomTextViewRegular amountView;

    /**
     * Same object as the _root argument, kept in a public field next to the text views.
     */
    public final View root;

    public SummaryBindingBase(DataBindingComponent _bindingComponent, View _root,
                              TextView titleView, CustomTextViewRegular valueView,
                              TextView labelView, CustomTextViewRegular amountView) {
        // defaultFlag is passed as the first argument of the ViewDataBinding constructor.
        super(_bindingComponent, _root, defaultFlag);
        this.titleView = titleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.amountView = amountView;
        this.root = _root;
    }
}
