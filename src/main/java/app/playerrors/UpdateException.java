package app.playerrors;

import com.google.android.play.core.install.InstallException;

/** An in-app update that failed, with Play's install error code (-9: the service is not there). */
public final class UpdateException extends InstallException {
    public UpdateException(int errorCode) {
        super(errorCode);
    }
}
