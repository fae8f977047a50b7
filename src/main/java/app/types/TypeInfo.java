package app.types;

import E8.E_2;
import E8.n_2;

import K8.b_2;

/**
 * Pairs a base type with an optional qualifier; equality and hashing use the qualifier
 * and fall back to the base type only when neither side has one.
 */
public final class TypeInfo {

    public final b_2 baseType;
    public final E_2 qualifier;

    public TypeInfo(b_2 baseType, E_2 qualifier) {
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

        E_2 thisQualifier = qualifier;
        E_2 thatQualifier = ((TypeInfo) obj).qualifier;

        // Base types are compared only when both qualifiers are null. Otherwise only the
        // qualifiers decide, so equal qualifiers make two entries equal whatever their base types.
        if (thisQualifier == null)
            if (thatQualifier == null)
                return baseType.equals(((TypeInfo) obj).baseType);
        return n_2.a(thisQualifier, ((TypeInfo) obj).qualifier);
    }

    @Override
    public final int hashCode() {
        E_2 thisQualifier = qualifier;
        // This matches equals: the qualifier's hash when present, else the base type's.
        int resultBase = (thisQualifier != null)
                ? thisQualifier.hashCode()
                : baseType.hashCode();
        return resultBase;
    }

    @Override
    public final String toString() {
        b_2 baseType = this.baseType;
        E_2 qualifier = this.qualifier;
        return "TypeInfo(" + ((qualifier == null) ? baseType : qualifier) + ')';
    }
}
