package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

/**
 * Fields are final and set once. headerLayout holds an ActionBarBinding object, not a View, next
 * to the TabLayout and CustomViewPager.
 */
public abstract class TabPagerBinding2 extends e1.i_2 {

	@NonNull
	public final ActionBarBinding headerLayout;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final CustomViewPager viewPager;

  public TabPagerBinding2(e1.c_2 _bindingComponent, View _root,
      ActionBarBinding headerLayout, TabLayout tabLayout, CustomViewPager viewPager) {
    super(1, _root, _bindingComponent);
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
