/*
 * Continuation for NetworkHelper.sendSoaRequest: its fields keep the request's context, session,
 * tag, callback, error and label while the call is suspended, and invokeSuspend resumes the call.
 */
package app.util2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class RequestContinuation extends ContinuationImpl {
    public Context context;
    public UserSession callback;
    public String tag;
    public ResultCallback repository;
    public Exception error;
    public Object result;
    public int label;

    public RequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspended request.
        this.label |= Integer.MIN_VALUE;
        NetworkHelper helper = NetworkHelper.INSTANCE;
        // Passes this object as the continuation so sendSoaRequest can pick up the saved result
        // and label.
        return NetworkHelper.sendSoaRequest(null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
