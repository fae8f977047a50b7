package app.util2;

/**
 * Coroutine body that turns the callback's loading view on. HideLoadingCoroutine is its
 * counterpart with false.
 */
public final class ShowLoadingCoroutine extends v8.j implements D8.e_2 {
    public final ResultCallback repository;

    public ShowLoadingCoroutine(ResultCallback resultCallback, t8.d_2 continuation) {
        this.repository = resultCallback;
        super(2, continuation);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new ShowLoadingCoroutine(this.repository, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) m((P8.O_2) obj, (t8.d_2) obj2)).q(p8.G_2.a);
    }

    @Override
    public final Object q(Object obj) {
        p8.o_2.b(obj);
        this.repository.onVisibilityChanged(true);
        return p8.G_2.a;
    }
}
