/*
 * Kotlin Function1 that behaves like BooleanLoadingCallback: the Boolean argument goes to
 * UploadStepFragment.showLoading, and null throws NullPointerException on unboxing.
 */
package app.broker.form;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanLoadingCallbackAlt implements Function1 {

    public final UploadStepFragment fragment;

    public BooleanLoadingCallbackAlt(UploadStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        fragment.showLoading(((Boolean) p0).booleanValue());
        return Unit.INSTANCE;
    }
}
