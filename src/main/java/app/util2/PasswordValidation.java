/*
 * Holds one rule: a message, a String-to-Boolean check such as MinLengthValidator or
 * SpecialCharValidator, and an isValid flag set from outside; equals, hashCode and toString cover
 * all three fields.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PasswordValidation {
    public final String message;
    /**
     * The constructor leaves it false; since equals and hashCode read it, changing it changes
     * both, which matters for an instance kept in a hash-based collection.
     */
    public boolean isValid;
    public final Function1<String, Boolean> validator;

    public PasswordValidation(String message, Function1<String, Boolean> function1) {
        this.message = message;
        this.validator = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordValidation)) {
            return false;
        }
        PasswordValidation passwordValidation = (PasswordValidation) obj;
        if (!Intrinsics.areEqual(this.message, passwordValidation.message)) {
            return false;
        }
        // MinLengthValidator does not override equals, so two separately created instances of it
        // compare unequal here.
        if (!Intrinsics.areEqual(this.validator, passwordValidation.validator)) {
            return false;
        }
        return this.isValid == passwordValidation.isValid;
    }

    @Override
    public final int hashCode() {
        // message and validator must be non-null or this throws; with hashes m and v the result is
        // (m*31 + v)*31 + Boolean.hashCode(isValid).
        return Boolean.hashCode(this.isValid) + ((this.validator.hashCode() + (this.message.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.message;
        Function1<String, Boolean> function1 = this.validator;
        boolean z = this.isValid;
        return "PasswordValidation(message=" + str + ", validator=" + function1 + ", isValid=" + z + ")";
    }
}
