package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Holds four views of a loading layout, fixed at construction.
 */
public abstract class AbstractLoadingBinding extends ViewDataBinding {
  public final Button appCompatButton;

  public final ImageView appCompatImageView;

  public final ConstraintLayout container;

  public final AVLoadingIndicatorView indicatorView;

  public AbstractLoadingBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Button appCompatButton, final ImageView appCompatImageView,
      final ConstraintLayout container, final AVLoadingIndicatorView indicatorView) {
    // The 0 sits where AbstractViewBinding passes _localFieldCount.
    super(_bindingComponent, _root, 0);
    this.appCompatButton = appCompatButton;
    this.appCompatImageView = appCompatImageView;
    this.container = container;
    this.indicatorView = indicatorView;
  }
}
