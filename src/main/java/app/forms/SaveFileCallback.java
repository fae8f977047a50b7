/*
 * File download callback for the note detail screen. Loading changes show or hide the progress
 * dialog against the fragment's activity. When the file is ready, the broker activity shows a
 * saved-file dialog with the file, its Uri and a display name. The name lives in a Ref.ObjectRef,
 * and the second constructor wraps a plain string in a new holder.
 */
package app.forms;

import android.net.Uri;

import app.progress.ProgressHelper;
import app.util2.FileCallback;

import lorvabex.broker.activity.BrokerActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SaveFileCallback implements FileCallback {

    public final NoteDetailFragment fragment;
    public final Ref.ObjectRef fileNameRef;

    public SaveFileCallback(NoteDetailFragment fragment, Ref.ObjectRef fileNameRef) {
        this.fragment = fragment;
        this.fileNameRef = fileNameRef;
    }

    public SaveFileCallback(NoteDetailFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileNameRef = new Ref.ObjectRef();
        this.fileNameRef.element = fileName;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Shows or hides the loading dialog as this state changes.
        if (isLoading) {
            // requireActivity throws if the fragment is not attached when loading starts.
            ProgressHelper.showProgress(fragment.requireActivity());
        } else {
            ProgressHelper.hideProgress();
        }
    }

    // Removes the periods from the file name and shows the saved-file dialog.
    @Override
    public final void onFileReady(File mFileSave, Uri uri) {
        Intrinsics.checkNotNullParameter(mFileSave, "mFileSave");
        // Every period is removed, not only the extension dot; for example report.v2.pdf becomes
        // reportv2pdf.
        String fileName = StringsKt.replace((String) fileNameRef.element, ".", "", false);
        NoteDetailFragment noteDetailFragment = fragment;
        BrokerActivity brokerActivity = noteDetailFragment.getBrokerActivity();
        // The broker activity must be non-null, or checkNotNull throws before the dialog is shown.
        Intrinsics.checkNotNull(brokerActivity);
        brokerActivity.showFileSavedDialog(noteDetailFragment.getContext(), noteDetailFragment.getString(R.string.file_saved_successfully), noteDetailFragment.getString(R.string.take_action_on_file), fileName, mFileSave, uri);
    }
}
