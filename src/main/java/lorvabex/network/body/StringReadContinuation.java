/*
 * Keeps the state of a suspended AmountParser.i call: the resume result, the label and a
 * collector.
 */
package lorvabex.network.body;

public final class StringReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector sink;
    public final AmountParser owner;

    public StringReadContinuation(AmountParser amountParser, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = amountParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label, then re-enters owner.i with a null collector and this object.
        return this.owner.i(null, this);
    }
}
