package app.callbacks4;

/**
 * Returns a new q5.i_2 on every get call, with no caching.
 */
public final class DefaultProviderFactory implements u5.c_2 {
    @Override
    public final Object get() {
        return new q5.i_2();
    }
}
