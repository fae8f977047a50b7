/*
 * Tints a floating action button's background with one solid color, resolved from a color resource
 * id through the activity and used for every button state.
 */
package app.onboarding5;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.common.onboarding.OnBoardingActivity;

public abstract class ButtonTints {
    public static void setButtonTint(OnBoardingActivity activity, int mColorSecondary, FloatingActionButton fab) {
        fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, mColorSecondary)));
    }
}
