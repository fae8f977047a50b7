/*
 * Supplies a version string for a library, given an Android context.
 */
package app.version;

import android.content.Context;

public interface VersionProvider {
    String getVersion(Context context);
}
