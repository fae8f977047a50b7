/*
 * Collects result states for the KYC client list and sends each to the matching handler: loading
 * refreshes the list at once, success and error run their coroutines on the main dispatcher.
 */
package app.broker.kyc;

import app.state.Error;
import app.state.Loading;
import app.state.Success;
import app.state.AppResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector implements FlowCollector {
    public final KycClientsFragment fragment;

    public ResultCollector(KycClientsFragment kycClientsFragment) {
        this.fragment = kycClientsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AppResult uiState = (AppResult) obj;
        boolean isLoading = uiState instanceof Loading;
        Object result = Unit.INSTANCE;
        KycClientsFragment kycClientsFragment = this.fragment;
        if (isLoading) {
            // Loading is handled in the collector's current context with no dispatcher switch.
            KycClientsFragment.refreshClients(kycClientsFragment, true);
        } else {
            Object withContextResult;
            if (uiState instanceof Success) {
                kycClientsFragment.getDispatcherProvider();
                withContextResult = BuildersKt.withContext(Dispatchers.getMain(), new SuccessStateCoroutine(kycClientsFragment, uiState, null), continuation);
                // withContext returns COROUTINE_SUSPENDED when it had to suspend; that marker is
                // passed back so collection resumes later, and any other result is replaced by
                // Unit.
                if (withContextResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                if (!(uiState instanceof Error)) {
                    // Any state besides Loading, Success and Error throws, as an exhaustive when
                    // over the three result states would.
                    throw new NoWhenBranchMatchedException();
                }
                kycClientsFragment.getDispatcherProvider();
                withContextResult = BuildersKt.withContext(Dispatchers.getMain(), new ErrorStateCoroutine(kycClientsFragment, uiState, null), continuation);
                if (withContextResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            result = withContextResult;
        }
        return result;
    }
}
