/*
 * Holds one set of filter choices: scheme name and fixed asset id, whether a scheme and a member
 * were selected, a user type position, the member JSON, a duration label and start and end dates.
 * equals and hashCode cover all nine fields, so two states are equal only when every field
 * matches, and toString prints each field.
 */
package app.member.search;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class FdFilterState {
    public final String schemeName;
    public final String fixedAssetId;
    public final boolean isSchemeSelected;
    public final int selectedUserTypePos;
    public final JSONObject selectedMember;
    /**
     * isMemberSelected, startDate and endDate are the only mutable fields, and because they feed
     * equals and hashCode, changing them changes both results.
     */
    public boolean isMemberSelected;
    public final String transactionDuration;
    public String startDate;
    public String endDate;

    public FdFilterState() {
        // Defaults: empty scheme name, fixed asset id and dates, no scheme selected, user type
        // position 0, no member JSON, isMemberSelected true and duration "customPeriod".
        this("", "", false, 0, null, true, "customPeriod", "", "");
    }

    public FdFilterState(String schemeName, String mFixedAssetId, boolean isSchemeSelected, int selectedUserTypePos, JSONObject selectedMemberJson, boolean isMemberSelected, String transactionDuration, String startDate, String endDate) {
        // Every String argument must be non-null or checkNotNullParameter throws; only the member
        // JSON may be null.
        Intrinsics.checkNotNullParameter(schemeName, "schemeName");
        Intrinsics.checkNotNullParameter(mFixedAssetId, "mFixedAssetId");
        Intrinsics.checkNotNullParameter(transactionDuration, "transactionDuration");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.schemeName = schemeName;
        this.fixedAssetId = mFixedAssetId;
        this.isSchemeSelected = isSchemeSelected;
        this.selectedUserTypePos = selectedUserTypePos;
        this.selectedMember = selectedMemberJson;
        this.isMemberSelected = isMemberSelected;
        this.transactionDuration = transactionDuration;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FdFilterState)) {
            return false;
        }
        if (!Intrinsics.areEqual(schemeName, ((FdFilterState) obj).schemeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(fixedAssetId, ((FdFilterState) obj).fixedAssetId)) {
            return false;
        }
        if (isSchemeSelected != ((FdFilterState) obj).isSchemeSelected) {
            return false;
        }
        if (selectedUserTypePos != ((FdFilterState) obj).selectedUserTypePos) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two null members match.
        if (!Intrinsics.areEqual(selectedMember, ((FdFilterState) obj).selectedMember)) {
            return false;
        }
        if (isMemberSelected != ((FdFilterState) obj).isMemberSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionDuration, ((FdFilterState) obj).transactionDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(startDate, ((FdFilterState) obj).startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, ((FdFilterState) obj).endDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in with the usual multiplier of 31; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        int i = ((((((schemeName.hashCode() * 31) + fixedAssetId.hashCode()) * 31) + Boolean.hashCode(isSchemeSelected)) * 31) + selectedUserTypePos) * 31;
        JSONObject jSONObject = selectedMember;
        // A null member contributes 0.
        return ((((((((i + (jSONObject == null ? 0 : jSONObject.hashCode())) * 31) + Boolean.hashCode(isMemberSelected)) * 31) + transactionDuration.hashCode()) * 31) + startDate.hashCode()) * 31) + endDate.hashCode();
    }

    public String toString() {
        // The labels read FDFilterState and mFixedAssetId rather than the class and field names.
        return "FDFilterState(schemeName=" + schemeName + ", mFixedAssetId=" + fixedAssetId + ", isSchemeSelected=" + isSchemeSelected + ", selectedUserTypePos=" + selectedUserTypePos + ", selectedMember=" + selectedMember + ", isMemberSelected=" + isMemberSelected + ", transactionDuration=" + transactionDuration + ", startDate=" + startDate + ", endDate=" + endDate + ")";
    }
}
