/*
 * Drops both inflaters cached by an InflaterContextWrapper when the observed lifecycle reaches
 * ON_DESTROY; all other events are ignored.
 */
package app.hilt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ContextClearObserver implements LifecycleEventObserver {

    public final InflaterContextWrapper wrapper;

    public ContextClearObserver(InflaterContextWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The next layout inflater request to the wrapper rebuilds both from its base context.
            wrapper.baseInflater = null;
            wrapper.clonedInflater = null;
        }
    }
}
