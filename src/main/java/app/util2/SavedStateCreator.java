package app.util2;

import android.os.Parcel;
import android.os.Parcelable;

// creates PinEntrySavedState instances from a Parcel
public final class SavedStateCreator implements Parcelable.Creator {

    // restores the super state and the saved PIN text
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The constructor reads the super state first. The text must be read after it, in the same
        // order writeToParcel wrote them.
        PinEntrySavedState pinEntrySavedState = new PinEntrySavedState(parcel);
        String text = parcel.readString();
        pinEntrySavedState.savedText = text;
        return pinEntrySavedState;
    }

    // Returns a PinEntrySavedState array of the specified size.
    @Override
    public final Object[] newArray(int size) {
        return new PinEntrySavedState[size];
    }
}
