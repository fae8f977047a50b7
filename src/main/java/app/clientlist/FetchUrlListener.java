package app.clientlist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A tapped phone number of a hierarchy row opens the dialer with it (no call is placed).
 */
public final class FetchUrlListener implements View.OnClickListener {
    public final HierarchyViewHolder holder;

    public FetchUrlListener(HierarchyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String phone = holder.phoneView.getText().toString().trim();
        if (phone.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        view.getContext().startActivity(intent);
    }
}
