package app.util2;

/**
 * m copies the value and the index into each new instance. q passes only the value on, to onHint.
 */
public final class SubmitValueCoroutine extends v8.j implements D8.e_2 {
    public final ResultCallback $repository;
    public final String $value;
    public final int $index;

    public SubmitValueCoroutine(ResultCallback resultCallback, String str, int i, t8.d_2 continuation) {
        this.$repository = resultCallback;
        this.$value = str;
        this.$index = i;
        super(2, continuation);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new SubmitValueCoroutine(this.$repository, this.$value, this.$index, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SubmitValueCoroutine) m((P8.O_2) obj, (t8.d_2) obj2)).q(p8.G_2.a);
    }

    @Override
    public final Object q(Object obj) {
        p8.o_2.b(obj);
        this.$repository.onHint(this.$value);
        return p8.G_2.a;
    }
}
