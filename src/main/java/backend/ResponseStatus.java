package backend;

/**
 * Describes the status of a {@link BackendResponse}.
 */
public enum ResponseStatus {
  /**
   * Four possible outcomes. BackendResponse rejects null, so every response carries exactly one of
   * these.
   */
  OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD;
}
