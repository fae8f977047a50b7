package app.transport.log;

/**
 * Both fields may be null. A null field equals only null and adds 0 to the hash.
 */
public final class NetworkConnectionInfo extends AbstractNetworkConnectionInfo {
  public final SipForm networkType;
  public final delayedExpandRunnable mobileSubtype;

  public NetworkConnectionInfo(SipForm networkType, delayedExpandRunnable mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractNetworkConnectionInfo) {
      NetworkConnectionInfo that = (NetworkConnectionInfo) o;
      // Matches any AbstractNetworkConnectionInfo.
      return (this.networkType == null ? that.networkType == null : this.networkType.equals(that.networkType))
          && (this.mobileSubtype == null ? that.mobileSubtype == null : this.mobileSubtype.equals(that.mobileSubtype));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // Mixes the fields in the same order as equals, so equal objects hash alike.
    h ^= (networkType == null) ? 0 : networkType.hashCode();
    h *= 1000003;
    h ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + networkType + ", "
        + "mobileSubtype=" + mobileSubtype
        + "}";
  }
}
