package app.util2;

import android.os.Bundle;

/**
 * Receives a request code and optional result bundle.
 */
public interface ResultListener {
    void onResult(int requestCode, Bundle resultData);
}
