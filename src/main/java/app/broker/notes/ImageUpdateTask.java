/*
 * Runs on the main thread after a download. It hides the progress bar (8 is View.GONE) and shows
 * the decoded Bitmap, or a generic image icon when decoding produced null.
 */
package app.broker.notes;

import android.graphics.Bitmap;

import app.databinding.ProgressImageBinding;

import kotlin.jvm.internal.Ref;

public final class ImageUpdateTask implements Runnable {
    public final FileViewHolder viewHolder;
    public final Ref.ObjectRef result;

    /**
     * The ObjectRef is read only in run, so it sees whatever the worker stored before posting.
     */
    public ImageUpdateTask(FileViewHolder viewHolder, Ref.ObjectRef requestParams) {
        this.viewHolder = viewHolder;
        this.result = requestParams;
    }

    @Override
    public final void run() {
        FileViewHolder viewHolder = this.viewHolder;
        viewHolder.binding.progressBar.setVisibility(8);
        Object bitmap = result.element;
        ProgressImageBinding binding = viewHolder.binding;
        if (bitmap != null) {
            binding.iconView.setImageBitmap((Bitmap) bitmap);
        } else {
            binding.iconView.setImageResource(R.drawable.baseline_image_24);
        }
    }
}
