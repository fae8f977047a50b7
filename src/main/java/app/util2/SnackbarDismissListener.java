package app.util2;

import android.view.View;

public final class SnackbarDismissListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        E8.n_2.e(view, "v");
        Q3.r_2 snackbar2 = SnackbarHelper.snackbar;
        // SnackbarHelper.snackbar must be set before any click. Otherwise the else branch throws.
        if (snackbar2 != null) {
            snackbar2.a(3);
        } else {
            E8.n_2.i("snackbar");
            throw null;
        }
    }
}
