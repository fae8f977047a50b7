/*
 * Value pair of an ARN string and a nullable external flag, with equality, hash and text form over
 * both fields. CheckBoxAdapter binds one per row.
 */
package broker.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class ArnData {
    public final String arnNo;
    public final Boolean isExternal;

    public ArnData(String arnNo, Boolean isExternal) {
        this.arnNo = arnNo;
        this.isExternal = isExternal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArnData)) {
            return false;
        }
        ArnData arnData = (ArnData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
        // compare equal.
        if (Intrinsics.areEqual(this.arnNo, arnData.arnNo) && Intrinsics.areEqual(this.isExternal, arnData.isExternal)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String arnNo = this.arnNo;
        // Null fields hash as 0; for example a null arnNo with isExternal TRUE gives 0 * 31 + 1231
        // = 1231.
        int hashCode = (arnNo == null ? 0 : arnNo.hashCode()) * 31;
        Boolean isExternal = this.isExternal;
        return hashCode + (isExternal != null ? isExternal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ArnData(arnNo=" + this.arnNo + ", isExternal=" + this.isExternal + ")";
    }
}
