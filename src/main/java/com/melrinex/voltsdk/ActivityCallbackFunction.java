/*
 * Wraps two unrelated one-argument callbacks in one Kotlin Function1. With id 0 it passes a String
 * response to the static VoltSDKContainer.onApplicationResponse, with the container as receiver.
 * Any other id passes a VolleyError to AppUtils.handleVolleyError, together with the fragment's
 * investor session and host activity.
 */
package com.melrinex.voltsdk;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.forms2.SipPurchaseFragment;

import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.Unit;

import com.android.volley.VolleyError;

public final class ActivityCallbackFunction implements Function1 {
    public final int id;
    public final Object receiver;

    public ActivityCallbackFunction(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    // One class serves two callbacks; id selects which one runs.
    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                // Whatever onApplicationResponse returns becomes this function's result, and a
                // value that is not a String throws ClassCastException at the cast.
                return VoltSDKContainer.onApplicationResponse((VoltSDKContainer) this.receiver, (String) value);
            // Every other id expects a SipPurchaseFragment receiver and a VolleyError argument.
            default:
                VolleyError it = (VolleyError) value;
                Intrinsics.checkNotNullParameter(it, "it");
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) this.receiver;
                UserSession userSession = sipPurchaseFragment.investor;
                // A null investor or host throws here, so the error is never handled without both.
                Intrinsics.checkNotNull(userSession);
                FragmentActivity host = sipPurchaseFragment.host;
                Intrinsics.checkNotNull(host);
                AppUtils.handleVolleyError(it, userSession, host, "");
                return Unit.INSTANCE;
        }
    }
}
