package app.util2;

public final class DefaultValueCoroutine extends v8.j implements D8.e_2 {
    public final String value;

    public DefaultValueCoroutine(String value, t8.d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((DefaultValueCoroutine) m((P8.O_2) obj, (t8.d_2) obj2)).q(p8.G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new DefaultValueCoroutine(this.value, continuation);
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);
        String str = this.value;
        // Returns the Integer 100 for a null or empty value and the String otherwise, so callers
        // can receive either type.
        return (str == null || str.length() == 0) ? 100 : str;
    }
}
