/*
 * Gives the list screen's binding one RecyclerView, found by id at construction and exposed under
 * two field names. It also offers static helpers that inflate layout screen_list or bind an
 * existing view, both using the default binding component. Both helpers go through the
 * data-binding library, which creates the concrete subclass registered for that layout.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ScreenBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RecyclerView rvView;
    protected ScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // rvView is the same object as recyclerView, not a second view; both are null if the id is
        // absent.
        this.rvView = this.recyclerView;
    }
    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent supplies layout params for the root, but the root is
        // not added to it.
        return inflateInternal(inflater, R.layout.screen_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static ScreenBinding bind(View view) {
        // The cast fails with ClassCastException if the view belongs to a layout whose binding is
        // of another type.
        return (ScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_list);
    }
}
