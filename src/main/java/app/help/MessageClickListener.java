/*
 * Click handler that asks SocialLinksFragment to open a link titled with the contact-message
 * string, passing the message given at construction and false for both flags.
 */
package app.help;

import app.R;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MessageClickListener implements View.OnClickListener {

    public final SocialLinksFragment fragment;
    public final String message;

    public MessageClickListener(final SocialLinksFragment fragment, final String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onClick(final View v) {
        SocialLinksFragment fragment = this.fragment;
        String title = fragment.getString(R.string.p2_contact_message);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = this.message;
        // A null message throws here, so openLink never receives one.
        Intrinsics.checkNotNull(message);
        fragment.openLink(title, message, Boolean.FALSE, Boolean.FALSE);
    }
}
