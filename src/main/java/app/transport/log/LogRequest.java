/*
 * Holds the seven values of one log request in final fields: wall-clock and uptime times, client
 * info, a numeric and a named log source, the event list and a QoS tier. equals and hashCode both
 * cover all seven fields, so equal requests also hash alike. logSource, logSourceName and qosTier
 * are treated as nullable, and toString prints every field in declaration order.
 */
package app.transport.log;

import java.util.ArrayList;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

public final class LogRequest extends AbstractLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    /**
     * May be null; equals, hashCode and toString all accept a missing value.
     */
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;
    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // clientInfo and logEvents are compared with equals directly, so both must be non-null;
        // the other three objects match when both sides are null or equal.
        if (o instanceof AbstractLogRequest) {
            LogRequest that = (LogRequest) o;
            return this.requestTimeMs == that.requestTimeMs
                    && this.requestUptimeMs == that.requestUptimeMs
                    && this.clientInfo.equals(that.clientInfo)
                    && (this.logSource == null ? that.logSource == null : this.logSource.equals(that.logSource))
                    && (this.logSourceName == null ? that.logSourceName == null : this.logSourceName.equals(that.logSourceName))
                    && this.logEvents.equals(that.logEvents)
                    && (this.qosTier == null ? that.qosTier == null : this.qosTier.equals(that.qosTier));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each field is folded in by multiplying the running value by 1000003 and XORing in that
        // field's hash, so field order matters and null fields add 0.
        h *= 1000003;
        // A long is folded to an int by XORing its high and low halves: 0x1_00000002 gives 1 ^
        // 0x1_00000002 = 0x1_00000003, cast to 3.
        h ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
        h *= 1000003;
        h ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
        h *= 1000003;
        h ^= clientInfo.hashCode();
        h *= 1000003;
        h ^= (logSource == null) ? 0 : logSource.hashCode();
        h *= 1000003;
        h ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
        h *= 1000003;
        h ^= logEvents.hashCode();
        h *= 1000003;
        h ^= (qosTier == null) ? 0 : qosTier.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LogRequest{"
                + "requestTimeMs=" + requestTimeMs + ", "
                + "requestUptimeMs=" + requestUptimeMs + ", "
                + "clientInfo=" + clientInfo + ", "
                + "logSource=" + logSource + ", "
                + "logSourceName=" + logSourceName + ", "
                + "logEvents=" + logEvents + ", "
                + "qosTier=" + qosTier
                + "}";
    }
}
