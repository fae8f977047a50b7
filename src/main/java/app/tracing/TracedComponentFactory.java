package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import x4.b_2;

public final class TracedComponentFactory {

    /**
     * Returns the registrar's components in their original order, rebuilding only those with a
     * non-null name field a.
     */
    public final List<b_2> wrapComponents(ComponentRegistrar registrar) {
        List<b_2> wrappedComponents = new ArrayList<>();

        for (b_2 component : registrar.getComponents()) {
            if (component.a != null) {
                // The copy keeps every field except f, which is replaced by a wrapper. The wrapper
                // holds the original component, so delegate.f is the unwrapped factory and never
                // calls itself.
                component = new b_2(
                        component.a,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        new TracedComponent(component.a, component),
                        component.g
                );
            }

            wrappedComponents.add(component);
        }

        return wrappedComponents;
    }
}
