package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding for layout/frag_amc_search: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ClientBinding extends ViewDataBinding {
    public final View headerContainer;
    public final View searchContainer;
    public final View searchView;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final CustomTextViewBold titleText;

    protected ClientBinding(DataBindingComponent bindingComponent, View root, View headerContainer, View searchContainer, View searchView, View view1, View view2, View view3, View view4, CustomTextViewBold titleText) {
        super(bindingComponent, root, 0);
        this.headerContainer = headerContainer;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.titleText = titleText;
    }

    public static ClientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_amc_search, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ClientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
