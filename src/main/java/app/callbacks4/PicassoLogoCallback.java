/*
 * Picasso callback that runs after a logo load and opens the domain through DomainActivity on
 * success and on failure alike. When the type is "5" it uses the variant that also takes the
 * holder's domain code. On failure it first evicts the cached image for logoName and shows a fixed
 * drawable in the logo view.
 */
package app.callbacks4;

import android.text.TextUtils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import lorvabex.activity.DomainActivity;

import org.json.JSONObject;

public final class PicassoLogoCallback implements Callback {
	public final LogoTarget holder;
	public final String type;
	public final String logoName;
	public final JSONObject json;

	public PicassoLogoCallback(LogoTarget holder, String type, String logoName, JSONObject json) {
		this.holder = holder;
		this.type = type;
		this.logoName = logoName;
		this.json = json;
	}

	@Override
	public final void onSuccess() {
		String type = this.type;
		boolean isTypeFive;
		// An empty or null type counts as "not 5", so the plain openDomain path is taken.
		if (TextUtils.isEmpty(type)) {
			isTypeFive = false;
		} else {
			isTypeFive = type.equals("5");
		}

		if (isTypeFive) {
			DomainActivity.openDomainWithType(this.holder.activity, this.holder.domainCode, this.logoName, this.json);
		} else {
			DomainActivity.openDomain(this.holder.activity, this.logoName, this.json);
		}
	}

	@Override
	public final void onError(Exception e) {
		// Evicting the cached entry for logoName means a later load fetches it again instead of
		// reusing the failed result.
		Picasso.get().invalidate(this.logoName);
		// A bundled drawable replaces the missing logo before the domain opens, so the screen is
		// not left blank.
		this.holder.activity.logoView.setImageResource(2131755012);

		String type = this.type;
		boolean isTypeFive;
		if (TextUtils.isEmpty(type)) {
			isTypeFive = false;
		} else {
			isTypeFive = type.equals("5");
		}

		if (isTypeFive) {
			DomainActivity.openDomainWithType(this.holder.activity, this.holder.domainCode, this.logoName, this.json);
		} else {
			DomainActivity.openDomain(this.holder.activity, this.logoName, this.json);
		}
	}
}
