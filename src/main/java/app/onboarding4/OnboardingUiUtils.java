/*
 * Static helpers for onboarding screens. One joins a prefix and a number into text, and the other
 * tints a floating action button with a color resource resolved against the activity.
 */
package app.onboarding4;

import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import androidx.core.content.ContextCompat;

/**
 * Shared onboarding color/format helpers.
 */
public abstract class OnboardingUiUtils {
    /**
     * The prefix comes first: value 42 with prefix "ID-" gives "ID-42".
     */
    public static String concatWithLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static void setButtonBackgroundTint(MfuOnboardingActivity activity, int colorResId, FloatingActionButton btn) {
        btn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, colorResId)));
    }
}
