package component;

import component.ComponentHolder;
import app.component.ComponentHost;

/**
 * Hosts are cast straight to targetType; holders are unwrapped recursively, so nested holders are
 * followed down to a host.
 */
public abstract class ComponentCaster {

    // Unwraps holders until a component host is reached, then casts it to the requested type.
    public static Object findComponent(Object obj, Class targetType) {
        if (obj instanceof ComponentHost)
            return targetType.cast(obj);
        if (obj instanceof ComponentHolder)
            return findComponent(((ComponentHolder) obj).getComponent(), targetType);

        // Any other type ends here. A null obj throws NullPointerException from getClass()
        // instead.
        throw new IllegalStateException(
                "Given component holder " + obj.getClass() + " does not implement " + ComponentHost.class
                        + " or " + ComponentHolder.class);
    }
}
