/*
 * Gives typed access to the views of a loading layout. Five views come from the subclass and are
 * stored under new names, one of them also under an alias, and six more are found on the root by
 * id. findViewById returns null for ids the inflated layout lacks, so btDone, loadingAnimation,
 * lottieView, loadingView, shimmerLayout and loadMore may each be null.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import android.widget.Button;
import android.widget.ProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingBinding extends ViewDataBinding {
  public final TextView textViewDesc;

  public final LottieAnimationView imageContainer;

  public final RelativeLayout rlLoading;

  public final TextView textViewHeading;

  public final TextView title;

  public final Button btDone;

  public final LottieAnimationView animationView;

  public final LottieAnimationView loadingAnimation;

  public final LottieAnimationView lottieView;

  public final ProgressBar loadingView;

  public final ShimmerFrameLayout shimmerLayout;

  public final View loadMore;

  public LoadingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView footerText, LottieAnimationView imageContainer, RelativeLayout mainContainer,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, 0);
    // footerText is stored as textViewDesc, mainContainer as rlLoading and subtitle as
    // textViewHeading.
    this.textViewDesc = footerText;
    this.imageContainer = imageContainer;
    this.rlLoading = mainContainer;
    this.textViewHeading = subtitle;
    this.title = title;
      this.btDone = _root.findViewById(R.id.btDone);
        // The same LottieAnimationView as imageContainer, under a second name.
        this.animationView = this.imageContainer;
        this.loadingAnimation = _root.findViewById(R.id.loadingAnimation);
        this.lottieView = _root.findViewById(R.id.lottieView);
        this.loadingView = _root.findViewById(R.id.loadingView);
        this.shimmerLayout = _root.findViewById(R.id.shimmerLayout);
        this.loadMore = _root.findViewById(R.id.loadMore);
  }
}
