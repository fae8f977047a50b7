/*
 * Keeps a loading screen's views as final fields set once in the constructor. Two of the fields
 * are second names for views already stored, and one view is looked up by id in the root.
 */
package app.databinding;

import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView iconView;

  public final ConstraintLayout container;

  public final AVLoadingIndicatorView loadingIndicator;

  public final ConstraintLayout initialEmailVerifyParent;

    public final AVLoadingIndicatorView loader;
    public final TextView statusText;
  public AbstractLoadingBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Button appCompatButton, final ImageView appCompatImageView,
      final ConstraintLayout container, final AVLoadingIndicatorView indicatorView) {
    // The 0 is ViewDataBinding's local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.actionButton = appCompatButton;
    this.iconView = appCompatImageView;
    this.container = container;
    this.loadingIndicator = indicatorView;
      // initialEmailVerifyParent and loader are the same objects as container and
      // loadingIndicator, so these lines must follow the assignments they read.
      this.initialEmailVerifyParent = this.container;
        this.loader = this.loadingIndicator;
        // Null if _root holds no view with the statusText id.
        this.statusText = _root.findViewById(R.id.statusText);
  }
}
