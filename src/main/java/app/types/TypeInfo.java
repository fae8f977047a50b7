/*
 * Identifies a type by a Kotlin class plus an optional KType. When a KType is present, it alone
 * decides equality, hashing and the printed form.
 */
package app.types;

import kotlin.reflect.KType;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

/**
 * Pairs a base type with an optional qualifier; equality and hashing use the qualifier
 * and fall back to the base type only when neither side has one.
 */
public final class TypeInfo {

    public final KClass baseType;
    public final KType qualifier;

    public TypeInfo(KClass baseType, KType qualifier) {
        this.baseType = baseType;
        this.qualifier = qualifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeInfo)) {
            return false;
        }

        KType thisQualifier = qualifier;
        KType thatQualifier = ((TypeInfo) obj).qualifier;

        // When both qualifiers are null, the base types are compared. Otherwise the qualifiers
        // decide: the same qualifier with different base types counts as equal, and null against
        // non-null does not.
        if (thisQualifier == null)
            if (thatQualifier == null)
                return baseType.equals(((TypeInfo) obj).baseType);
        return Intrinsics.areEqual(thisQualifier, ((TypeInfo) obj).qualifier);
    }

    @Override
    public final int hashCode() {
        KType thisQualifier = qualifier;
        // Matches equals: equal objects share either the qualifier or, with neither having one,
        // the base type, so their hashes agree.
        int resultBase = (thisQualifier != null)
                ? thisQualifier.hashCode()
                : baseType.hashCode();
        return resultBase;
    }

    @Override
    public final String toString() {
        KClass baseType = this.baseType;
        KType qualifier = this.qualifier;
        return "TypeInfo(" + ((qualifier == null) ? baseType : qualifier) + ')';
    }
}
