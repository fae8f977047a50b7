/*
 * Holds two static fields and returns a view's autofill id wrapper, or null below API level 26,
 * where views have no autofill ids.
 */
package autofill.context;

import android.content.Context;
import android.os.Build;
import android.view.View;
import androidx.core.view.autofill.AutofillIdCompat;
import androidx.core.view.ViewCompat;

public abstract class AutofillHelper {
    public static Context appContext = null;
    public static Boolean autofillSupported = null;

    public static AutofillIdCompat wrapAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return ViewCompat.getAutofillId(view);
        }
        return null;
    }
}
