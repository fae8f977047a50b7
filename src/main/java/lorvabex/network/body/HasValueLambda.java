package lorvabex.network.body;

import p8.G_2;
import p8.o_2;

/**
 * Two-argument suspend lambda that completes without suspending. It yields true only when the
 * received value is non-null.
 */
public final class HasValueLambda extends v8.j implements D8.e_2 {
    public Object receiver;

    @Override
    public final Object g(Object obj, Object obj2) {
        // The first argument is cast to a8.e_2, so an argument of any other type throws
        // ClassCastException.
        return ((HasValueLambda) m((a8.e_2) obj, (t8.d_2) obj2)).q(G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        HasValueLambda hasValueLambda = new HasValueLambda(2, continuation);
        hasValueLambda.receiver = obj;
        return hasValueLambda;
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        o_2.b(obj);
        return Boolean.valueOf(((a8.e_2) this.receiver) != null);
    }

    public HasValueLambda(int arity, t8.d_2 continuation) {
        super(arity, continuation);
    }
}
