/*
 * Receives a permission result as a map and starts the report download when any permission was
 * granted, else shows a long denial toast.
 */
package lorvabex.fragment;

import app.R;

import android.widget.Toast;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

public final class MapResultHandler implements ActivityResultCallback {
    public final DividendReportFragment fragment;

    public MapResultHandler(final DividendReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(final Object o) {
        final Map map = (Map) o;
        final DividendReportFragment fragment = this.fragment;
        // at least one requested permission was granted
        if (map.containsValue(true)) {
            fragment.downloadReport();
            return;
        }
        // Reached when every value is false or the map is empty.
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
    }
}
