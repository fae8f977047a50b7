/*
 * Holds a list screen's container, included empty-state binding, recycler and shimmer view with
 * one local field reserved. Static inflate and bind helpers create or attach the concrete binding
 * for one fixed layout through ViewDataBinding and DataBindingUtil's default component.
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

public abstract class ShimmerListBinding12 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull

  public final LinearLayout container;

  @NonNull

  public final SummaryRowBinding3 emptyState;

  @NonNull

  public final RecyclerView recycler;

  @NonNull

  public final ShimmerFrameLayout shimmer;

  public final ShimmerFrameLayout shimmerLayout;

  public final RecyclerView rvProfiles;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShimmerListBinding12(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull LinearLayout container, @NonNull SummaryRowBinding3 emptyState,
      @NonNull RecyclerView recycler, @NonNull ShimmerFrameLayout shimmer) {
    super(bindingComponent, root, 1);
    this.container = container;
    this.emptyState = emptyState;
    this.recycler = recycler;
    this.shimmer = shimmer;
      this.shimmerLayout = this.shimmer;
        // Looked up by id under root and null if absent; shimmerLayout is the same object as
        // shimmer.
        this.rvProfiles = root.findViewById(R.id.rvProfiles);
    }
    public static ShimmerListBinding12 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; inflateInternal returns
        // the binding created for that layout.
        return inflateInternal(inflater, R.layout.frag_complete_ongoing_profiles, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ShimmerListBinding12 inflate(LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static ShimmerListBinding12 bind(View view) {
        return (ShimmerListBinding12) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_complete_ongoing_profiles);
    }
}
