/*
 * Holds the views of a dashboard row with social profile data and opens a profile link for a named
 * platform. openSocialLink maps the platform name to package names read from string resources,
 * then tries them in order. The first installed app that accepts a VIEW intent for the link opens
 * it. If none does, the link opens in WebViewActivity with the platform as title. An unknown
 * platform, or a null or empty link, shows only a toast. The current item and the user session are
 * kept in fields for the code that binds this row.
 */
package app.clientlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util2.UserSession;

import java.util.Collections;
import java.util.Arrays;

import lorvabex.activity.WebViewActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

public final class SocialViewHolder extends RecyclerView.ViewHolder {
    public final DashboardAdapter adapter;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final ImageView iconTertiary;
    public final ImageView iconQuaternary;
    public final ImageView iconQuinary;
    public final ImageView iconSenary;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final LinearLayout container;
    /**
     * Starts as an empty JSONObject rather than null.
     */
    public JSONObject currentItem;
    public final UserSession session;
    
    /**
     * All view lookups happen once here. Each cast throws ClassCastException if the view with that
     * id is of another type, and an id missing from the layout leaves null in the field.
     */
    public SocialViewHolder(DashboardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View v = itemView.findViewById(2131365753);
        titleText = (TextView) v;
        View v2 = itemView.findViewById(2131365752);
        subtitleText = (TextView) v2;
        View v3 = itemView.findViewById(2131364770);
        footerText = (TextView) v3;
        View v4 = itemView.findViewById(2131362972);
        iconPrimary = (ImageView) v4;
        View v5 = itemView.findViewById(2131362977);
        iconSecondary = (ImageView) v5;
        View v6 = itemView.findViewById(2131362982);
        iconTertiary = (ImageView) v6;
        View v7 = itemView.findViewById(2131362973);
        iconQuaternary = (ImageView) v7;
        View v8 = itemView.findViewById(2131362979);
        iconQuinary = (ImageView) v8;
        View v9 = itemView.findViewById(2131362978);
        iconSenary = (ImageView) v9;
        View v10 = itemView.findViewById(2131365344);
        label1 = (TextView) v10;
        View v11 = itemView.findViewById(2131365345);
        label2 = (TextView) v11;
        View v12 = itemView.findViewById(2131365346);
        label3 = (TextView) v12;
        View v13 = itemView.findViewById(2131365347);
        label4 = (TextView) v13;
        View v14 = itemView.findViewById(2131365348);
        label5 = (TextView) v14;
        View v15 = itemView.findViewById(2131363616);
        container = (LinearLayout) v15;
        currentItem = new JSONObject();
        session = UserSession.getInstance(adapter.activity);
    }
    
    /**
     * The platform is matched regardless of case, so "YouTube" and "youtube" pick the same
     * packages. The link is used unchanged for both the app intent and the browser fallback. A
     * null platform throws NullPointerException on the first lowercasing.
     */
    public final void openSocialLink(String platform, String link) {
        // Locale.ROOT keeps lowercasing independent of the device language. Under a Turkish
        // locale, "LINKEDIN" would lowercase with a dotless i and match no case.
        Locale locale = Locale.ROOT;
        String platformKey = platform.toLowerCase(locale);
        DashboardAdapter adapter = this.adapter;
        // Package names of the apps that can open a link of this platform
        List packages;
        // Facebook and WhatsApp each get two candidate packages, tried in list order. Any other
        // unknown name gets an empty list, which sends a valid link straight to the fallback.
        switch (platformKey) {
            case "youtube":
                packages = Collections.singletonList(adapter.activity.getString(2131954243));
                break;
            case "twitter":
                packages = Collections.singletonList(adapter.activity.getString(2131954246));
                break;
            case "instagram":
                packages = Collections.singletonList(adapter.activity.getString(2131954244));
                break;
            case "facebook": {
                String[] packageNames = new String[2];
                packageNames[0] = adapter.activity.getString(2131954241);
                packageNames[1] = adapter.activity.getString(2131954242);
                packages = Arrays.asList(packageNames);
                break;
            }
            case "linkedin":
                packages = Collections.singletonList(adapter.activity.getString(2131954245));
                break;
            case "whatsapp": {
                String[] packageNames = new String[2];
                packageNames[0] = adapter.activity.getString(2131954247);
                packageNames[1] = adapter.activity.getString(2131954248);
                packages = Arrays.asList(packageNames);
                break;
            }
            default:
                packages = Collections.emptyList();
                break;
        }
        String platformKey2 = platform.toLowerCase(locale);
        // Only links of known platforms count as available
        String platformLink;
        // For a known platform, platformLink is the raw link, which may still be null or empty;
        // the loop condition and the final check handle both.
        switch (platformKey2) {
            case "youtube":
            case "twitter":
            case "instagram":
            case "facebook":
            case "linkedin":
            case "whatsapp":
                platformLink = link;
                break;
            default:
                platformLink = null;
                break;
        }
        // The while runs as a single pass. Each turn either launches an app and breaks, moves to
        // the next package after any exception, or, once the packages run out, opens the fallback
        // and breaks.
        Iterator iterator = packages.iterator();
        while (platformLink != null && !platformLink.equalsIgnoreCase("")) {
            if (iterator.hasNext()) {
                String packageName = (String) iterator.next();
                Context context = adapter.activity;
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, and the catch then moves on to the next candidate. Flag 1 is
                    // PackageManager.GET_ACTIVITIES.
                    context.getPackageManager().getPackageInfo(packageName, 1);
                    context.getPackageManager().getLaunchIntentForPackage(packageName);
                    Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                    // setPackage limits the VIEW intent to that one app. If that app has no
                    // activity for the URI, startActivity throws ActivityNotFoundException and the
                    // next package is tried.
                    appIntent.setPackage(packageName);
                    context.startActivity(appIntent);
                    break;
                } catch (Exception e) {
                    // continue rechecks the while condition, which never changes inside the loop,
                    // so control returns to the hasNext test.
                    continue;
                }
            }
            // No installed app could open the link, fall back to the in-app browser
            Intent webActivity = new Intent(adapter.activity, WebViewActivity.class);
            webActivity.putExtra("title", platform);
            webActivity.putExtra("url", link);
            adapter.activity.startActivity(webActivity);
            break;
        }
        // An unknown platform or an empty link skips the loop above, so only this message shows.
        if (platformLink == null || platformLink.equalsIgnoreCase("")) {
            // For example, platform "tiktok" gets no packages and a null platformLink, so the
            // while is skipped and this short toast with a message from the activity's string
            // resources is all the user sees.
            Context context = adapter.activity;
            Toast.makeText(context, context.getString(2131953089), Toast.LENGTH_SHORT).show();
        }
    }
}
