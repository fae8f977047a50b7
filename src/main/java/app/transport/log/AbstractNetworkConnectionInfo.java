package app.transport.log;

/**
 * Base of NetworkConnectionInfo; equals accepts any instance of it.
 */
public abstract class AbstractNetworkConnectionInfo {
}
