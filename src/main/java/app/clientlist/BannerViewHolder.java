package app.clientlist;

import app.databinding.ShapeImageCardBinding;
import recycler.BaseViewHolder;

/**
 * Holds the inflated banner card binding, whose root becomes the item view.
 */
public final class BannerViewHolder  extends BaseViewHolder {
    public final ShapeImageCardBinding binding;
    public BannerViewHolder(ShapeImageCardBinding binding) {
        super(binding.root);
        this.binding=binding;
    }

}
