package app.sip;

/**
 * Marks the fragment-level dependency holder as serving the SIP screens (the Hilt entry point
 * the fragment component implements).
 */
public interface SipFormEntryPoint {
}
