/*
 * Holder that keeps one value, given at construction and never reassigned.
 */
package app.callbacks;

import app.holder.Holder;

public final class ValueHolder implements Holder {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
