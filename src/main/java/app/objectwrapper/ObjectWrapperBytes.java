package app.objectwrapper;

/**
 * Object wrapper stub that carries a byte array.
 */
public final class ObjectWrapperBytes extends g3.a_2 {
    public final byte[] bytes;

    /**
     * Throws ClassCastException unless object is a byte array; null is kept.
     */
    public ObjectWrapperBytes(Object object) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        bytes = (byte[]) object;
    }
}
