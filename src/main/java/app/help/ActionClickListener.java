/*
 * Click handler that asks SocialLinksFragment to open a link whose title is the contact-location
 * string and whose content is the text given at construction, with both flag arguments false.
 */
package app.help;

import app.R;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final SocialLinksFragment fragment;
    public final String text;

    public ActionClickListener(final SocialLinksFragment fragment, final String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(final View v) {
        SocialLinksFragment fragment = this.fragment;
        String title = fragment.getString(R.string.p2_contact_location);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String text = this.text;
        // A null text throws here, before openLink runs.
        Intrinsics.checkNotNull(text);
        fragment.openLink(title, text, Boolean.FALSE, Boolean.FALSE);
    }
}
