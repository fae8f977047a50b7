package app.databinding;

import android.view.View;

import e1.i_2;

/**
 * Adds no views; all three arguments go straight to the superclass.
 */
public abstract class PlainBinding extends i_2 {
    public PlainBinding(int localFieldCount, View root, Object bindingTarget) {
        super(localFieldCount, root, bindingTarget);
    }
}
