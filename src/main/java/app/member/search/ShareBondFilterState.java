/*
 * Value object holding one snapshot of the filter: chosen scrip, user type position, member,
 * transaction types, duration and date range. It has value equality over all ten fields, a
 * matching hash and a readable toString. Only startDate, endDate and isMemberSelected can be
 * reassigned after construction.
 */
package app.member.search;

import hashcode.BooleanHasher;
import hashing.IntHasher;
import hashing.StringHasher;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.melrinex.voltsdk.StringAppender;

public final class ShareBondFilterState {
    public String endDate;
    public boolean isMemberSelected;
    public final boolean isScripSelected;
    public final String mSchid;
    public final JSONObject selectedMember;
    public final int selectedUserTypePos;
    public final String scripName;
    public String startDate;
    public final ArrayList transactionType;
    public final String transactionDuration;

    public ShareBondFilterState() {
        // Defaults: no scrip, user type position 0, no member but isMemberSelected true,
        // transaction types 1, 0, 2, 3, 4 in that order, customPeriod duration and empty dates.
        this("", "", false, 0, null, true, CollectionsKt.arrayListOf(new Integer[]{1, 0, 2, 3, 4}), "customPeriod", "", "");
    }

    /**
     * All non-null parameters are checked and stored as given; selectedMember may be null, and the
     * transactionType list is kept by reference, so later changes to it show through.
     */
    public ShareBondFilterState(String scripName, String mSchid, boolean isScripSelected, int selectedUserTypePos, JSONObject selectedMember, boolean isMemberSelected, ArrayList<Integer> transactionType, String transactionDuration, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(scripName, "scripName");
        Intrinsics.checkNotNullParameter(mSchid, "mSchid");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(transactionDuration, "transactionDuration");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.scripName = scripName;
        this.mSchid = mSchid;
        this.isScripSelected = isScripSelected;
        this.selectedUserTypePos = selectedUserTypePos;
        this.selectedMember = selectedMember;
        this.isMemberSelected = isMemberSelected;
        this.transactionType = transactionType;
        this.transactionDuration = transactionDuration;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareBondFilterState)) {
            return false;
        }
        ShareBondFilterState shareBondFilterState = (ShareBondFilterState) obj;
        // JSONObject does not override equals, so two states holding different member objects with
        // the same content are unequal. The transaction type list is compared element by element
        // in order, so [1, 0, 2] and [0, 1, 2] differ.
        if (!Intrinsics.areEqual(this.scripName, shareBondFilterState.scripName) || !Intrinsics.areEqual(this.mSchid, shareBondFilterState.mSchid) || this.isScripSelected != shareBondFilterState.isScripSelected || this.selectedUserTypePos != shareBondFilterState.selectedUserTypePos || !Intrinsics.areEqual(this.selectedMember, shareBondFilterState.selectedMember) || this.isMemberSelected != shareBondFilterState.isMemberSelected || !Intrinsics.areEqual(this.transactionType, shareBondFilterState.transactionType) || !Intrinsics.areEqual(this.transactionDuration, shareBondFilterState.transactionDuration) || !Intrinsics.areEqual(this.startDate, shareBondFilterState.startDate) || !Intrinsics.areEqual(this.endDate, shareBondFilterState.endDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with a factor of 31, adding 0 for a null member.
        // Because startDate, endDate, isMemberSelected and the list contents can change, a state
        // used as a hash key must not be mutated while stored.
        int hash = this.scripName.hashCode() * 31;
        int hash2 = BooleanHasher.combine(StringHasher.combine(this.mSchid, hash, 31), this.isScripSelected, 31);
        int hash3 = IntHasher.combine(this.selectedUserTypePos, hash2, 31);
        JSONObject jSONObject = this.selectedMember;
        int hash4 = BooleanHasher.combine((hash3 + (jSONObject == null ? 0 : jSONObject.hashCode())) * 31, this.isMemberSelected, 31);
        int hash5 = (this.transactionType.hashCode() + hash4) * 31;
        int hash6 = StringHasher.combine(this.transactionDuration, hash5, 31);
        int hash7 = StringHasher.combine(this.startDate, hash6, 31);
        return this.endDate.hashCode() + hash7;
    }

    public final String toString() {
        // Output lists every field in constructor order; for the default state it begins
        // ShareBondFilterState(scripName=, mSchid=, isScripSelected=false.
        boolean isMemberSelected = this.isMemberSelected;
        String startDate = this.startDate;
        String endDate = this.endDate;
        StringBuilder builder = new StringBuilder("ShareBondFilterState(scripName=");
        builder.append(this.scripName);
        builder.append(", mSchid=");
        builder.append(this.mSchid);
        builder.append(", isScripSelected=");
        builder.append(this.isScripSelected);
        builder.append(", selectedUserTypePos=");
        builder.append(this.selectedUserTypePos);
        builder.append(", selectedMember=");
        builder.append(this.selectedMember);
        builder.append(", isMemberSelected=");
        builder.append(isMemberSelected);
        builder.append(", transactionType=");
        builder.append(this.transactionType);
        builder.append(", transactionDuration=");
        StringAppender.appendAll(builder, this.transactionDuration, ", startDate=", startDate, ", endDate=");
        return builder.append(endDate).append(")").toString();
    }
}
