/*
 * Keeps the views of a tabbed screen with a pager, a search toolbar and an included LoadingBinding
 * as final fields set in the constructor. Some fields are second names for objects already stored,
 * and two are found by id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public abstract class AbstractTabSearchBinding extends ViewDataBinding {
  public static final int ICON_RIGHT_FLAG = 0;

  public final RelativeLayout baseLayout;

  public final LoadingBinding baseToolbar;

  /**
   * Holds the view passed in as imageViewRight.
   */
  public final ImageView ivBack;

  public final CustomViewPager viewPager;

  public final LinearLayout linearLayout;

  public final TabLayout tabLayout;

  public final SearchAnimationToolbar textViewTitle;

  public final View activityFragment;

  public static final int initialFlag = 0;

  public final SearchAnimationToolbar searchToolbar;

  public final LoadingBinding loadingLayout;

  public AbstractTabSearchBinding(final DataBindingComponent _bindingComponent, final View _root,
      final RelativeLayout baseLayout, final LoadingBinding baseToolbar,
      final ImageView imageViewRight, final CustomViewPager viewPager,
      final LinearLayout linearLayout, final TabLayout tabLayout,
      final SearchAnimationToolbar textViewTitle) {
    // The 1 is the local field count passed on to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.baseLayout = baseLayout;
    this.baseToolbar = baseToolbar;
    this.ivBack = imageViewRight;
    this.viewPager = viewPager;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.textViewTitle = textViewTitle;
      // Both lookups return null when the root has no view with that id.
      this.activityFragment = _root.findViewById(R.id.activityFragment);
        this.searchToolbar = _root.findViewById(R.id.searchToolbar);
        // loadingLayout is the same LoadingBinding object as baseToolbar.
        this.loadingLayout = this.baseToolbar;
  }
}
