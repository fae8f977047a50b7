package app.broker.form;

/** Marker interface without members. */
public interface FlowListener {
}
