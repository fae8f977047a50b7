package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseBinding extends ViewDataBinding {

    /**
     * Forwards all three arguments unchanged. The binding component may be any Object.
     */
    public BaseBinding(int _localFieldCount, View _root, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
