/*
 * Download callback tied to a goal fragment. It shows a progress dialog while loading is on and
 * dismisses it when loading turns off. Once a file is ready, it starts a GET download of the URL
 * kept in a shared Ref holder, using the fragment's user and handing the result to a
 * FragmentNetworkCallback for the same fragment.
 */
package app.goal;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;

import app.util2.AuthStage;
import app.util2.FileCallback;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;

import org.json.JSONObject;

public final class DocumentDownloadCallback implements FileCallback {
    public final GoalFragment fragment;

    /**
     * Shared mutable holder whose element is read only when onFileReady runs, so the URL can be
     * filled in after this callback is built.
     */
    public final Ref.ObjectRef urlHolder;

    public DocumentDownloadCallback(GoalFragment fragment, Ref.ObjectRef urlHolder) {
        this.fragment = fragment;
        this.urlHolder = urlHolder;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            ProgressHelper.show(fragment.requireActivity(), fragment.getString(R.string.downloading_file));
        } else {
            ProgressHelper.dismiss();
        }
    }

    @Override
    public void onFileReady(File mFileSave, Uri uri) {
        Intrinsics.checkNotNullParameter(mFileSave, "mFileSave");
        GoalFragment goalFragment = fragment;
        FragmentActivity activity = goalFragment.requireActivity();
        // Throws before any request starts if the fragment has no user.
        Intrinsics.checkNotNull(fragment.user);
        NetworkHelper.launchFileDownload(
                activity,
                fragment.user,
                (String) urlHolder.element,
                HttpMethod.GET, new JSONObject(),
                AuthStage.AFTER_LOGIN,
                "doc",
                ".pdf",
                new FragmentNetworkCallback(fragment)
        );
    }

}
