package app.update;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps the Object type argument of TypeToken readable through reflection.
 */
public final class PendingUpdateResult extends TypeToken<Object> {
}
