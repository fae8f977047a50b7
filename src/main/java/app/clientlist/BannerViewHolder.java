/*
 * Holds a banner card's generated binding and passes its root view to RecyclerView as the row
 * view.
 */
package app.clientlist;

import app.databinding.ShapeImageCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder  extends RecyclerView.ViewHolder {
    public final ShapeImageCardBinding binding;
    public BannerViewHolder(ShapeImageCardBinding binding) {
        super(binding.root);
        this.binding=binding;
    }

}
