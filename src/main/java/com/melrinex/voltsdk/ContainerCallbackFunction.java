/*
 * Wraps two one-argument String callbacks in one Kotlin Function1. With id 0 it forwards the value
 * to VoltSDKContainer.onTokenResponse for the container receiver. Any other id stores the value as
 * the mandate form's end date and shows it in the binding's title text.
 */
package com.melrinex.voltsdk;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.OnBoardingContentBinding;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import kotlin.Unit;

public final class ContainerCallbackFunction implements Function1<String, Unit> {
    public final int id;
    public final Object receiver;

    public ContainerCallbackFunction(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    // One class serves two callbacks; id selects which one runs.
    @Override
    public final Unit invoke(String value) {
        Object target = this.receiver;
        switch (this.id) {
            case 0:
                // The container's result is cast to Unit, so any other return type throws
                // ClassCastException here.
                return (Unit) VoltSDKContainer.onTokenResponse((VoltSDKContainer) target, value);
            default:
                String it = value;
                int staticState = MfuMandateFormActivity.INITIAL_INDEX;
                // A null value throws before the form is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                MfuMandateFormActivity mfuMandateFormActivity = (MfuMandateFormActivity) target;
                // endDate is set even when the binding check below then throws.
                mfuMandateFormActivity.setEndDate(it);
                OnBoardingContentBinding onBoardingContentBinding = mfuMandateFormActivity.binding;
                if (onBoardingContentBinding != null) {
                    onBoardingContentBinding.textTitle.setText(it);
                    return Unit.INSTANCE;
                }
                // throwUninitializedPropertyAccessException always throws, so the throw null below
                // is never reached and only ends the branch for Java's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
