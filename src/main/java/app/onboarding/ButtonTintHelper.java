package app.onboarding;

import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

public abstract class ButtonTintHelper {

  /**
   * The colour is applied as a one-state list, so the tint is the same in every button state.
   */
  public static void setButtonTint(BrokerBseOnBoardingActivity activity, int colorRes, FloatingActionButton button) {
    int color = J0.b_2.a(activity, colorRes);
    button.setBackgroundTintList(ColorStateList.valueOf(color));
  }
}
