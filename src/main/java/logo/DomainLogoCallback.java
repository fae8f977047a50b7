package logo;

import android.view.View;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import lorvabex.activity.DomainActivity;

/**
 * The logo preview while a domain is typed: shown when the broker has one, else the cached copy
 * is dropped and the plain app logo is shown.
 */
public final class DomainLogoCallback implements Callback {
    public final DomainActivity activity;
    public final String logoUrl;

    public DomainLogoCallback(DomainActivity activity, String logoUrl) {
        this.activity = activity;
        this.logoUrl = logoUrl;
    }

    @Override
    public void onSuccess() {
        activity.logoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        Picasso.get().invalidate(logoUrl);
        activity.logoView.setImageResource(DomainActivity.DEFAULT_LOGO);
        activity.logoView.setVisibility(View.VISIBLE);
    }
}
