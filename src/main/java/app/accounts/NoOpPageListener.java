package app.accounts;

import app.pager.PageChangeListener;

/**
 * Ignores scrolling, selection and scroll-state changes.
 */
public final class NoOpPageListener
    implements PageChangeListener {

  @Override
  public final void onPageScrolled(int position, float offset) {}

  @Override
  public final void onPageSelected(int position) {}

  @Override
  public final void onPageScrollStateChanged(int page) {
    // purposely empty
  }
}
