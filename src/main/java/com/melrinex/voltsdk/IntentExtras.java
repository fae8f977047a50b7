/*
 * Reads an Intent's onExitCallback extra through the class-checked getSerializableExtra overload,
 * asking for MyCallback.
 */
package com.melrinex.voltsdk;

import android.content.Intent;

import java.io.Serializable;

public abstract class IntentExtras {
    public static Serializable getExitCallback(Intent intent) {
        return intent.getSerializableExtra("onExitCallback", MyCallback.class);
    }
}
