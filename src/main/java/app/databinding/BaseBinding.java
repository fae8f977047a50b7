/*
 * Abstract base binding whose static inflate chooses a DataBindingComponent and hands the work to
 * DataBindingUtil.inflate; inflateLayout is a second entry point for the same call.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BaseBinding extends ViewDataBinding {

    /**
     * The component arrives as a plain Object and goes straight to ViewDataBinding's constructor.
     */
    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Inflates layoutId and returns its binding, as DataBindingUtil.inflate does; the component may
     * be null for the default one.
     */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Any object that is not a DataBindingComponent, not only null, falls back to the default
        // component instead of failing a cast.
        DataBindingComponent component = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : DataBindingUtil.getDefaultComponent();
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component);
    }

    public static ViewDataBinding inflateLayout(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
