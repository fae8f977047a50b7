/*
 * Abstract base that holds the views of a layout with a text, an image, a container, a loading
 * indicator and two RecyclerViews. Subclasses and callers reach these views as final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class LoadingListBinding extends ViewDataBinding
{
    public LoadingListBinding(final DataBindingComponent bindingComponent, final View view, final TextView text, final ImageView image, final LinearLayout container, final AVLoadingIndicatorView loadingIndicator, final RecyclerView recyclerView, final RecyclerView secondRecyclerView) {
        // Zero tells the base class that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.text = text;
        this.image = image;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }
    
    /**
     * These fields are declared after the constructor, but as final fields each one is assigned
     * exactly once there.
     */
    public final TextView text;
    public final ImageView image;
    public final LinearLayout container;
    public final AVLoadingIndicatorView loadingIndicator;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
}
