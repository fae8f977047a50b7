/*
 * Supplies offsets and scroll bounds for a carousel from the given CarouselLayoutManager, passing
 * 1 to the SpaceCalculator constructor. Its minimum scroll and end padding are always 0.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class TrailingSpaceCalculator extends SpaceCalculator {
    public final CarouselLayoutManager layoutManager;

    public TrailingSpaceCalculator(CarouselLayoutManager layoutManager) {
        super(1);
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getStartOffset() {
        return this.layoutManager.o;
    }

    @Override
    public final int getCarouselSize() {
        return this.layoutManager.E();
    }

    @Override
    public final int getMaxScroll() {
        // Computed as the manager's n minus F(), unlike the leading variant, which returns n
        // unchanged.
        return this.layoutManager.n - this.layoutManager.F();
    }

    @Override
    public final int getMinScroll() {
        return 0;
    }

    @Override
    public final int getEndPadding() {
        return 0;
    }
}
