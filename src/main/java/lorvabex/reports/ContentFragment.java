package lorvabex.reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.callbacks.SettingsActionHandler;
import app.onboarding.AuthenticatedRequest;
import app.util2.ApiUrls;
import app.util2.UserSession;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.utils.BaseFragment;

/**
 * The "refer a friend" screen: builds the user's referral link from the session, asks the link
 * shortener for a short link (statusCode 200 carries "shorturl") and opens the share screen with
 * it. The message view tells the user while the link is being made or when it could not be made.
 */
public class ContentFragment extends BaseFragment {
    public UserSession session;
    public Context context;
    public TextView messageView;
    public ProgressBar progressView;
    private RequestQueue queue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referral_link, container, false);
        messageView = view.findViewById(R.id.referral_message);
        progressView = view.findViewById(R.id.referral_progress);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestShortUrl();
    }

    /** The long link carries the referrer's uid and level; "%26" keeps the level inside it. */
    public final String referralLink() {
        String path = session.getApiPath().replace("/webapi", "");
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        return "https://" + session.getDomain() + path + ApiUrls.REFERRAL_PATH + "referredByUid="
                + session.getUid() + "%26referredByLevelNo=" + session.getLevelNo();
    }

    public final void requestShortUrl() {
        messageView.setText(R.string.referral_link_loading);
        progressView.setVisibility(View.VISIBLE);
        String url = ApiUrls.SHORT_URL_BASE + referralLink() + "&format=json&action=shorturl";
        AuthenticatedRequest request = new AuthenticatedRequest(this, url, new ContentResponseListener(this),
                new ContentErrorListener(this));
        request.setRetryPolicy(new SettingsActionHandler(0, this));
        request.setShouldCache(false);
        if (queue == null) {
            queue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        queue.add(request);
    }

    @Override
    public void onDestroy() {
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    /** Opens the share screen with the short link; an empty link leaves the failure message. */
    public void showShortUrl(String shortUrl) {
        progressView.setVisibility(View.GONE);
        if (shortUrl == null || shortUrl.isEmpty()) {
            messageView.setText(R.string.referral_link_failed);
            return;
        }
        messageView.setText(shortUrl);
        Intent intent = new Intent(requireActivity(), ShareDeepLinkActivity.class);
        intent.putExtra("url", shortUrl);
        startActivity(intent);
    }
}
