/*
 * Holds a list container, an included empty-state binding, a recycler list and a shimmer
 * placeholder. It also offers static inflate and bind helpers tied to the
 * frag_pending_profiles_layout layout and the default binding component. Each helper returns a
 * subclass instance built by the data binding library, since this class is abstract.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ShimmerListBinding6 extends ViewDataBinding {

	public static final int DEFAULT_FLAGS;

	@NonNull
	public final LinearLayout listContainer;

	@NonNull
	public final ContentNoInvProfileBinding stateView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final ShimmerFrameLayout shimmerLayout;

	static {
    DEFAULT_FLAGS = 0;
  }

  public ShimmerListBinding6(DataBindingComponent _bindingComponent, View _root,
      LinearLayout listContainer, ContentNoInvProfileBinding stateView,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    // The 1 is the count of local observable fields for which the base ViewDataBinding reserves
    // tracking.
    super(_bindingComponent, _root, 1);
    this.listContainer = listContainer;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }
    public static ShimmerListBinding6 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_pending_profiles_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ShimmerListBinding6 inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ShimmerListBinding6 bind(View view) {
        // The cast assumes the library built the view's binding for this layout.
        return (ShimmerListBinding6) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_pending_profiles_layout);
    }
}
