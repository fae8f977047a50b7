package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding extends ViewDataBinding {

    /**
     * Single-view binding. A null itemList stays null because the field is final.
     */
    public SimpleListBinding(DataBindingComponent bindingComponent, View view, RecyclerView itemList) {
        super(bindingComponent, view, 0);
        this.itemList = itemList;
    }

    public static final int initialValue = 0;

    public final RecyclerView itemList;

}
