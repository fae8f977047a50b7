/*
 * Posted to the main thread when an image download throws. It hides the progress bar (8 is
 * View.GONE) and shows the generic image icon in the picture's place.
 */
package app.broker.notes;

public final class PlaceholderTask implements Runnable {
    public final FileViewHolder viewHolder;

    public PlaceholderTask(FileViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        FileViewHolder viewHolder = this.viewHolder;
        viewHolder.binding.progressBar.setVisibility(8);
        viewHolder.binding.iconView.setImageResource(R.drawable.baseline_image_24);
    }
}
