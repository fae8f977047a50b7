/*
 * Decodes GoogleSignInOptions from SafeParcel data: a header gives the end position, each field
 * header selects one of ten fields, and the collected values go to the GoogleSignInOptions
 * constructor, with the extension list first passed through GoogleSignInOptions.i. Unknown ids are
 * skipped. Absent fields keep their defaults: false for the three flags, 0 for the version and
 * null for the rest.
 */
package auth.signin;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Creator for constructing a GoogleSignInOptions from a Parcel.
 */
public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String serverClientId = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList extensions = null;
        String hostedDomain = null;
        String logSessionId = null;
        int versionCode = 0;
        boolean forceCodeForRefreshToken = false;
        boolean idTokenRequested = false;
        boolean serverAuthRequested = false;
        ArrayList scopes = null;
        Account account = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id; a later header with the same id
            // replaces the earlier value.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    scopes = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    // The Account is rebuilt through Account.CREATOR from its own length-prefixed
                    // block.
                    account = (Account) SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    idTokenRequested = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    serverAuthRequested = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    serverClientId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    hostedDomain = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    extensions = SafeParcelReader.createTypedList(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case 10:
                    logSessionId = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the cursor has not landed exactly on the end position, which catches a size
        // mismatch in any field.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GoogleSignInOptions(versionCode, scopes, account, forceCodeForRefreshToken, idTokenRequested, serverAuthRequested, serverClientId, hostedDomain, GoogleSignInOptions.i(extensions), logSessionId);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array so Parcel can fill it with GoogleSignInOptions elements.
        return new GoogleSignInOptions[i];
    }
}
