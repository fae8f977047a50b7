/*
 * Value holder for one year-return string. Equality, hash and text form all depend on that single
 * field, so two instances with the same string, or both null, are equal.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

public final class FactSheetYearReturn {
    public String yearReturn;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FactSheetYearReturn)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals.
        return Intrinsics.areEqual(this.yearReturn, ((FactSheetYearReturn) obj).yearReturn);
    }

    @Override
    public final int hashCode() {
        // A null `yearReturn` hashes to 0, consistent with equals.
        String str = this.yearReturn;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Yields, for example, FactSheetYearReturn(yearReturn=12.5); a null field prints as null.
        StringBuilder stringBuilder = new StringBuilder("FactSheetYearReturn(yearReturn=");
        stringBuilder.append(this.yearReturn);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
