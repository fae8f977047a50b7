package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e1.c_2;
import e1.i_2;

public abstract class SimpleListBinding extends i_2 {

    /**
     * Single-view binding. A null itemList stays null because the field is final.
     */
    public SimpleListBinding(c_2 bindingComponent, View view, RecyclerView itemList) {
        super(0, view, bindingComponent);
        this.itemList = itemList;
    }

    public static final int initialValue = 0;

    public final RecyclerView itemList;

}
