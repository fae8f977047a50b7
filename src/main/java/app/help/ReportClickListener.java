/*
 * Click handler that asks SocialLinksFragment to open a link titled with the contact-report
 * string, passing the stored text and false for both flags.
 */
package app.help;

import app.R;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {

    public final SocialLinksFragment fragment;
    public final String text;

    public ReportClickListener(final SocialLinksFragment fragment, final String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(final View v) {
        SocialLinksFragment fragment = this.fragment;
        String title = fragment.getString(R.string.p2_contact_report);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String text = this.text;
        // The stored text must be non-null; a null throws here before openLink is called.
        Intrinsics.checkNotNull(text);
        fragment.openLink(title, text, Boolean.FALSE, Boolean.FALSE);
    }
}
