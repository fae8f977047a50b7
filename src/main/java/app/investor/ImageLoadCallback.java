/*
 * Picasso callback for an image shown in a dialog: success changes nothing, while a failure
 * dismisses the dialog and shows a short error Toast built from the fragment's string resources.
 */
package app.investor;

import android.app.AlertDialog;
import android.widget.Toast;

import com.squareup.picasso.Callback;

public final class ImageLoadCallback implements Callback {
    public final AlertDialog dialog;
    public final FolioFragment fragment;

    public ImageLoadCallback(FolioFragment folioFragment, AlertDialog alertDialog) {
        this.fragment = folioFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onError(Exception exc) {
        this.dialog.dismiss();
        FolioFragment folioFragment = this.fragment;
        Toast.makeText(folioFragment.getActivity(), folioFragment.getString(R.string.error_occurred_pls_contact_or_try_later), 0).show();
    }
}
