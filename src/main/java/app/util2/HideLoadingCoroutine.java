package app.util2;

/**
 * Coroutine body that turns the callback's loading view off. It mirrors ShowLoadingCoroutine.
 */
public final class HideLoadingCoroutine extends v8.j implements D8.e_2 {
    public final ResultCallback repository;

    public HideLoadingCoroutine(ResultCallback resultCallback, t8.d_2 continuation) {
        this.repository = resultCallback;
        super(2, continuation);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new HideLoadingCoroutine(this.repository, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((HideLoadingCoroutine) m((P8.O_2) obj, (t8.d_2) obj2)).q(p8.G_2.a);
    }

    @Override
    public final Object q(Object obj) {
        p8.o_2.b(obj);
        this.repository.onVisibilityChanged(false);
        return p8.G_2.a;
    }
}
