package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

    protected CardItemBaseBinding(DataBindingComponent bindingComponent, View root, View ivMenu, View view1, View view2, View view3, View view4, View view5, View view6) {
        super(bindingComponent, root, 0);
        this.ivMenu = ivMenu;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }
}
