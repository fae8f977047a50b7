/*
 * A mutable holder for a flag and a name, false and null by default.
 */
package app.util2;

public final class TransferInfo {
    public boolean enabled;
    public String name;
}
