/*
 * Gives one binding for loading states: a root, a loading indicator and shimmer views, where many
 * fields are other names for the same few views. The constructor stores the root and the
 * indicator, looks up four views by id under the root (any of them is null if missing), and then
 * copies references into the alias fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.widget.LinearLayout;

public abstract class LoadingBinding2 extends ViewDataBinding {
    public final com.facebook.shimmer.ShimmerFrameLayout bodyShimmer;
  public final ConstraintLayout root;

  public final AVLoadingIndicatorView loader;

  public final ConstraintLayout loadMoreView;

  public final ShimmerFrameLayout loadMoreShimmer;

  public final ShimmerFrameLayout shimmer;

  public final View content;

  public final ConstraintLayout loadMoreLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final LinearLayout container;

  public final AVLoadingIndicatorView progressLayout;

    public final ShimmerFrameLayout loadMoreAnimation;
    public final ShimmerFrameLayout shimmerContainer;
  public LoadingBinding2(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root,
      AVLoadingIndicatorView loader) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.loader = loader;
      // loadMoreView, and loadMoreLayout after it, both refer to the root ConstraintLayout.
      this.loadMoreView = this.root;
        // The four lookups (loadMoreShimmer, shimmer, content, container) search under the root,
        // so layouts that lack one of these ids leave that field and its aliases null.
        this.loadMoreShimmer = _root.findViewById(R.id.loadMoreShimmer);
        this.shimmer = _root.findViewById(R.id.shimmer);
        this.content = _root.findViewById(R.id.content);
        // Copied from loadMoreView, which must already be set, so this line has to stay below that
        // assignment.
        this.loadMoreLayout = this.loadMoreView;
        this.shimmerLayout = this.shimmer;
        this.container = _root.findViewById(R.id.container);
        this.progressLayout = this.loader;
        this.loadMoreAnimation = this.loadMoreShimmer;
        this.shimmerContainer = this.shimmer;
        // shimmerLayout, shimmerContainer and bodyShimmer all hold the same shimmer view, and
        // progressLayout is the loader, so changing one of these views changes what every one of
        // its aliases shows.
        this.bodyShimmer = this.shimmer;
  }
}
