/*
 * Fetches the investor's summary from the server and shows it, along with a popup that appears
 * once per image. onAttach captures the context, session and log store. onCreateView binds the
 * views, restores the amounts switch, wires the listeners and calls load. load shows the shimmer
 * in place of the content and queues a GET on a queue shared by every instance; the answer goes to
 * HomeResponseHandler, while a failure restores the content and reports the error. updateUi reads
 * the cached answer into the four amount views and, when the popup's image differs from the one
 * last remembered in the session, calls showPopup to build the dialog.
 */
package app.client.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import app.R;
import app.onboarding5.OptionClickListener;
import app.portfolio.PortfolioFragment;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.DebugActivity;
import lorvabex.utils.BaseFragment;

/**
 * The investor's home once logged in: portfolio value, invested amount, gain and XIRR (shown or
 * hidden by the amounts switch, remembered by the home), the house's popup (image, message and
 * link, with "don't show again"), and a notice icon. Fifty taps on the logo open the API log
 * input when logged out; logged in, a long wait opens the debug screen.
 */
public class HomeFragment2 extends BaseFragment implements View.OnClickListener {
    public Context context;
    public ClientActivity clientActivity;
    public UserSession session;
    public ApiLogStore database;
    public int tapCount;
    /** The popup image path to remember when "don't show again" is checked. */
    public String selection = "";
    public Dialog popupDialog;
    /**
     * Static and built lazily in load from the application context, so one queue serves all
     * instances without holding on to an activity.
     */
    private static RequestQueue requestQueue;

    public ShimmerFrameLayout shimmerView;
    public View contentLayout;
    public View detailsLayout;
    public TextView nameView;
    public TextView currentValueView;
    public TextView investedView;
    public TextView gainView;
    public TextView xirrView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // clientActivity stays null when the host is some other activity, which is why
        // onCreateView checks it before use.
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
        session = UserSession.getInstance(context);
        database = new ApiLogStore(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_summary, container, false);
        if (clientActivity != null) {
            clientActivity.setCurrentFragment(this);
        }
        shimmerView = view.findViewById(R.id.shimmer_layout);
        contentLayout = view.findViewById(R.id.content_layout);
        detailsLayout = view.findViewById(R.id.details_layout);
        nameView = view.findViewById(R.id.nameText);
        currentValueView = view.findViewById(R.id.current_value);
        investedView = view.findViewById(R.id.invested_amount);
        gainView = view.findViewById(R.id.gain_value);
        xirrView = view.findViewById(R.id.xirr);
        CompoundButton amounts = view.findViewById(R.id.switchbutton);
        // The saved state is applied before the change listener is attached, so restoring it does
        // not fire ToggleVisibilityListener2; the details row is then shown or hidden by hand to
        // match.
        amounts.setChecked(session.isValueToggleOn());
        detailsLayout.setVisibility(amounts.isChecked() ? View.VISIBLE : View.GONE);
        amounts.setOnCheckedChangeListener(new ToggleVisibilityListener2(this));
        view.findViewById(R.id.logoImage).setOnClickListener(new ClickListener(this));
        view.findViewById(R.id.notificationImg).setOnClickListener(new OptionClickListener(this, 1));
        nameView.setText(session.getName());
        load();
        return view;
    }

    public void load() {
        shimmerView.setVisibility(View.VISIBLE);
        shimmerView.startShimmer();
        contentLayout.setVisibility(View.GONE);
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiUrls.summaryUrl
                + "?selectedUser=" + SessionUtils.getSelectedUser(session);
        // Method 0 is Volley's GET; the success side is handled by HomeResponseHandler, which is
        // given this fragment and the same URL.
        StringRequest request = new StringRequest(0, url, new HomeResponseHandler(this, url), error -> {
            // Errors can arrive after the fragment has left its activity, and requireContext would
            // then throw, so the handler stops early.
            if (!isAdded()) {
                return;
            }
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            AppUtils.handleVolleyError(error, session, requireContext(), "");
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.getHeaders(session);
            }
        };
        // Caching is off so each load asks the server afresh instead of replaying an earlier
        // summary.
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        requestQueue.add(request);
    }

    /** Shows the summary the home answered with (kept in AppApplication.cachedResponse) and the popup. */
    public void updateUi() {
        if (!isAdded()) {
            return;
        }
        // Any parse failure ends the update silently; views already filled keep their new text.
        try {
            JSONObject json = new JSONObject(AppApplication.cachedResponse);
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            // The summary is the first element of result.data when that array is non-empty,
            // otherwise result itself; so {result:{data:[{gain:10}]}} and {result:{gain:10}} both
            // show a gain of 10.
            JSONObject summary = data != null && data.length() > 0 ? data.optJSONObject(0) : result;
            if (summary != null) {
                // Missing amounts default to 0 and pass through PortfolioFragment.formatAmount;
                // XIRR goes through the p9_percent format string instead.
                currentValueView.setText(PortfolioFragment.formatAmount(summary.optDouble("currentValue", 0)));
                investedView.setText(PortfolioFragment.formatAmount(summary.optDouble("purchaseValue", 0)));
                gainView.setText(PortfolioFragment.formatAmount(summary.optDouble("gain", 0)));
                xirrView.setText(getString(R.string.p9_percent, summary.optDouble("XIRR", 0)));
            }
            JSONObject popup = result == null ? null : result.optJSONObject("popup");
            // A popup without an image path compares as the empty string, so it is shown unless
            // the remembered image is also empty.
            if (popup != null && !popup.optString("popupImagePath").equals(session.getLastPopupImage())) {
                showPopup(popup);
            }
        } catch (Exception ignored) {
        }
    }

    public void showPopup(JSONObject popup) {
        popupDialog = new Dialog(requireActivity());
        popupDialog.setContentView(R.layout.dialog_home_popup);
        // Not cancelable, so back presses and outside taps leave it open; the close button
        // dismisses it.
        popupDialog.setCancelable(false);
        ImageView image = popupDialog.findViewById(R.id.imgPopup);
        TextView message = popupDialog.findViewById(R.id.txtMessage);
        View link = popupDialog.findViewById(R.id.btnUrl);
        CheckBox dontShow = popupDialog.findViewById(R.id.check_noshow);
        selection = popup.optString("popupImagePath");
        message.setText(popup.optString("popupMessage"));
        // The message row is hidden when its text is empty, and the link button likewise when
        // popupURL is empty.
        message.setVisibility(popup.optString("popupMessage").isEmpty() ? View.GONE : View.VISIBLE);
        link.setVisibility(popup.optString("popupURL").isEmpty() ? View.GONE : View.VISIBLE);
        link.setOnClickListener(new ActionClickListener(this, popup, 0));
        image.setOnClickListener(new PopupImageClickListener4(this, popup));
        dontShow.setOnCheckedChangeListener(new CheckChangeListener(this));
        popupDialog.findViewById(R.id.btn_close).setOnClickListener(v -> popupDialog.dismiss());
        // The text null, which Android's optString returns for a JSON null, is treated like an
        // empty path and hides the image.
        if (!selection.isEmpty() && !selection.equals("null")) {
            String url = selection.startsWith("http") ? selection : "https://" + selection;
            Picasso.get().load(url).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        popupDialog.show();
    }

    public void openDebugScreen() {
        if (isAdded()) {
            startActivity(new Intent(requireContext(), DebugActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
    }
}
