/*
 * Base for a list screen binding. It exposes a container, a RecyclerView, a shimmer layout, an
 * empty-state layout and an image view as final fields, and it offers static factories. inflate
 * creates the layout with the default DataBindingComponent, optionally inside a parent; bind wraps
 * a view that is already inflated. Both go through ViewDataBinding's static helpers with the same
 * layout resource.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ListBindingBase extends ViewDataBinding {

    /**
     * Passed straight to the ViewDataBinding constructor as its first argument, so changing it changes what
     * every subclass passes.
     */
    public static final int bindingIndex = 0;

    public final LinearLayout containerLayout;

    public final RecyclerView listView;

    public final ShimmerFrameLayout shimmerLayout;

    public final RelativeLayout emptyLayout;

    public final ImageView placeholderImage;

    public ListBindingBase(DataBindingComponent _bindingComponent,
                           View _root, LinearLayout containerLayout,
                           RecyclerView listView, ShimmerFrameLayout shimmerLayout,
                           RelativeLayout emptyLayout, ImageView placeholderImage) {
        // bindingIndex, which is 0, goes in as the local field count, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, bindingIndex);
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.shimmerLayout = shimmerLayout;
        this.emptyLayout = emptyLayout;
        this.placeholderImage = placeholderImage;
    }
    /**
     * When attachToParent is true the inflated root is added to parent. The default component is
     * whatever was last set on DataBindingUtil, and it may be null.
     */
    public static ListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_mysip, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ListBindingBase inflate(LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root's layout params are not resolved against
        // a parent.
        return inflate(inflater, null, false);
    }

    public static ListBindingBase bind(View view) {
        // The result is cast, so if the binding for this layout does not extend ListBindingBase
        // this throws ClassCastException.
        return (ListBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_mysip);
    }
}
