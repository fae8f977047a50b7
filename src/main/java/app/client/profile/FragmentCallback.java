/*
 * Serves as both the file callback and the Volley error listener for a download. It shows a
 * loading message while the file is fetched and hides it when done. A ready file goes to the
 * activity's openDocument as a PDF tax statement. Request errors go to AppUtils.handleVolleyError.
 * The loading-on and file-ready paths cast the fragment to FormFragment, so they need one; hiding
 * and error handling accept any BaseFragment.
 */
package app.client.profile;

import android.net.Uri;

import app.util2.AppUtils;
import app.util2.FileCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.utils.BaseFragment;

import java.io.File;
import app.progress.ProgressHelper;

final class FragmentCallback
        implements FileCallback, Response.ErrorListener {

    private final BaseFragment fragment;

    FragmentCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    // ===== Loading =====

    @Override
    public void onLoadingChanged(boolean isLoading) {

        if (isLoading) {

            // Throws ClassCastException if the fragment held here is not a FormFragment.
            FormFragment formFragment =
                    (FormFragment) fragment;

            ProgressHelper.showMessage(
                    formFragment.requireActivity(),
                    formFragment.getString(
                            R.string.message_loading
                    )
            );

        } else {

            ProgressHelper.hide();
        }
    }

    // ===== File Ready =====

    @Override
    public void onFileReady(File file, Uri uri) {

        FormFragment formFragment =
                (FormFragment) fragment;

        formFragment.activity.openDocument(
                formFragment.activity,

                formFragment.getString(
                        R.string.title_tax_statement
                ),

                formFragment.getString(
                        R.string.type_tax_statement
                ),

                "pdf",

                file,

                uri
        );
    }

    // ===== Error =====

    @Override
    public void onErrorResponse(VolleyError error) {

        // A detached fragment has no context, and requireContext would throw IllegalStateException
        // there, so errors that arrive after the fragment is removed are dropped.
        if (!fragment.isAdded()) {
            return;
        }
        // The session is fetched from the fragment's context when the error arrives; this callback
        // does not hold one.
        AppUtils.handleVolleyError(error, app.util2.UserSession.getInstance(fragment.requireContext()),
                fragment.requireContext(), "");
    }
}
