package app.util2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// suspended state of NetworkHelper.sendRequest
public final class ProcessStepContinuation extends ContinuationImpl {

    // state machine label
    public int label;

    public String name;

    public UserSession session;

    public Context context;

    public ResultCallback service;

    // last value passed in on resume
    public Object result;

    // error caught while suspended
    public Exception error;

    // resumes NetworkHelper.sendRequest with this continuation
    @Override
    public final Object invokeSuspend(Object params) {
        this.result = params;
        // Setting the sign bit marks a resume, so sendRequest continues from this object instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders. On resume, the fields stored here supply the
        // values.
        return NetworkHelper.INSTANCE.sendRequest(null, null, null, null, null, null, null, this);
    }

    public ProcessStepContinuation(Continuation c) {
        super(c);
    }
}
