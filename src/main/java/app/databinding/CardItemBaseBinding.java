/*
 * Holds a list item's views as public final fields: a menu view and six generic views passed in by
 * a subclass, plus six text views the constructor finds by id. No observable fields are reserved.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/**
 * Binding for layout/fd_list_item: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {
    public final View ivMenu;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    /**
     * A static constant of 0, shared by every instance and never set per binding.
     */
    public static final int bindingId = 0;
    public final TextView tvAmount;
    public final TextView tvEndDate;
    public final TextView tvInvestorName;
    public final TextView tvPeriod;
    public final TextView tvScheme;
    public final TextView tvStartDate;

    protected CardItemBaseBinding(DataBindingComponent bindingComponent, View root, View ivMenu, View view1, View view2, View view3, View view4, View view5, View view6) {
        super(bindingComponent, root, 0);
        this.ivMenu = ivMenu;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        // The six text views are not constructor parameters, so a subclass cannot supply them.
        // Each is null when the layout lacks its id.
        this.tvAmount = root.findViewById(R.id.tvAmount);
        this.tvEndDate = root.findViewById(R.id.tvEndDate);
        this.tvInvestorName = root.findViewById(R.id.tvInvestorName);
        this.tvPeriod = root.findViewById(R.id.tvPeriod);
        this.tvScheme = root.findViewById(R.id.tvScheme);
        this.tvStartDate = root.findViewById(R.id.tvStartDate);
    }
}
