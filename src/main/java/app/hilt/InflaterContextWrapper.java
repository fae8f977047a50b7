/*
 * Fragment context wrapper that hands out its own LayoutInflater. It clones a base inflater into
 * this wrapper and caches the clone on first request, and other service names go to the base
 * context. A ContextClearObserver on the fragment lifecycle clears both cached inflaters on
 * destroy.
 */
package app.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class InflaterContextWrapper extends ContextWrapper {

    /**
     * Cached clone bound to this wrapper, so views it inflates get this wrapper as their context.
     */
    public LayoutInflater clonedInflater;

    /**
     * Source for the clone; it is given by the constructor, or fetched from the base context when
     * it is null.
     */
    public LayoutInflater baseInflater;

    public InflaterContextWrapper(Context base, Fragment fragment) {
        super(base);
        // Checked after super, so a null base fails here with NullPointerException.
        Objects.requireNonNull(base);
        ContextClearObserver contextClear = new ContextClearObserver(this);
        baseInflater = null;
        addLifecycleObserver(fragment, contextClear);
    }

    public InflaterContextWrapper(LayoutInflater base, Fragment fragment) {
        // For a null inflater, base.getContext() already throws before the requireNonNull below
        // runs.
        super(base.getContext());
        Objects.requireNonNull(base);
        ContextClearObserver contextClear = new ContextClearObserver(this);
        baseInflater = base;
        addLifecycleObserver(fragment, contextClear);
    }

    @Override public final Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // Lazy: the clone is made once and reused until the observer clears it.
        if (clonedInflater == null) {
            if (baseInflater == null) {
                baseInflater =
                        (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // cloneInContext keeps the base inflater's settings but binds inflation to this
            // wrapper.
            clonedInflater = baseInflater.cloneInContext(this);
        }
        return clonedInflater;
    }

    private static void addLifecycleObserver(Fragment fragment, ContextClearObserver observer) {
        // getClass throws NullPointerException at once for a null fragment, before the lifecycle
        // is touched.
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }
}
