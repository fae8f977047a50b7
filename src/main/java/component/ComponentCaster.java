package component;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hosts are cast straight to targetType; holders are unwrapped recursively, so nested holders are
 * followed down to a host.
 */
public abstract class ComponentCaster {

    // Unwraps holders until a component host is reached, then casts it to the requested type.
    public static Object findComponent(Object obj, Class targetType) {
        if (obj instanceof GeneratedComponent)
            return targetType.cast(obj);
        if (obj instanceof GeneratedComponentManager)
            return findComponent(((GeneratedComponentManager) obj).generatedComponent(), targetType);

        // Any other type ends here. A null obj throws NullPointerException from getClass()
        // instead.
        throw new IllegalStateException(
                "Given component holder " + obj.getClass() + " does not implement " + GeneratedComponent.class
                        + " or " + GeneratedComponentManager.class);
    }
}
