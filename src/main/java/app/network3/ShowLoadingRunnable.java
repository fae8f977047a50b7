/*
 * Shows the fragment's status panel with the scheme hint text when run, as a Runnable the caller
 * can post to the UI thread.
 */
package app.network3;

import android.view.View;

import app.databinding.DateFieldBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLoadingRunnable implements Runnable {
    public final StpFragment fragment;

    public ShowLoadingRunnable(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DateFieldBinding binding = this.fragment.binding;
        // If binding is null, the Kotlin helper throws UninitializedPropertyAccessException and
        // nothing is shown; the second read checks it again before the text is set.
        if (binding != null) {
            binding.statusLayout.setVisibility(View.VISIBLE);
            binding = this.fragment.binding;
            if (binding != null) {
                String title = this.fragment.getString(R.string.scheme_hint);
                binding.statusText.setText(title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

    }
}
