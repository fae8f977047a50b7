/*
 * Runs the first-start intro: a ViewPager of slides with Skip, Next and Finish buttons and a row
 * of page dots beneath. onCreate wires the pager and buttons to listener objects that each hold
 * this activity, and those listeners call back into the public fields and methods here.
 * updateIndicator redraws the dots for a page, and finishIntro marks the intro seen and moves on.
 */
package lorvabex.common.intro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.callbacks4.BaseActivity;
import app.intro.IntroContinueClickListener;
import app.intro.IntroFinishClickListener;
import app.intro.IntroNextClickListener;
import app.intro.IntroPageChangeListener;
import app.intro.IntroPagerAdapter;
import app.util2.UserSession;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;

/**
 * The intro slides of the first start: swipe or Next through them, Skip or Finish to go on to the
 * domain (or, with a domain already chosen, the login). Seen once.
 */
public class IntroActivity extends BaseActivity {
    /**
     * updateIndicator draws one dot for each entry, so the dot count follows this array's length.
     */
    public int[] layouts = {R.layout.intro_slide_1, R.layout.intro_slide_2, R.layout.intro_slide_3};
    public ViewPager viewPager;
    public Button skipButton;
    public Button nextButton;
    public Button finishButton;
    public LinearLayout indicator;
    public UserSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        session = UserSession.getInstance(this);
        viewPager = findViewById(R.id.intro_pager);
        skipButton = findViewById(R.id.intro_skip);
        nextButton = findViewById(R.id.intro_next);
        finishButton = findViewById(R.id.intro_finish);
        indicator = findViewById(R.id.intro_indicator);
        viewPager.setAdapter(new IntroPagerAdapter(this));
        viewPager.addOnPageChangeListener(new IntroPageChangeListener(this));
        skipButton.setOnClickListener(new IntroFinishClickListener(this));
        nextButton.setOnClickListener(new IntroNextClickListener(this));
        finishButton.setOnClickListener(new IntroContinueClickListener(this));
        // Adding a page change listener does not report the page already showing, so the dots for
        // page 0 are drawn here.
        updateIndicator(0);
    }

    /** One dot a page; the current one filled. */
    public final void updateIndicator(int position) {
        // Clearing first keeps repeated calls from stacking new dots after the old ones.
        indicator.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.intro_dot_size);
        for (int i = 0; i < layouts.length; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(i == position ? R.drawable.intro_dot_active : R.drawable.intro_dot_inactive);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot of margin on each side leaves one dot's width between neighbours; for
            // example, a size of 8 px gives 4 px either side and 8 px between.
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dot, params);
        }
    }

    public final void finishIntro() {
        session.setIntroSeen(true);
        // An empty stored domain means none has been chosen yet.
        Class<?> next = session.getDomain().isEmpty() ? DomainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        // Finishing removes the intro from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
