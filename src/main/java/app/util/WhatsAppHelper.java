/*
 * Checks whether either WhatsApp app is installed, using the package manager, and opens a link or
 * some text in it. open uses a view intent for WhatsApp links and a plain-text send for anything
 * else. It pins the intent to the consumer app when that is installed and to the business app
 * otherwise, and shows a short toast when no activity accepts it.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/** Sharing through WhatsApp (or WhatsApp Business). */
public final class WhatsAppHelper {

    public static final String WHATSAPP = "com.whatsapp";
    public static final String WHATSAPP_BUSINESS = "com.whatsapp.w4b";

    private WhatsAppHelper() {
    }

    /** True when WhatsApp or WhatsApp Business is installed. */
    public static boolean isInstalled(Context context) {
        return isPackageInstalled(context, WHATSAPP) || isPackageInstalled(context, WHATSAPP_BUSINESS);
    }

    /**
     * A package counts as installed when the package manager returns its info;
     * NameNotFoundException means it is absent.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens url in WhatsApp: a wa.me / api.whatsapp.com link as it is, anything else as the text
     * of a new message.
     */
    public static void open(Context context, String url) {
        Intent intent;
        if (url.startsWith("https://wa.me") || url.startsWith("https://api.whatsapp.com") || url.startsWith("whatsapp://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
        }
        // When neither app is installed this still names the business package, so startActivity
        // throws and the toast below shows.
        intent.setPackage(isPackageInstalled(context, WHATSAPP) ? WHATSAPP : WHATSAPP_BUSINESS);
        // A context that is not an activity has no task to start into, so NEW_TASK is required
        // there.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
