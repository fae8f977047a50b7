/*
 * Typed view fields for the AMC search screen layout. The protected constructor stores the header,
 * search and title views a subclass passes, and looks up the back button, loaders, list and hint
 * by id from root. It also fills alias fields that point at the same objects: etSearchView is
 * searchView, tvToolbarTopScheme is titleText, recycleView is recyclerView and searchButton is
 * searchContainer. The static inflate methods build the layout with the default binding component.
 */
package app.databinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewBold;
import androidx.appcompat.widget.SearchView;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/frag_amc_search: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ClientBinding extends ViewDataBinding {
    public final View headerContainer;
    public final View searchContainer;
    public final SearchView searchView;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final CustomTextViewBold titleText;
    public final View searchButton;
    public final Button backButton;
    public final AVLoadingIndicatorView loader;
    public final AVLoadingIndicatorView loadingView;
    public final RecyclerView recyclerView;
    public final View hint;

    public final SearchView etSearchView;
    public final CustomTextViewBold tvToolbarTopScheme;
    public final RecyclerView recycleView;
    protected ClientBinding(DataBindingComponent bindingComponent, View root, View headerContainer, View searchContainer, View searchView, View view1, View view2, View view3, View view4, CustomTextViewBold titleText) {
        super(bindingComponent, root, 0);
        this.headerContainer = headerContainer;
        this.searchContainer = searchContainer;
        // Precondition: the view passed as searchView must be a SearchView, or this cast throws
        // ClassCastException. The intermediate View cast changes nothing.
        this.searchView = (SearchView) (android.view.View) searchView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.titleText = titleText;
        this.searchButton = this.searchContainer;
        // Each of these lookups returns null when root has no view with that id, leaving the field
        // null.
        this.backButton = root.findViewById(R.id.backButton);
        this.loader = root.findViewById(R.id.loader);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.hint = root.findViewById(R.id.hint);
        // These aliases read fields through "this.", so they must stay below the assignments they
        // copy. Any change to the shared view through one name shows through the other.
        this.etSearchView = this.searchView;
        this.tvToolbarTopScheme = this.titleText;
        this.recycleView = this.recyclerView;
    }

    public static ClientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_amc_search, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ClientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
