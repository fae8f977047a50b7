package app.hilt;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras an Activity hands to its retained component. The Activity sets them
 * while none are held and clears them when it is destroyed.
 */
public final class RetainedState {
    public CreationExtras creationExtras;

    /**
     * True while no creation extras are held, so the Activity still has to supply them.
     */
    public boolean isValid() {
        return this.creationExtras == null;
    }
}
