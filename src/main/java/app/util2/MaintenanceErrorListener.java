/*
 * Volley error listener that opens NetworkErrorActivity as a maintenance error when a failed
 * request returned status 404, 500, 502, 503 or 504; errors without a NetworkResponse and all
 * other codes are ignored.
 */
package app.util2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import lorvabex.activity.NetworkErrorActivity;

public final class MaintenanceErrorListener implements Response.ErrorListener {
    public final Context context;

    public MaintenanceErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // With no response there is no status code to check, so the listener does nothing.
        if (networkResponse != null) {
            int i = networkResponse.statusCode;
            // 404 and 500 skip the switch and go straight to the intent; 502 to 504 break out of
            // it to the same intent; any other code, e.g. 401, reaches default and returns.
            if (i != 404 && i != 500) {
                switch (i) {
                    case 502:
                    case 503:
                    case 504:
                        break;
                    default:
                        return;
                }
            }
            Intent intent = new Intent(this.context, NetworkErrorActivity.class);
            // Same flags and "type" extra as MaintenanceErrorCoroutine, so both paths open the
            // screen the same way.
            intent.setFlags(67108864 | 268435456 | 32768 | 65536);
            intent.putExtra("type", "systemUnderMaintenance");
            this.context.startActivity(intent);
        }
    }
}
