/*
 * Toggles the KYC client screen between a busy state and a ready state: true shows the shared
 * progress dialog and hides the generate-KYC button, false closes the dialog and shows the button.
 */
package app.broker.kyc;

import android.app.Dialog;
import android.view.View;

import app.databinding.SearchListBindingBase;
import app.progress.ProgressHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KycButtonVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean hideButton;
    public final KycClientsFragment fragment;

    public KycButtonVisibilityCoroutine(boolean hideButton, KycClientsFragment kycClientsFragment, Continuation continuation) {
        super(2, continuation);
        this.hideButton = hideButton;
        this.fragment = kycClientsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KycButtonVisibilityCoroutine(this.hideButton, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for the given continuation and runs its body at once; the
        // body never suspends, so Unit is returned directly.
        KycButtonVisibilityCoroutine coroutine = (KycButtonVisibilityCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.hideButton) {
            ProgressHelper.showProgress(this.fragment.brokerActivity);
        } else {
            Dialog dialog = ProgressHelper.dialog;
            // ProgressHelper.dialog is static and shared; it is dismissed only when it exists and
            // is showing, so a false value with no dialog open just updates the button.
            if (dialog != null ? dialog.isShowing() : false) {
                ProgressHelper.dismissProgress();
            }
        }
        // getBinding is read when the body runs, so the view must still exist at that point.
        View view = this.fragment.getBinding().btGenerateKyc;
        Intrinsics.checkNotNullExpressionValue(view, "btGenerateKyc");
        // The button stays hidden for exactly as long as progress is shown.
        view.setVisibility(this.hideButton ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
