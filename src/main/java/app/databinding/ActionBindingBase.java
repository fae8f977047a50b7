/*
 * Abstract binding for a layout whose one referenced view is an action button, with static helpers
 * that inflate the layout or bind an existing view to it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import lorvabex.utils.customView.CustomButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ActionBindingBase extends ViewDataBinding {
  /**
   * A blank final, so the static block below must assign it exactly once.
   */
  public static final int DEFAULT_VALUE;

  public final CustomButton actionButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionBindingBase(DataBindingComponent _bindingComponent, View _root, CustomButton actionButton) {
    // The 0 means the base class tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
    public static ActionBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_transfer_holding_intro, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActionBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionBindingBase bind(View view) {
        return (ActionBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_transfer_holding_intro);
    }
}
