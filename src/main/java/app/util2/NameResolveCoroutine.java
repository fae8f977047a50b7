package app.util2;

/**
 * q never suspends. It yields name, or the session-derived name when name is null or empty.
 */
public final class NameResolveCoroutine extends v8.j implements D8.e_2 {
    public final String name;
    public final UserSession session;

    public NameResolveCoroutine(String str, UserSession sess, t8.d_2 continuation) {
        super(2, continuation);
        this.name = str;
        this.session = sess;
    }

    @Override
    public final Object g(Object first, Object second) {
        // first is cast but m ignores it. Only the continuation carries over to the copy.
        return ((NameResolveCoroutine) m((P8.O_2)first, (t8.d_2)second))
                .q(p8.G_2.a);
    }

    @Override
    public final t8.d_2 m(Object first, t8.d_2 continuation) {
        return new NameResolveCoroutine(this.name, this.session, continuation);
    }

    @Override
    public final Object q(Object currVal) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(currVal);
        // If doesn't have name, fall back to the one derived from the session
        if (this.name == null || this.name.length() == 0) {
            return SessionUtils.getDefaultName(this.session);
        }
        return this.name;
    }
}
