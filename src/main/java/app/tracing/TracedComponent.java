package app.tracing;

import android.os.Trace;

import x4.A_2;
import x4.b_2;
import x4.e_2;

public final class TracedComponent implements e_2 {

    public final String sectionName;
    public final b_2 delegate;

    public TracedComponent(String sectionName, b_2 delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public final Object b(A_2 container) {
        try {
            // endSection sits in finally so every section is closed even when the delegate's
            // factory throws, keeping trace sections balanced.
            Trace.beginSection(sectionName);
            return delegate.f.b(container);
        } finally {
            Trace.endSection();
        }
    }
}
