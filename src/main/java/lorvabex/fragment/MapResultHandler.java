package lorvabex.fragment;

import android.widget.Toast;

import java.util.Map;

import result.ResultCallback;

/**
 * Handles the permission result map; the report downloads if any permission maps to true.
 */
public final class MapResultHandler implements ResultCallback {
    public final delayedExpandRunnable fragment;

    public MapResultHandler(final delayedExpandRunnable fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final Object o) {
        final Map map = (Map) o;
        final delayedExpandRunnable fragment = this.fragment;
        // at least one requested permission was granted
        if (map.containsValue(true)) {
            fragment.downloadReport();
            return;
        }
        // No permission was granted, so only a toast shows and downloadReport is not called.
        Toast.makeText(fragment.B(), fragment.I(2131954543), 1).show();
    }
}
