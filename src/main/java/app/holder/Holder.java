package app.holder;

/** Something that holds one value for a listener (ValueHolder). */
public interface Holder {
}
