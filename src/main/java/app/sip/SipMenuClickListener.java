package app.sip;

/**
 * Marks the fragment-level dependency holder as the one that provides the SIP screens' row menus
 * (a Hilt entry point of the fragment component).
 */
public interface SipMenuClickListener {
}
