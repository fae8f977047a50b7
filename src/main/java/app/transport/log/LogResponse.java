package app.transport.log;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Parses a log response in a stream fashion.
 */
public final class LogResponse {
  // Duration to wait (in ms) before making a new request to the backend.
  public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
   * Parses the network response in a stream fashion. The reader is closed
   * at the end of the parsing.
   *
   * @param bufferedReader The reader with the network response in a JSON format
   * @return an instance of the {@link LogResponse} with the information parsed.
   */
  public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
    // Streams the JSON, so the whole body is never held in memory.
    JsonReader reader = new JsonReader(bufferedReader);
    try {
      reader.beginObject();
      // Returns at the first nextRequestWaitMillis, so later fields are never read. Unknown
      // fields, nested ones included, are skipped with skipValue.
      while (reader.hasNext()) {
        String field = reader.nextName();
        if (field.equals("nextRequestWaitMillis")) {

          /**
           * The value may come either as a JSON string or as a number.
           */
          long nextRequestWaitMillis;
          if (reader.peek() == JsonToken.STRING) {
            // A non-numeric string throws NumberFormatException, not IOException.
            nextRequestWaitMillis = Long.parseLong(reader.nextString());
          } else {
            nextRequestWaitMillis = reader.nextLong();
          }
          return new LogResponse(nextRequestWaitMillis);
        } else {
          reader.skipValue();
        }
      }
     // Reached for an empty object or one without the field.
     throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Runs on every path, so the caller's reader is always closed.
      reader.close();
    }
  }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            LogResponse that = (LogResponse) o;
            return this.nextRequestWaitMillis == that.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the long into an int by XORing its high and low halves, as in LogRequest.
        h ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
        return h;
    }

    @Override
    public final String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }
}
