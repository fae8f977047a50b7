/*
 * Copies a registrar's component list, swapping each named component for an otherwise identical
 * one whose factory is wrapped in TracedComponent. Unnamed components pass through unchanged, and
 * the list keeps the registrar's order.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;

public final class TracedComponentFactory {

    public final List<Component> wrapComponents(ComponentRegistrar registrar) {
        List<Component> wrappedComponents = new ArrayList<>();

        for (Component component : registrar.getComponents()) {
            if (component.getName() != null) {
                // All fields but the factory are carried over. The arguments are evaluated before
                // the variable is reassigned, so the wrapper holds the original component and
                // calls its factory.
                component = new Component(
                        component.getName(),
                        component.getProvidedInterfaces(),
                        component.getDependencies(),
                        component.instantiation,
                        component.type,
                        new TracedComponent(component.getName(), component),
                        component.getPublishedEvents()
                );
            }

            wrappedComponents.add(component);
        }

        return wrappedComponents;
    }
}
