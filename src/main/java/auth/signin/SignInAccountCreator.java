package auth.signin;

import M8.BaseActivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = BaseActivity.validateObjectHeader(parcel);
        // A missing email or userId stays an empty string, not null; a missing account stays null.
        String email = "";
        GoogleSignInAccount googleSignInAccount = null;
        String userId = "";
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only ids 4, 7 and 8 are read; every other id is skipped.
            switch ((char) readInt) {
                case 4:
                    email = BaseActivity.createString(parcel, readInt);
                    break;
                case 7:
                    // The nested account is parsed by GoogleSignInAccount.CREATOR.
                    googleSignInAccount = (GoogleSignInAccount) BaseActivity.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    userId = BaseActivity.createString(parcel, readInt);
                    break;
                default:
                    BaseActivity.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reading must end at the header's end position.
        BaseActivity.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInAccount(email, googleSignInAccount, userId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
