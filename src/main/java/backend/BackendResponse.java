/*
 * Immutable pair of a ResponseStatus and a wait time in milliseconds, with value-based equality,
 * hashing and a readable string form.
 */
package backend;

public final class BackendResponse {
  public final ResponseStatus status;
  public final long nextRequestWaitMillis;

  public BackendResponse(ResponseStatus status, long nextRequestWaitMillis) {
    // A null status is rejected up front, which lets equals and hashCode call status methods
    // without null checks.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof BackendResponse) {
      BackendResponse that = (BackendResponse) o;
      return this.status.equals(that.status)
          && this.nextRequestWaitMillis == that.nextRequestWaitMillis;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit wait time into 32 bits by XOR-ing its high and low halves, the same way
    // Long.hashCode does.
    h$ ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    return h$;
  }

  @Override
  public final String toString() {
    return "BackendResponse{"
        + "status=" + status
        + ", "
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

}
