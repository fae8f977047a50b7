package app.databinding;

import android.view.View;

import lorvabex.utils.customView.CustomButton;

public abstract class ActionBindingBase extends e1.i_2 {
  public static final int DEFAULT_VALUE;

  public final CustomButton actionButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * actionButton is the only view this base exposes. ActionButtonBinding fills it from slot 4 of
   * its lookup array.
   */
  public ActionBindingBase(e1.c_2 _bindingComponent, View _root, CustomButton actionButton) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
  }
}
