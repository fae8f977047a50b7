/*
 * Wraps an inflated progress-image binding and uses its root as the row view. It keeps the binding
 * so adapters and image tasks can reach the name, icon and progress bar.
 */
package app.broker.notes;

import app.databinding.ProgressImageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final ProgressImageBinding binding;

    public FileViewHolder(ProgressImageBinding binding2) {
        super(binding2.root);
        this.binding = binding2;
    }
}
