package app.clientlist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A tapped e-mail address of a hierarchy row opens a new mail to it.
 */
public final class EmailClickListener implements View.OnClickListener {
    public final HierarchyViewHolder holder;

    public EmailClickListener(HierarchyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String email = holder.emailView.getText().toString().trim();
        if (email.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        view.getContext().startActivity(Intent.createChooser(intent, email));
    }
}
