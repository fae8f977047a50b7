/*
 * Asks the onboarding activity to edit step two when clicked, by sending a bundle with actionType
 * editStep2 and result code 1.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.help.ExtrasUtils;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

public final class EditStep2ClickListener implements View.OnClickListener {

    public final NomineeFragment fragment;

    public EditStep2ClickListener(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle payload = ExtrasUtils.createBundle("actionType", "editStep2");
        BrokerNseOnBoardingActivity activity = fragment.listener;
        // Nothing happens when the fragment has no listener attached.
        if (activity != null) {
            activity.onResult(1, payload);
        }
    }
}
