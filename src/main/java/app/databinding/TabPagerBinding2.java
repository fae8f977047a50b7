/*
 * Holds an included header binding, a tab strip and a custom pager for a tabbed screen, passing 1
 * as the local observable field count to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public abstract class TabPagerBinding2 extends ViewDataBinding {

	/**
	 * An included binding, not a view.
	 */
	@NonNull
	public final ActionBarBinding headerLayout;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final CustomViewPager viewPager;

  public TabPagerBinding2(DataBindingComponent _bindingComponent, View _root,
      ActionBarBinding headerLayout, TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, 1);
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
