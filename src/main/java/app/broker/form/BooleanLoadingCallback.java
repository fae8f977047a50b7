/*
 * Kotlin Function1 that unboxes its Boolean argument, passes it to UploadStepFragment.showLoading
 * and returns Unit; a null argument throws NullPointerException.
 */
package app.broker.form;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanLoadingCallback implements Function1 {

    public final UploadStepFragment fragment;

    public BooleanLoadingCallback(UploadStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        fragment.showLoading(((Boolean) p0).booleanValue());
        return Unit.INSTANCE;
    }
}
