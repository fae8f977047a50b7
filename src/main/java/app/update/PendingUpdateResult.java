package app.update;

import app.reflect.GenericType;

/**
 * Subclassing keeps the Object type argument of GenericType readable through reflection.
 */
public final class PendingUpdateResult extends GenericType<Object> {
}
