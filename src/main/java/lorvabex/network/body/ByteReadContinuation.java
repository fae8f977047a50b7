package lorvabex.network.body;

/**
 * Holds the suspension state of FundPickResponseListener.i. label records where to resume.
 */
public final class ByteReadContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public S8.h_2 sink;
    public final FundPickResponseListener owner;

    public ByteReadContinuation(FundPickResponseListener fundPickResponseListener, t8.d_2 continuation) {
        super(continuation);
        this.owner = fundPickResponseListener;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The top bit marks this call as a resume, so the owner continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
