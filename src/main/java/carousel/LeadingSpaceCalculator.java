/*
 * Supplies offsets and scroll bounds for a carousel by reading values off the given
 * CarouselLayoutManager. It passes 0 to the SpaceCalculator constructor, where
 * TrailingSpaceCalculator passes 1.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LeadingSpaceCalculator extends SpaceCalculator {
    public final CarouselLayoutManager layoutManager;

    public LeadingSpaceCalculator(CarouselLayoutManager layoutManager) {
        super(0);
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getStartOffset() {
        return this.layoutManager.o - this.layoutManager.D();
    }

    @Override
    public final int getCarouselSize() {
        return 0;
    }

    @Override
    public final int getMaxScroll() {
        return this.layoutManager.n;
    }

    @Override
    public final int getMinScroll() {
        // Returns the same value as getMaxScroll when E0() is true, and 0 otherwise.
        return this.layoutManager.E0() ? this.layoutManager.n : 0;
    }

    @Override
    public final int getEndPadding() {
        return this.layoutManager.G();
    }
}
