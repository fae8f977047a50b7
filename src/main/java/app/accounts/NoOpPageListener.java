/*
 * Page-change listener whose three callbacks all do nothing, so page swipes trigger no work.
 */
package app.accounts;

import androidx.viewpager.widget.ViewPager;

public final class NoOpPageListener
    implements ViewPager.OnPageChangeListener {

  @Override
  public final void onPageScrolled(int position, float offset, int offsetPixels) {}

  @Override
  public final void onPageSelected(int position) {}

  @Override
  public final void onPageScrollStateChanged(int page) {
    // purposely empty
  }
}
