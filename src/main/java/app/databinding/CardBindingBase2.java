package app.databinding;

import android.view.View;

import app.binding.ViewDataBinding;

/**
 * Adds nothing to ViewDataBinding; subclasses forward all three arguments.
 */
public abstract class CardBindingBase2 extends ViewDataBinding {


    public CardBindingBase2(int localFieldCount,View rootView,Object component){
        super(localFieldCount,rootView,component);
    }
}
