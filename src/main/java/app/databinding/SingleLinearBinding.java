package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import e1.c_2;
import e1.i_2;

public abstract class SingleLinearBinding extends i_2 {

    public final LinearLayout cardView;

    /**
     * Keeps the given LinearLayout as cardView, stored as passed with no null check.
     */
    public SingleLinearBinding(c_2 bindingComponent, View root, LinearLayout cardView) {
        super(0, root, bindingComponent);
        this.cardView = cardView;
    }
}
