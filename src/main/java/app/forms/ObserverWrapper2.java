/*
 * Adapts a PageVisibilityCallback to a lifecycle Observer by forwarding each changed value to it
 * unchanged. Equality and hash code follow the wrapped callback, so two wrappers around the same
 * callback are equal.
 */
package app.forms;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper2 implements Observer, FunctionAdapter {
    public final PageVisibilityCallback callback;

    public ObserverWrapper2(PageVisibilityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object that is both an Observer and a FunctionAdapter, so it can equal an
        // adapter of another class that holds the same callback.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
