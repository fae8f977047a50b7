package app.listeners;

import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import androidx.core.content.ContextCompat;

public abstract class ButtonTintHelper {

    /**
     * The colour goes through ContextCompat first. ColorStateList.valueOf gives a single colour
     * for every state, so the button is tinted the same when pressed or disabled.
     */
    public static void tintButton(BrokerNseOnBoardingActivity activity, int color, FloatingActionButton button) {
        int tintColor = ContextCompat.getColor(activity, color);
        ColorStateList tintStateList = ColorStateList.valueOf(tintColor);
        button.setBackgroundTintList(tintStateList);
    }
}
