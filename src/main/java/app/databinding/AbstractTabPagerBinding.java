/*
 * Holds a tab screen's floating action button, tab strip and pager. Static helpers either inflate
 * the frag_transaction_home layout or bind an already inflated view of it, both through the
 * default binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final FloatingActionButton fab;

  public final TabLayout tabLayout;

  public final CustomViewPager viewPager;

  public AbstractTabPagerBinding(final DataBindingComponent _bindingComponent, final View _root,
      final FloatingActionButton fab, final TabLayout tabLayout, final CustomViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
    /**
     * When attachToParent is true the inflated view is added to parent; the result is the binding
     * the library creates for this layout.
     */
    public static AbstractTabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_transaction_home, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching the view anywhere.
     */
    public static AbstractTabPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding found or created for view to this type.
     */
    public static AbstractTabPagerBinding bind(View view) {
        return (AbstractTabPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_transaction_home);
    }
}
