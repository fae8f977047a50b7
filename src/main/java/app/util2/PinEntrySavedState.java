package app.util2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

// saved view state holding the typed PIN text
public final class PinEntrySavedState extends View.BaseSavedState {

    // backing PIN text
    public String savedText;

    public static final Parcelable.Creator<PinEntrySavedState> CREATOR =
        new SavedStateCreator();

    // writes the super state followed by the saved PIN text
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The super state must go first. SavedStateCreator reads the super state, then the text.
        super.writeToParcel(parcel, flags);
        // writeString accepts null, so an unset text comes back as null.
        parcel.writeString(this.savedText);
    }

    // constructor : Parcel constructor used by CREATOR
    public PinEntrySavedState(Parcel parcel) {
        super(parcel);
        // Reads only the super state. CREATOR sets savedText afterwards.
    }

    // constructor : superState constructor
    public PinEntrySavedState(Parcelable superState) {
        super(superState);
    }
}
