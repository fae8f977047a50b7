package app.ui;

import com.android.volley.VolleyError;

import lorvabex.ui.callbacks.ProgressDialogHolder;

/** Closes the loader of a request when it ends in error. */
public final class LoadingHelper {
    private LoadingHelper() {
    }

    public static void dismissLoading(ProgressDialogHolder loader, VolleyError error) {
        if (loader != null && loader.getDialog() != null && loader.getDialog().isShowing()) {
            loader.getDialog().dismiss();
        }
    }
}
