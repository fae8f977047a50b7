/*
 * Wraps a Firebase component's factory so that each instance it creates is timed as a named
 * Android trace section.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {

    public final String sectionName;
    public final Component delegate;

    public TracedComponent(String sectionName, Component delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentContainer container) {
        try {
            Trace.beginSection(sectionName);
            return delegate.getFactory().create(container);
        } finally {
            // Called in finally, so the section closes even when the delegate factory throws, and
            // begin and end stay paired on this thread.
            Trace.endSection();
        }
    }
}
