/*
 * When the phone view of a HierarchyViewHolder is clicked, opens the dialer with the number shown
 * in that view and starts it from the adapter's activity.
 */
package app.clientlist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DialPhoneListener implements View.OnClickListener {
    public final HierarchyViewHolder owner;
    
    public DialPhoneListener(HierarchyViewHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View v) {
        HierarchyViewHolder outer = owner;
        String text = outer.phoneView.getText().toString();
        // A comma-separated entry is reduced to the digits of its first number
        String number = text.contains(",") ? text.substring(0, text.indexOf(',')).replaceAll("[^0-9]", "") : text;
        // For example, the text "12-34, 56" dials 1234. Text without a comma is passed as shown,
        // symbols included. ACTION_DIAL only fills in the dialer, and the user still places the
        // call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + number));
        outer.adapter.activity.startActivity(intent);
    }
}
