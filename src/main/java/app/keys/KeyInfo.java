/*
 * Holds four read-only facts about one key (its status, numeric id, type and prefix) and gives
 * them value semantics, so instances with equal fields compare equal, hash alike and print the
 * same.
 */
package app.keys;

import com.google.crypto.tink.KeyStatus;

import java.util.Objects;

public final class KeyInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyInfo)) return false;
        KeyInfo that = (KeyInfo) o;
        // Status is compared with ==, so both sides must hold the same status instance; a null
        // keyType or keyPrefix on this side throws NullPointerException, while hashCode accepts
        // nulls.
        return status == that.status
            && keyId == that.keyId
            && keyType.equals(that.keyType)
            && keyPrefix.equals(that.keyPrefix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, keyId, keyType, keyPrefix);
    }

    @Override
    public String toString() {
        return "(status=" + status + ", keyId=" + keyId + ", keyType='" + keyType + "', keyPrefix='" + keyPrefix + "')";
    }
}
