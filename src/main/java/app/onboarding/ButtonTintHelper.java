package app.onboarding;

import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import androidx.core.content.ContextCompat;

public abstract class ButtonTintHelper {

  /**
   * The colour is applied as a one-state list, so the tint is the same in every button state.
   */
  public static void setButtonTint(BrokerBseOnBoardingActivity activity, int colorRes, FloatingActionButton button) {
    int color = ContextCompat.getColor(activity, colorRes);
    button.setBackgroundTintList(ColorStateList.valueOf(color));
  }

  /** The same tint, under the name the BSE onboarding's step bar uses. */
  public static void applyTint(BrokerBseOnBoardingActivity activity, int colorRes, FloatingActionButton button) {
    setButtonTint(activity, colorRes, button);
  }

  /** The same tint for a step icon of any view type (the step bar's icons). */
  public static void applyTint(BrokerBseOnBoardingActivity activity, int colorRes, android.view.View button) {
    button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, colorRes)));
  }
}
