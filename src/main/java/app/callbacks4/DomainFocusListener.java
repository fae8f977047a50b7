/*
 * When the domain field loses focus, this strips wrapping marker characters from the typed text
 * and reloads the matching logo into the activity's logo view through Picasso, passing a
 * DomainLogoCallback. Gaining focus changes nothing visible.
 */
package app.callbacks4;

import android.view.View;

import app.util2.ApiUrls;

import com.squareup.picasso.Picasso;

import lorvabex.activity.DomainActivity;

import logo.DomainLogoCallback;

public final class DomainFocusListener implements View.OnFocusChangeListener {
	public final DomainActivity activity;

	public DomainFocusListener(DomainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		DomainActivity activity = this.activity;

		String domain;
		if (!hasFocus) {
			// Lowercasing and trimming come first, so "#ABC# " becomes "#abc#" and the marker
			// checks below can match it.
			String input = activity.domainInput.getText().toString().toLowerCase().trim();
			if (input.startsWith("#") && input.endsWith("#")) {
				// replaceAll removes every "#", not only the outer pair: "#a#b#" gives "ab". A
				// lone "#" passes both checks and leaves an empty domain.
				domain = input.replaceAll("#", "");
			} else {
				if (input.startsWith("*") && input.endsWith("*")) {
					// The asterisk is escaped because replaceAll takes a regular expression, in
					// which "*" is a quantifier.
					domain = input.replaceAll("\\*", "");
				} else if (input.startsWith("&") && input.endsWith("&")) {
					domain = input.replaceAll("&", "");
				} else {
					domain = input;
				}
			}

			StringBuilder builder = new StringBuilder();
			String logoUrl = builder.append(ApiUrls.logoBaseUrl).append(domain).append("_Logo.png").toString();
			// Dropping Picasso's cached copy of this URL makes the load below fetch the logo
			// again.
			Picasso.get().invalidate(logoUrl);
			// Example: the domain "abc" loads logoBaseUrl + "abc_Logo.png", and the callback gets
			// that same URL.
			Picasso.get().load(logoUrl).into(activity.logoView, new DomainLogoCallback(activity, logoUrl));
		} else {
			int lastFocusId = DomainActivity.lastFocusId;
		}
	}
}
