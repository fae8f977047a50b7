package app.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import lorvabex.common.intro.IntroActivity;

public final class IntroPagerAdapter extends S1.a_2 {
    public final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ViewPager container, int position, Object any) {
        View view = (View) any;
        // Removes the same view object that e added for this position.
        container.removeView(view);
    }

    @Override
    public final int c() {
        // The page count is always the number of layouts, so valid positions run from 0 to
        // layouts.length - 1.
        return this.activity.layouts.length;
    }

    @Override
    public final Object e(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false and the view is then added by hand. The returned view doubles as
        // the page key that f compares by identity.
        View view = inflater.inflate(this.activity.layouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean f(View view, Object any) {
        return view == any;
    }
}
