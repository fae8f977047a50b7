package app.objectwrapper;

/**
 * Object wrapper stub that carries a byte array.
 */
public final class ObjectWrapperBytes extends com.google.android.gms.dynamic.IObjectWrapper.Stub {
    public final byte[] bytes;

    /**
     * Throws ClassCastException unless object is a byte array; null is kept.
     */
    public ObjectWrapperBytes(Object object) {
        super();
        bytes = (byte[]) object;
    }
}
