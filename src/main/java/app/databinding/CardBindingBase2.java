/*
 * Abstract base that only forwards the component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class CardBindingBase2 extends ViewDataBinding {


    public CardBindingBase2(Object component, View rootView, int localFieldCount){
        super(component, rootView, localFieldCount);
    }
}
