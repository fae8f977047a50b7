package app.databinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

/**
 * Holds the floating action button, tab layout and pager, fixed at construction.
 */
public abstract class AbstractTabPagerBinding extends e1.i_2 {
  public static final int DEFAULT_FLAG = 0;

  public final FloatingActionButton fab;

  public final TabLayout tabLayout;

  public final CustomViewPager viewPager;

  public AbstractTabPagerBinding(final e1.c_2 _bindingComponent, final View _root,
      final FloatingActionButton fab, final TabLayout tabLayout, final CustomViewPager viewPager) {
    // The 0 sits where AbstractViewBinding passes _localFieldCount.
    super(0, _root, _bindingComponent);
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
