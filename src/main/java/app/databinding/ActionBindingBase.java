package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import lorvabex.utils.customView.CustomButton;

public abstract class ActionBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomButton actionButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * actionButton is the only view this base exposes. ActionButtonBinding fills it from slot 4 of
   * its lookup array.
   */
  public ActionBindingBase(DataBindingComponent _bindingComponent, View _root, CustomButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
