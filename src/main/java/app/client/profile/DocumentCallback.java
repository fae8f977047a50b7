/*
 * Connects a file download to a FormFragment. A loading state shows or hides a progress message. A
 * finished file is passed to the activity's openDocument as a PDF, with the tax-statement title
 * and type strings.
 */
package app.client.profile;

import android.net.Uri;

import app.util2.FileCallback;

import java.io.File;
import app.progress.ProgressHelper;

final class DocumentCallback implements FileCallback {

    private final FormFragment fragment;

    DocumentCallback(FormFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

        if (isLoading) {

            // requireActivity throws IllegalStateException if the fragment is not attached when
            // loading starts.
            ProgressHelper.showMessage(fragment.requireActivity(),

                    fragment.getString(R.string.message_loading));
        } else {

            // Hiding needs no fragment, so it works even after the fragment has gone.
            ProgressHelper.hide();
        }
    }

    @Override
    public void onFileReady(File file, Uri uri) {

        fragment.activity.openDocument(
                fragment.activity,

                fragment.getString(R.string.title_tax_statement),
                fragment.getString(R.string.type_tax_statement),

                "pdf",

                file,
                uri
        );
    }
}
