/*
 * Holds a single static, publicly writable slot for an InstanceHolder reference, which this class
 * itself never sets.
 */
package app.holder;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
