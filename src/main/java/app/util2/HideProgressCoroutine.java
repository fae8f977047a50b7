package app.util2;

/**
 * Coroutine body that switches the owner's loading state off. m builds a new instance for each
 * continuation, so runs share only the owner.
 */
public final class HideProgressCoroutine extends v8.j implements D8.e_2 {
    public final LoadingListener owner;

    public HideProgressCoroutine(LoadingListener loadingListener, t8.d_2 continuation) {
        this.owner = loadingListener;
        super(2, continuation);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new HideProgressCoroutine(this.owner, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((HideProgressCoroutine) m((P8.O_2) obj, (t8.d_2) obj2)).q(p8.G_2.a);
    }

    @Override
    public final Object q(Object obj) {
        p8.o_2.b(obj);
        this.owner.onLoadingChanged(false);
        return p8.G_2.a;
    }
}
