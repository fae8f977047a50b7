/*
 * Starts TopSchemeActivity when tapped. The intent is built against the stored activity but
 * started through the context field.
 */
package app.scheme.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.topscheme.TopSchemeActivity;

/*
 * Click listener for top scheme button.
 * Navigates to the TopSchemeActivity screen when clicked.
 */
public final class TopSchemeClickListener implements View.OnClickListener {

    public final ClientActivity activity;
    public final Context context;

    public TopSchemeClickListener(ClientActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // If context is not a ClientActivity, the cast below throws ClassCastException and no
        // screen opens.
        Intent intent = new Intent(activity, TopSchemeActivity.class);
        boolean bool = AppApplication.appFlag;
        ((ClientActivity) context).startActivity(intent);
    }
}
