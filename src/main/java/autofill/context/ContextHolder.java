/*
 * Wraps a single Context, fixed when the holder is built.
 */
package autofill.context;

import android.content.Context;

public final class ContextHolder {
    public final Context mContext;

    public ContextHolder(Context context) {
        this.mContext = context;
    }
}
