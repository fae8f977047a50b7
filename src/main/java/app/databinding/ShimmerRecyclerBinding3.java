package app.databinding;

import android.view.View;

public abstract class ShimmerRecyclerBinding3 extends e1.i_2 {
    
    /**
     * Forwards its three arguments unchanged, keeping e1.i_2's parameter order.
     */
    public ShimmerRecyclerBinding3(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
