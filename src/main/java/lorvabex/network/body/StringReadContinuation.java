package lorvabex.network.body;

/**
 * Holds the suspension state of AmountParser.i. The top bit set in q marks a resume of that state
 * machine.
 */
public final class StringReadContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public S8.h_2 sink;
    public final AmountParser owner;

    public StringReadContinuation(AmountParser amountParser, t8.d_2 continuation) {
        super(continuation);
        this.owner = amountParser;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
