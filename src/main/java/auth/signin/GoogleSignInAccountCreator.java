/*
 * Rebuilds a GoogleSignInAccount from SafeParcel-encoded data. It reads field headers until the
 * object's end position, stores each known field in a local, and passes the twelve locals to the
 * GoogleSignInAccount constructor. newArray supplies a typed array for Parcel's array reads.
 */
package auth.signin;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop below reads only up to it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the numbers and null for
        // everything else.
        int versionCode = 0;
        ArrayList scopes = null;
        String email = null;
        String idToken = null;
        long expiresIn = 0L;
        String serverAuthCode = null;
        Uri photoUrl = null;
        String displayName = null;
        String id = null;
        String obfuscatedId = null;
        String givenName = null;
        String familyName = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which SafeParcel uses as the field id;
            // a repeated id overwrites the earlier value.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    // Field 8 is read directly, so its declared size is first checked to be 8
                    // bytes, one long.
                    SafeParcelReader.checkSize(parcel, readInt, 8);
                    expiresIn = parcel.readLong();
                    break;
                case 9:
                    obfuscatedId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    scopes = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    familyName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 12:
                    givenName = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so parcels carrying extra
                    // fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expiresIn, obfuscatedId, scopes, familyName, givenName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
