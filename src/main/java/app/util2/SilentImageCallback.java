/*
 * Picasso callback that ignores success and only reads the message of a non-null error.
 */
package app.util2;

import com.squareup.picasso.Callback;

public final class SilentImageCallback implements Callback {
    @Override
    public void onError(Exception exception) {
        if (exception != null) {
            exception.getMessage();
        }
    }

    @Override
    public void onSuccess() {}
}
