/*
 * Click listener that shares an onboarding invite: it builds the message around the activity's
 * url, passes it through TextFormatter.trimIndent and offers it through a chooser to any app that
 * takes a plain-text SEND intent.
 */
package app.callbacks4;

import android.content.Intent;
import android.view.View;

import formatting.TextFormatter;
import lorvabex.activity.ShareDeepLinkActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareDeepLinkActivity activity;

    public ShareClickListener(ShareDeepLinkActivity shareDeepLinkActivity) {
        this.activity = shareDeepLinkActivity;
    }

    @Override
    public final void onClick(View view) {
        ShareDeepLinkActivity shareDeepLinkActivity = this.activity;
        // The newlines and indentation in these literals go through trimIndent, so editing them
        // changes the shared text's layout.
        StringBuilder sb = new StringBuilder("\n                To invest quickly, please onboard now: \n                \n                ");
        // url is read at click time, not when the listener is built.
        sb.append(shareDeepLinkActivity.url);
        sb.append("\n                ");
        String text = TextFormatter.trimIndent(sb.toString());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        // Subject and chooser title both come from string resources.
        intent.putExtra("android.intent.extra.SUBJECT", shareDeepLinkActivity.getString(2131952005));
        intent.putExtra("android.intent.extra.TEXT", text);
        shareDeepLinkActivity.startActivity(Intent.createChooser(intent, shareDeepLinkActivity.getString(2131954521)));
    }
}
