package app.databinding;

import android.view.View;

public abstract class BaseBinding extends e1.i_2 {

    /**
     * Forwards all three arguments unchanged. The binding component may be any Object.
     */
    public BaseBinding(int _localFieldCount, View _root, Object _bindingComponent
        ) {
        super(_localFieldCount, _root, _bindingComponent);
    }

}
