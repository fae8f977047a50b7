package app.callbacks3;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Each exception reported through OnFailureListener is discarded and nothing is rethrown.
 */
public final class ExceptionCallback implements OnFailureListener {

    @Override
    public void onFailure(Exception error) {
        // Failures are ignored
    }
}
