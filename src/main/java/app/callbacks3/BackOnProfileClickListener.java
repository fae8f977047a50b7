/*
 * Handles a click on Nse2FatchaActivity by going back only when its extras hold "cameFrom" equal
 * to "profile", compared case-sensitively. Missing extras, a missing key or any other value leave
 * the click with no effect.
 */
package app.callbacks3;

import android.os.BaseBundle;
import android.view.View;

import kotlin.text.StringsKt;
import lorvabex.client.activity.Nse2FatchaActivity;

public final class BackOnProfileClickListener implements View.OnClickListener {
    public final Nse2FatchaActivity activity;

    public BackOnProfileClickListener(Nse2FatchaActivity nse2FatchaActivity) {
        this.activity = nse2FatchaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Nse2FatchaActivity nse2FatchaActivity = this.activity;
        BaseBundle bundle = nse2FatchaActivity.extras;
        if (StringsKt.equals(bundle != null ? bundle.getString("cameFrom") : null, "profile", false)) {
            nse2FatchaActivity.onBackPressed();
        }
    }
}
