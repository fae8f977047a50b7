/*
 * Gives the intro ViewPager one page per layout resource in the activity's layouts array. Each
 * page is inflated when the pager asks for it and removed when the pager drops it.
 */
package app.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import lorvabex.common.intro.IntroActivity;
import androidx.viewpager.widget.PagerAdapter;

public final class IntroPagerAdapter extends PagerAdapter {
    public final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object any) {
        View view = (View) any;
        container.removeView(view);
    }

    @Override
    public final int getCount() {
        return this.activity.layouts.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false, the inflater returns the page's root view itself. That view is
        // added to the container by hand and returned as the page key.
        View view = inflater.inflate(this.activity.layouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object any) {
        // A plain identity check is enough because instantiateItem returns the inflated View
        // itself as the key.
        return view == any;
    }
}
