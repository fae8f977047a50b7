package app.network;

/**
 * Marks the fragment component that HiltFragment requires before a CapitalGainReportFragment is
 * attached.
 */
public interface HiltEntryPoint {
}
