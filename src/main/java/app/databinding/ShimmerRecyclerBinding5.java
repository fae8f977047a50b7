/*
 * Holds three included layout bindings, a recycler and a shimmer view as final fields for a
 * subclass such as HomeScreenBinding, reserving three local fields in ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding5 extends ViewDataBinding {
  @NonNull

  public final SummaryRowBinding3 header;

  @NonNull

  public final LoadingBinding2 body;

  @NonNull

  public final ActionBarBinding footer;

  @NonNull

  public final RecyclerView recycler;

  @NonNull

  public final ShimmerFrameLayout shimmer;

  public final ShimmerFrameLayout shimmerLayout;

  public final RecyclerView rvOnBoardMfuProfile;

  public ShimmerRecyclerBinding5(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull SummaryRowBinding3 header, @NonNull LoadingBinding2 body,
      @NonNull ActionBarBinding footer, @NonNull RecyclerView recycler,
      @NonNull ShimmerFrameLayout shimmer) {
    super(bindingComponent, root, 3);
    this.header = header;
    this.body = body;
    this.footer = footer;
    this.recycler = recycler;
    this.shimmer = shimmer;
      this.shimmerLayout = this.shimmer;
        // rvOnBoardMfuProfile is found by id and is null when the root has no such view;
        // shimmerLayout is shimmer under a second name.
        this.rvOnBoardMfuProfile = root.findViewById(R.id.rvOnBoardMfuProfile);
  }
}
