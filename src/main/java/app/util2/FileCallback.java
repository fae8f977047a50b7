/*
 * Callback for a prepared file with its URI, plus loading-state changes.
 */
package app.util2;

import android.net.Uri;

import java.io.File;

public interface FileCallback {
    void onFileReady(File tempFile, Uri fileUri);
    void onLoadingChanged(boolean isLoading);
}
