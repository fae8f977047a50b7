package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ShimmerRecyclerBinding3 extends ViewDataBinding {
    
    /**
     * Forwards its three arguments unchanged, keeping ViewDataBinding's parameter order.
     */
    public ShimmerRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
