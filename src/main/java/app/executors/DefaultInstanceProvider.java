/*
 * Returns SharedExecutor.INSTANCE, so every create call gets the same object regardless of the
 * container.
 */
package app.executors;

import app.components.ComponentContainer;
import app.components.ComponentProvider;

public final class DefaultInstanceProvider implements ComponentProvider {
    @Override
    public Object create(ComponentContainer container) {
        return SharedExecutor.INSTANCE;
    }
}
