package app.forms;

/**
 * Adapts a D8.c_2 as a lifecycle observer. Equality and hash follow the wrapped callback, so two
 * wrappers of one callback match.
 */
public final class ObserverWrapper implements androidx.lifecycle.J_2, E8.k_2 {

    public final D8.c_2 callback;

    public ObserverWrapper(D8.c_2 callback) {
        this.callback = callback;
    }

    @Override
    public final D8.c_2 a() {
        return this.callback;
    }

    @Override
    public final void b(Object obj) {
        this.callback.j(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces to compare equal.
        if (!(obj instanceof androidx.lifecycle.J_2) || !(obj instanceof E8.k_2)) {
            return false;
        }
        return this.callback.equals(((E8.k_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
