/*
 * Value record pairing a row position with whether that row has a mapping, compared and hashed
 * over both fields. SchemeTransactionAdapter adds one on each bind.
 */
package broker.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeValidation {
    public final Integer position;
    public final boolean isValidated;

    public SchemeValidation(Integer position, boolean isValidated) {
        this.position = position;
        this.isValidated = isValidated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeValidation)) {
            return false;
        }
        SchemeValidation schemeValidation = (SchemeValidation) obj;
        // Positions are compared with areEqual, so two null positions match.
        return Intrinsics.areEqual(this.position, schemeValidation.position) && this.isValidated == schemeValidation.isValidated;
    }

    @Override
    public final int hashCode() {
        Integer position = this.position;
        // Example: position 2 with true gives 2 * 31 + 1231 = 1293; a null position counts as 0.
        return Boolean.hashCode(this.isValidated) + ((position == null ? 0 : position.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SchemeValidations(position=" + this.position + ", isValidated=" + this.isValidated + ")";
    }
}
