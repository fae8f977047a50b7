package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/activity_update_nominee_bse: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FormBaseBinding3 extends ViewDataBinding {
    public final View llNominee;
    public final View pbUpdate;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View view10;

    protected FormBaseBinding3(DataBindingComponent bindingComponent, View root, View llNominee, View pbUpdate, View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10) {
        super(bindingComponent, root, 0);
        this.llNominee = llNominee;
        this.pbUpdate = pbUpdate;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
    }
}
