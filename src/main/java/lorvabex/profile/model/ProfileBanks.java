/*
 * Holds four bank-detail strings, any of which may be null, with value equality, hashing and a
 * readable toString over all of them.
 */
package lorvabex.profile.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBanks {
    public final String accountNumber;
    public final String accountType;
    public final String bankName;
    public final String ifsc;

    public ProfileBanks(String bankName, String accountType, String accountNumber, String ifsc) {
        this.bankName = bankName;
        this.accountType = accountType;
        this.accountNumber = accountNumber;
        this.ifsc = ifsc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileBanks)) {
            return false;
        }
        ProfileBanks profileBanks = (ProfileBanks) obj;
        // areEqual treats two nulls as equal, so a field that is null on both sides still matches.
        return Intrinsics.areEqual(this.bankName, profileBanks.bankName) && Intrinsics.areEqual(this.accountType, profileBanks.accountType) && Intrinsics.areEqual(this.accountNumber, profileBanks.accountNumber) && Intrinsics.areEqual(this.ifsc, profileBanks.ifsc);
    }

    @Override
    public final int hashCode() {
        String str = this.bankName;
        int i = 0;
        // A null field contributes 0. For example, bankName "a" (hash 97) with the other fields
        // null gives 97*31*31*31 = 2889727.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.accountType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.accountNumber;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.ifsc;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileBanks(bankName=");
        sb.append(this.bankName);
        sb.append(", accountType=");
        sb.append(this.accountType);
        sb.append(", accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", ifsc=");
        // A null field is printed as the text null.
        return sb.append(this.ifsc).append(")").toString();
    }
}
