/*
 * Click handler that leaves BseMandateFormActivity for MandateListActivity once its two countdown
 * timers are no longer needed.
 */
package app.mandate;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cancels both countdown timers, opens the mandate list with the result JSON and
 * finishes the form activity.
 */
public final class CancelTimersAndOpenListListener implements View.OnClickListener {

    public final CountDownTimer timerA;
    public final CountDownTimer timerB;
    public final BseMandateFormActivity activity;

    public CancelTimersAndOpenListListener(CountDownTimer timerA, CountDownTimer timerB, BseMandateFormActivity activity) {
        this.timerA = timerA;
        this.timerB = timerB;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both timers are cancelled first, so neither ticks nor finishes after the form activity
        // is closed below.
        this.timerA.cancel();
        this.timerB.cancel();
        BseMandateFormActivity activity = this.activity;
        Intent intent = new Intent(activity, MandateListActivity.class);
        // resultObject must be set before a click. Otherwise UninitializedPropertyAccessException
        // is thrown and the list is not opened, although the timers are already cancelled. The
        // object travels as a JSON string under "result".
        JSONObject jsonObject = activity.resultObject;
        if (jsonObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
            throw null;
        }
        intent.putExtra("result", jsonObject.toString());
        intent.putExtra("fromNavigationPoint", "profile");
        activity.startActivity(intent);
        this.activity.finish();
    }
}
