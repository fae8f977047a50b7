/*
 * Click handler that dismisses the Snackbar held in the static field AppUtils.snackbar, read at
 * click time, so it acts on whichever snackbar was assigned last.
 */
package app.util2;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class SnackbarDismissListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        Snackbar snackbar2 = AppUtils.snackbar;
        // AppUtils.snackbar must be set before any click. Otherwise the else branch throws.
        if (snackbar2 != null) {
            snackbar2.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("snackbar");
            // Not reached, because the call above always throws.
            throw null;
        }
    }
}
