/*
 * Builds the dashboard in onCreateView, then fills it from three requests queued together on one
 * shared Volley queue (summary, objectives and popular funds), whose handler classes call back
 * into the public methods here, such as refreshUserInfo and refreshContent after the summary.
 * onAttach must run first, because session and context are copied from fields the base class sets
 * there. openPage searches the objectives array that the objectives reply fills, so until that
 * reply arrives the gold and global cards open nothing. The popup is decided at view creation from
 * the app config.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.clientlist.CardAdapter;
import app.clientlist.CardItem;
import app.clientlist.DashboardAdapter;
import app.clientlist.OnSchemeActionListener;
import app.clientlist.PopularFundsAdapter;
import app.menu.MenuItem3;
import app.touch.RecyclerItemTouchListener;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Ref;
import lorvabex.activity.AppApplication;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.topscheme.TopSchemeActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The home dashboard of a logged-in user in the second layout (frag_broker_v2): the drawer with
 * the broker's contacts and settings (SettingsActionHandler), the tool cards (MenuActionHandler),
 * the portfolio's as-on date, the popular funds with the date of their NAVs, the broker's popup,
 * and the hidden API log (taps on the logo).
 */
public class HostFragment extends BaseOwnerFragment implements OnSchemeActionListener {
    /**
     * The same object as the base class's userSession, copied in onAttach.
     */
    public UserSession session;
    /** The host, as the requests' cookies need it. */
    public FragmentActivity context;
    /**
     * Null until onCreateView; it is also stored as the base class's drawerBinding, so code
     * holding either one sees the same views.
     */
    public app.databinding.DrawerBindingBase binding;
    /**
     * Starts as an empty object, so optString reads give "" until onCreateView loads the session's
     * app config.
     */
    public JSONObject configJson = new JSONObject();
    public String supportEmail = "";
    public String websiteUrl = "";
    /**
     * Row 0 is the header (type 1, carrying the logo URL); each row after it is type 4, in the
     * order buildDrawer adds them.
     */
    public ArrayList<MenuItem3> menuItems = new ArrayList<>();
    public Dialog popupDialog;
    /** Taps on the logo toward the API log (ViewClickListener). */
    public int tapCount;
    public PopularFundsAdapter popularFundsAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must come first, because it sets the hostActivity and userSession that
        // these two lines copy.
        this.context = hostActivity;
        this.session = userSession;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_broker_v2, container, false);
        drawerBinding = binding;
        // Read again on each view creation, so config changes in the session show the next time
        // the view is built.
        configJson = SessionUtils.getAppConfigObject(session);
        supportEmail = configJson.optString("email");
        websiteUrl = configJson.optString("website");

        // Each tap on the logo goes to ViewClickListener, which counts taps in tapCount toward
        // opening the API log.
        binding.imageView1.setOnClickListener(new ViewClickListener(this, 0));
        buildDrawer();
        buildCards();
        // The adapter gets the screen width in pixels, and the list scrolls horizontally.
        popularFundsAdapter = new PopularFundsAdapter(hostActivity, this, getResources().getDisplayMetrics().widthPixels);
        binding.content.rvPopularFunds.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.content.rvPopularFunds.setAdapter(popularFundsAdapter);
        // The three loads do not wait on each other, so their replies can arrive in any order; the
        // popup check below uses only the config.
        loadSummary();
        loadObjectives();
        loadPopularFunds();
        maybeShowPopup();
        return binding.getRoot();
    }

    private void buildDrawer() {
        menuItems = new ArrayList<>();
        // The header row has no title or icon, only the session's logo URL.
        menuItems.add(new MenuItem3(1, "", "", "", 0, session.getLogoUrl(), null, ""));
        addDrawerRow(R.string.InvestNow, R.drawable.ic_mail_new);
        addDrawerRow(R.string.website, R.drawable.ic_info_new);
        addDrawerRow(R.string.change_pin, R.drawable.ic_settings_item);
        addDrawerRow(R.string.share, R.drawable.ic_info_new);
        addDrawerRow(R.string.rateUs, R.drawable.ic_info_new);
        addDrawerRow(R.string.helpNew, R.drawable.ic_info_new);
        addDrawerRow(R.string.about_us, R.drawable.ic_info_new);
        addDrawerRow(R.string.terms_of_use, R.drawable.ic_privacy_item);
        addDrawerRow(R.string.privacy_policy, R.drawable.ic_privacy_item);
        addDrawerRow(R.string.disclaimer, R.drawable.ic_privacy_item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.recyclerView.setAdapter(new DashboardAdapter(hostActivity, menuItems));
        // Row taps are routed by RecyclerItemTouchListener to SettingsActionHandler rather than
        // through the adapter.
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(hostActivity, new SettingsActionHandler(0, this)));
    }

    private void addDrawerRow(int title, int icon) {
        // Titles are resolved from string resources when the row is built; drawer rows carry no
        // image URL.
        menuItems.add(new MenuItem3(4, getString(title), "", "", icon, "", null, ""));
    }

    /** The tool cards; MenuActionHandler opens each by its number. */
    private void buildCards() {
        ArrayList<CardItem> cards = new ArrayList<>();
        // The third argument is the number MenuActionHandler switches on; the cards use 1, 3, 4,
        // 7, 8, 9 and 10.
        cards.add(new CardItem(getString(R.string.tab_nfo), R.drawable.ic_nfo_new, 1, getString(R.string.nfo_desc)));
        cards.add(new CardItem(getString(R.string.top_sip_calculator), R.mipmap.ic_top_sip_calculator, 3, getString(R.string.top_sip_desc)));
        cards.add(new CardItem(getString(R.string.tab_screener), R.mipmap.ic_screener, 4, getString(R.string.tab_screener_desc)));
        cards.add(new CardItem(getString(R.string.title_investment_goal), R.drawable.ic_risk, 7, getString(R.string.set_new_investment_goal)));
        cards.add(new CardItem(getString(R.string.market_update), R.drawable.ic_transection, 8, ""));
        cards.add(new CardItem(getString(R.string.str_calculator), R.drawable.ic_cagr, 9, ""));
        cards.add(new CardItem(getString(R.string.share), R.drawable.ic_client_list, 10, getString(R.string.share_benefit_message)));
        CardAdapter adapter = new CardAdapter(hostActivity, new MenuActionHandler(this));
        binding.content.rvCards.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.content.rvCards.setAdapter(adapter);
        // Data is set after the adapter is attached, so the list draws it at once.
        adapter.setData(cards);
    }

    private String apiBase() {
        return "https://" + session.getDomain() + session.getDomainSuffix();
    }

    /** One queue for the process, shared by every view of this dashboard. */
    private static RequestQueue requestQueue;

    private static RequestQueue requestQueue(Context context) {
        // Created on first use from the application context, then reused by every later dashboard
        // in the process.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /** The portfolio summary; StateListResponseHandler shows its as-on date. */
    public void loadSummary() {
        // BankRequest's constructor takes the URL wrapped in a Ref.ObjectRef, the holder Kotlin
        // uses for shared mutable locals.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppUtils.appendRefreshKey(apiBase() + ApiUrls.portfolioSummaryPath, session);
        BankRequest request = new BankRequest(url, this, new StateListResponseHandler(this, 0), new ErrorCallback(this, 0));
        // Caching is switched off on each of the three loads, so every view creation asks the
        // server again.
        request.setShouldCache(false);
        requestQueue(hostActivity).add(request);
    }

    /** The broker's objectives (NavUpdateResponseHandler keeps them for the gold and global cards). */
    public void loadObjectives() {
        String url = AppUtils.appendRefreshKey(apiBase() + ApiUrls.GET_TOP_SCHEME_BROKER_OBJ_DATA, session);
        // Unlike the other two loads, this handler also gets the URL, and failures go to
        // ErrorHandlerOfOwner.
        HeaderStringRequest request = new HeaderStringRequest(url, this, new NavUpdateResponseHandler(this, url), new ErrorHandlerOfOwner(this));
        request.setShouldCache(false);
        requestQueue(hostActivity).add(request);
    }

    /** The popular funds; their answer carries the date of the latest NAVs (NavUpdatedTextHandler). */
    public void loadPopularFunds() {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppUtils.appendRefreshKey(apiBase() + ApiUrls.popularFundsPath, session);
        // Failures of this load go to NoOpErrorListener, not to an error callback of this
        // fragment.
        SessionHeadersRequest request = new SessionHeadersRequest(url, this, new NavUpdatedTextHandler(this), new NoOpErrorListener());
        request.setShouldCache(false);
        requestQueue(hostActivity).add(request);
    }

    /** After the summary: the user's name in the drawer's head. */
    public void refreshUserInfo() {
        // Before buildDrawer has filled the list, there is nothing to redraw; otherwise the whole
        // drawer list is redrawn, header row included.
        if (!menuItems.isEmpty()) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** After the summary: the popular funds shown from the cached answer. */
    public void refreshContent() {
        try {
            // A null cached answer becomes "{}", which has no "result", so the adapter keeps its
            // rows; a parse error is caught and has the same effect.
            JSONObject json = new JSONObject(AppApplication.cachedResponse == null ? "{}" : String.valueOf(AppApplication.cachedResponse));
            JSONObject result = json.optJSONObject("result");
            JSONArray funds = result != null ? result.optJSONArray("popularFunds") : null;
            if (funds != null) {
                ArrayList<JSONObject> list = new ArrayList<>();
                for (int i = 0; i < funds.length(); i++) {
                    list.add(funds.optJSONObject(i));
                }
                // Replaces the adapter's rows with the cached popularFunds list, passing "1Year"
                // along with it.
                popularFundsAdapter.setData(list, "1Year");
            }
        } catch (Exception ignored) {
        }
    }

    public void showFallbackText() {
        // Clears the as-on date instead of leaving an earlier value on screen.
        binding.content.asOnDateText.setText("");
    }

    /** An objective's top schemes (the gold and global cards). */
    public void openPage(String label, String objective) {
        // Linear search where the first objective whose "objective" matches, ignoring case, wins;
        // with no match, or before the objectives load, nothing opens.
        for (int i = 0; i < objectives.length(); i++) {
            JSONObject item = objectives.optJSONObject(i);
            if (item != null && item.optString("objective").equalsIgnoreCase(objective)) {
                Intent intent = new Intent(hostActivity, TopSchemeActivity.class);
                intent.putExtra("toolBarTitle", label);
                // The matched item's "objectiveid" is passed as a string, with the label as the
                // toolbar title.
                intent.putExtra("objId", item.optString("objectiveid"));
                startActivity(intent);
                return;
            }
        }
    }

    @Override
    public void openFactSheet(JSONObject scheme) {
        Intent intent = new Intent(hostActivity, FactSheetActivity.class);
        // The whole scheme object also travels as JSON text, so the fact sheet needs no second
        // lookup to show it.
        intent.putExtra("schemeId", SessionUtils.getSchemeId(scheme));
        intent.putExtra("SchemeName", scheme.optString("schemeName"));
        intent.putExtra("schemeObj", scheme.toString());
        startActivity(intent);
    }

    /** The broker's popup of the app config, once a process and until "don't show again". */
    private void maybeShowPopup() {
        String image = configJson.optString("popupImagePath");
        // optString turns a JSON null into the text "null", so that text counts as absent, just
        // like an empty value; either the image or the link is enough to make a popup.
        boolean hasPopup = (!TextUtils.isEmpty(image) && !image.equalsIgnoreCase("null"))
                || (!TextUtils.isEmpty(configJson.optString("popupURL")) && !configJson.optString("popupURL").equalsIgnoreCase("null"));
        // Three conditions must hold: a popup exists, none has been shown in this process (the
        // static ApiUrls.popupShown), and the image differs from the last one the session saved.
        // The flag is set before showing, so later dashboards in the process skip the popup.
        if (hasPopup && !ApiUrls.popupShown && !image.equals(session.getLastPopupImage())) {
            ApiUrls.popupShown = true;
            showPopup(configJson);
        }
    }

    /** The popup's image path (config popupImagePath): "don't show again" saves it. */
    public String popupImagePath = "";

    public void showPopup(JSONObject data) {
        // Kept so the "don't show again" box can save this path.
        popupImagePath = data.optString("popupImagePath");
        // Closes any earlier popup first, so at most one of these dialogs is open.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        popupDialog = new Dialog(hostActivity);
        popupDialog.setContentView(R.layout.activity_popup_);
        // Not cancelable, so Back and taps outside the dialog do not close it; only its own
        // buttons do.
        popupDialog.setCancelable(false);
        ImageView image = popupDialog.findViewById(R.id.image);
        Button close = popupDialog.findViewById(R.id.button);
        TextView message = popupDialog.findViewById(R.id.text);
        Button action = popupDialog.findViewById(R.id.atn_popup);
        CheckBox noShow = popupDialog.findViewById(R.id.check_noshow);
        String url = data.optString("popupURL");
        // The action button appears only when a link is present and is not the text "null".
        action.setVisibility(!url.isEmpty() && !url.equalsIgnoreCase("null") ? View.VISIBLE : View.GONE);
        String text = data.optString("popupMessage");
        message.setText(text);
        message.setVisibility(!text.isEmpty() && !text.equalsIgnoreCase("null") ? View.VISIBLE : View.GONE);
        action.setOnClickListener(new OpenPopupLinkListener((app.callbacks4.BaseActivity) hostActivity, data, this));
        close.setOnClickListener(new DismissProfileDialogListener(this));
        noShow.setOnCheckedChangeListener(new ProfileCheckedChangeListener(this));
        image.setOnClickListener(new PopupImageClickListener(data, this));
        String imagePath = data.optString("popupImagePath");
        if (!TextUtils.isEmpty(imagePath) && !imagePath.equalsIgnoreCase("null")) {
            String full = imagePath.startsWith("http") ? imagePath : "https://" + imagePath;
            // On this branch the method does not call show(); the dialog appears only if
            // ImageLoadCallback2 shows it once loading finishes.
            Picasso.get().load(full).into(image, new ImageLoadCallback2(this, image));
        } else {
            image.setVisibility(View.GONE);
            // With no image, the dialog is shown at once, but only while the fragment is added.
            if (isAdded()) {
                popupDialog.show();
            }
        }
    }
}
