/*
 * Holds the one RecyclerView of the bottomsheet_filter_client_search layout. Static inflate and
 * bind helpers create an instance through DataBindingUtil's default component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class SimpleListBinding extends ViewDataBinding {

    public SimpleListBinding(DataBindingComponent bindingComponent, View view, RecyclerView itemList) {
        super(bindingComponent, view, 0);
        this.itemList = itemList;
    }

    public static final int initialValue = 0;

    public final RecyclerView itemList;

    public static SimpleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout through the base class with the default component and returns the
        // registered binding.
        return inflateInternal(inflater, R.layout.bottomsheet_filter_client_search, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleListBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and the caller adds
        // binding.getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static SimpleListBinding bind(View view) {
        // Binds a root that is already inflated. The cast assumes its layout maps to
        // SimpleListBinding.
        return (SimpleListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_filter_client_search);
    }
}
