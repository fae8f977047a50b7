/*
 * Keeps at most one progress dialog, in the static field dialog. show first calls hide, then finds
 * the Activity behind the given Context and builds and shows a new dialog. Every hide and dismiss
 * variant ends in hide, which clears the field and dismisses. The dialog cannot be cancelled by
 * the user, so callers must close it themselves.
 */
package app.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lorvabex.common.R;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * The app's one blocking progress dialog: a loading indicator, with a message when one is given,
 * over the screen of the given activity. Showing it again replaces the one that shows.
 */
public final class ProgressHelper {

    /** The dialog that shows, or null. */
    public static Dialog dialog;

    private ProgressHelper() {
    }

    public static void show(Context context) {
        show(context, null);
    }

    public static void show(Context context, String message) {
        // Hiding first means two shows in a row leave one dialog, not two stacked ones.
        hide();
        Activity activity = findActivity(context);
        // A Context with no Activity behind it, such as the application context, or a finishing
        // activity shows nothing, and dialog stays null.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = build(activity, message);
        dialog.show();
    }

    /** A progress dialog of the app's look, not yet shown. */
    public static Dialog build(Context context, String message) {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // This converts 16dp to pixels. At a density of 2.0 it gives 32 px, and the message gets
        // half of it, 16 px, of space above it.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new AVLoadingIndicatorView(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, pad / 2, 0, 0);
            layout.addView(text);
        }
        d.setContentView(layout);
        // Back does not close it; only hide does.
        d.setCancelable(false);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.progress_dialog_scrim)));
            d.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    public static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until an
        // Activity turns up. A context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void showProgress(Context context) {
        show(context, null);
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void hide() {
        Dialog d = dialog;
        // The field is cleared before dismissing, so it is null even if dismiss throws.
        dialog = null;
        if (d != null && d.isShowing()) {
            try {
                d.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window is gone with its activity
            }
        }
    }

    /**
     * The context is ignored here and in the variants below; each one closes the one shared
     * dialog.
     */
    public static void hide(Context context) {
        hide();
    }

    public static void dismiss() {
        hide();
    }

    public static void dismiss(Context context) {
        hide();
    }

    public static void hideProgress() {
        hide();
    }

    public static void dismissProgress() {
        hide();
    }
}
