/*
 * Keeps the state of a suspended FundPickResponseListener.i call: the resume result, the label and
 * a collector.
 */
package lorvabex.network.body;

public final class ByteReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector sink;
    public final FundPickResponseListener owner;

    public ByteReadContinuation(FundPickResponseListener fundPickResponseListener, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = fundPickResponseListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters owner.i with a null collector and this object,
        // which holds the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
