package app.network;

/**
 * Marks the fragment component that GenericHiltFragment requires before a ReportFragment is
 * attached.
 */
public interface ClientComponentProvider {
}
