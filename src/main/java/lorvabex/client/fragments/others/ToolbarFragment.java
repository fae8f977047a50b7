/*
 * Inflates a toolbar row of icons, decides per screen which icons show and with which image, and
 * routes their clicks. onAttach keeps the host as either a BrokerActivity or a ClientActivity.
 * onCreateView must run before updateToolbar or onClick, since it fills the icon fields they use.
 * updateToolbar, or its alias setUpToolbar, sets visibility from four flags and then lets
 * title-specific checks override those settings. onClick either posts a runnable after a short
 * delay, or plays a short animation and passes the tapped icon to a listener that the host has to
 * set.
 */
package lorvabex.client.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import lorvabex.reports.ToolbarBackRunnable;
import lorvabex.reports.CancelAnimationRunnable;
import lorvabex.reports.StopAnimationRunnable;
import lorvabex.reports.ToolbarActionRunnable;
import lorvabex.reports.EndAnimationRunnable;
import lorvabex.reports.ClearAnimationRunnable;
import toolbar.FadeAnimationRunnable;
import lorvabex.reports.ClickCallback;

import app.util2.UserSession;

public class ToolbarFragment extends BaseFragment implements View.OnClickListener {

    /**
     * onAttach sets only the one of clientActivity and brokerActivity that matches the host's
     * type.
     */
    public ClientActivity clientActivity;
    public ImageView leftIcon;
    public TextView titleView;
    public ImageView extraIcon;
    public ImageView alertIcon;
    public ImageView homeIcon;
    public BrokerActivity brokerActivity;
    public View rootView;
    /**
     * Receives the tapped icon view. Left and search clicks call it without a null check, so it
     * must be set before those icons can be tapped; the other cases skip it when it is null.
     */
    public ClickCallback listener;
    public ImageView searchIcon;
    public ImageView infoIcon;
    public ImageView moreIcon;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // A host of any other type leaves both activity fields unset.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            UserSession.getInstance(brokerActivity);
            AppApplication application = (AppApplication) brokerActivity.getApplication();
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            UserSession.getInstance(clientActivity);
            AppApplication application = (AppApplication) clientActivity.getApplication();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container, because the fragment framework adds the
        // returned view itself.
        rootView = inflater.inflate(2131558837, container, false);

        CardView toolbar = rootView.findViewById(2131362448);
        titleView = rootView.findViewById(2131366134);
        leftIcon = rootView.findViewById(2131363285);
        homeIcon = rootView.findViewById(2131363053);
        alertIcon = rootView.findViewById(2131363302);
        extraIcon = rootView.findViewById(2131363296);
        searchIcon = rootView.findViewById(2131363241);
        infoIcon = rootView.findViewById(2131363277);
        moreIcon = rootView.findViewById(2131363234);


        // All seven icons share this fragment as their listener, and onClick tells them apart by
        // view id.
        leftIcon.setOnClickListener(this);
        homeIcon.setOnClickListener(this);
        alertIcon.setOnClickListener(this);
        extraIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /** The same as updateToolbar. */
    public final void setUpToolbar(String title, boolean isVisibleBack, boolean isVisibleHome, boolean isVisibleMore, boolean isVisibleSetting) {
        updateToolbar(title, isVisibleBack, isVisibleHome, isVisibleMore, isVisibleSetting);
    }

    /**
     * isVisibleHome drives alertIcon, isVisibleBack drives homeIcon, isVisibleSetting drives
     * leftIcon and isVisibleMore drives infoIcon. title must be non-null, because it is compared
     * before the empty check at the end.
     */
    public final void updateToolbar(String title, boolean isVisibleBack, boolean isVisibleHome, boolean isVisibleMore, boolean isVisibleSetting) {

        if (isVisibleHome) {
            alertIcon.setImageResource(2131755196);
            alertIcon.setVisibility(View.VISIBLE);

        } else {
            alertIcon.setVisibility(View.GONE);
        }
        // extraIcon and searchIcon are hidden on every call, and nothing in this method shows them
        // again.
        extraIcon.setVisibility(View.GONE);
        searchIcon.setVisibility(View.GONE);

        if (isVisibleBack) {
            // The home icon plays an animation, and a runnable receives that animation 1,000 ms
            // later. When hidden, the icon is INVISIBLE rather than GONE, so it keeps its space in
            // the row.
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.p9_anim_toolbar_37);
            homeIcon.startAnimation(anim);
            new Handler().postDelayed(new FadeAnimationRunnable(anim), 1000);
            homeIcon.setVisibility(View.VISIBLE);
        } else {
            homeIcon.setVisibility(View.INVISIBLE);
        }

        if (isVisibleSetting) {
            leftIcon.setVisibility(View.VISIBLE);
        } else {
            leftIcon.setVisibility(View.GONE);
        }


        // Titles are matched case-insensitively in this chain. The first match picks the info
        // image, and any other title with isVisibleMore set gets the default image.
        if (isVisibleMore && title.equalsIgnoreCase(getResources().getString(2131953156))) {
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setImageResource(2131755134);
        } else if (isVisibleMore && title.equalsIgnoreCase(getResources().getString(2131953999))) {
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setImageResource(2131755149);
        } else if (isVisibleMore && title.equalsIgnoreCase(getResources().getString(2131952093))) {
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setImageResource(2131755160);
        } else if (isVisibleMore && (title.equalsIgnoreCase(getResources().getString(2131954145)) || title.equalsIgnoreCase(getString(2131954581)))) {
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setImageResource(2131231043);
        } else if (isVisibleMore) {
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setImageResource(2131755176);
        } else {
            infoIcon.setVisibility(View.GONE);
        }

        // moreIcon ends up GONE on both branches; only the image it is given differs.
        if (title.equals(getResources().getString(2131952093))) {
            moreIcon.setVisibility(View.GONE);
            moreIcon.setImageResource(2131755201);
        } else {
            moreIcon.setVisibility(View.GONE);
        }

        // The checks from here on compare titles case-sensitively and run after the flag-based
        // settings, so they can override them. For example, with isVisibleHome false alertIcon is
        // first made GONE, but the title checked here with isVisibleBack false makes it VISIBLE
        // with its own image.
        if (title.equals(getResources().getString(2131952018))) {
            if (!isVisibleBack) {
                alertIcon.setVisibility(View.VISIBLE);
                alertIcon.setImageResource(2131231045);
            } else {
                alertIcon.setVisibility(View.GONE);
            }
        }
        if (title.equals(getString(2131953995)) || title.equals(getString(2131952725))) {
            if (isVisibleHome) {
                alertIcon.setVisibility(View.VISIBLE);
                alertIcon.setImageResource(2131755159);
            }
            if (isVisibleMore) {
                infoIcon.setVisibility(View.VISIBLE);
                infoIcon.setImageResource(2131755135);
            }
        } else if (title.equals(getString(2131953996)) || title.equals(getString(2131952600)) || title.equals(getString(2131954490))) {
            if (isVisibleHome) {
                alertIcon.setVisibility(View.VISIBLE);
                alertIcon.setImageResource(2131755163);
            }
            if (isVisibleMore) {
                infoIcon.setVisibility(View.VISIBLE);
                infoIcon.setImageResource(2131755200);
            }
        }

        // These title checks show alertIcon whatever the flags say.
        if (title.equals(getString(2131954008))) {
            alertIcon.setVisibility(View.VISIBLE);
            alertIcon.setImageResource(2131755163);
        }

        if (title.equals(getString(2131953990)) || title.equals(getString(2131953992))) {
            alertIcon.setVisibility(View.VISIBLE);
            alertIcon.setImageResource(2131755199);
        }

        titleView.setText(TextUtils.isEmpty(title) ? "" : title);

    }


    @Override
    public final void onClick(View v) {
        Animation anim;
        // Each case uses the same view id that the matching field was looked up with in
        // onCreateView.
        switch (v.getId()) {
            case 2131363053: // home icon
                // Home and extra taps only post a runnable that is given this fragment, after 100
                // ms and 200 ms, and play no animation. new Handler() binds to the looper of the
                // thread delivering the click.
                new Handler().postDelayed(new ToolbarBackRunnable(this), 100);
                break;
            case 2131363285: // left icon
                // Each animated case starts its animation, posts a runnable that receives it 1,000
                // ms later, and then reports the tap at once without waiting for the animation.
                anim = AnimationUtils.loadAnimation(getContext(), R.anim.p9_anim_toolbar_55);
                leftIcon.startAnimation(anim);
                new Handler().postDelayed(new StopAnimationRunnable(anim), 1000);
                listener.onIconClick(leftIcon);
                break;
            case 2131363296: // extra icon
                new Handler().postDelayed(new ToolbarActionRunnable(this), 200);
                break;
            case 2131363241: // search icon
                listener.onIconClick(searchIcon);
                break;
            case 2131363277: // info icon
                anim = AnimationUtils.loadAnimation(getContext(), R.anim.p9_anim_toolbar_56);
                infoIcon.startAnimation(anim);
                new Handler().postDelayed(new EndAnimationRunnable(anim), 1000);
                if (listener != null) {
                    listener.onIconClick(infoIcon);
                }
                break;
            case 2131363302: // alert icon
                anim = AnimationUtils.loadAnimation(getContext(), R.anim.p9_anim_toolbar_56);
                alertIcon.startAnimation(anim);
                new Handler().postDelayed(new CancelAnimationRunnable(anim), 1000);
                if (listener != null)
                    listener.onIconClick(alertIcon);
                break;
            case 2131363234: // more icon
                anim = AnimationUtils.loadAnimation(getContext(), R.anim.p9_anim_toolbar_56);
                infoIcon.startAnimation(anim);
                new Handler().postDelayed(new ClearAnimationRunnable(anim), 1000);

                if (listener != null) {
                    listener.onIconClick(moreIcon);
                }
                break;
        }
    }
}
