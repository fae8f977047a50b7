package app.util2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import lorvabex.utils.BaseFragment;

/**
 * A fragment whose view is a view binding. A subclass makes the binding in one of createBinding,
 * inflateBinding, createViewBinding or initViewBinding; the binding lives from onCreateView on
 * (listeners the form leaves on the window still read it after the view is gone).
 */
public abstract class BaseFragment2<T extends ViewBinding> extends BaseFragment {

    public T binding;

    public BaseFragment2() {
    }

    public ViewBinding createBinding() {
        return inflateBinding();
    }

    public ViewBinding inflateBinding() {
        return createViewBinding();
    }

    public ViewBinding createViewBinding() {
        return initViewBinding();
    }

    public ViewBinding initViewBinding() {
        throw new IllegalStateException(getClass().getName() + " makes no view binding");
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (T) createBinding();
        return binding.getRoot();
    }

    /** The binding, or null before onCreateView. */
    public T getBinding() {
        return binding;
    }

    /** The binding; throws before onCreateView. */
    public T requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The view of " + getClass().getName() + " is not created");
        }
        return binding;
    }

    public T viewBinding() {
        return requireBinding();
    }

    public void toast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
