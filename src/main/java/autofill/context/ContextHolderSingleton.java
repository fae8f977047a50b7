/*
 * Lazily creates one shared ContextHolder, preferring the application context of the first
 * caller's context. Creation and reads are synchronized on the single instance, so concurrent
 * first calls build only one holder. Contexts passed on later calls are ignored.
 */
package autofill.context;

import android.content.Context;

public final class ContextHolderSingleton {
    public static final ContextHolderSingleton instance;
    public ContextHolder contextHolder = null;

    static {
        ContextHolderSingleton contextHolderSingleton = new ContextHolderSingleton();
        contextHolderSingleton.contextHolder = null;
        instance = contextHolderSingleton;
    }

    public static ContextHolder getContextHolder(Context context) {
        ContextHolderSingleton contextHolderSingleton = instance;
        ContextHolder contextHolder;
        synchronized (contextHolderSingleton) {
            if (contextHolderSingleton.contextHolder == null) {
                contextHolderSingleton.contextHolder = new ContextHolder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            contextHolder = contextHolderSingleton.contextHolder;
        }
        return contextHolder;
    }
}
