/*
 * Drives a RecyclerView of dashboard rows in up to six layouts, each chosen by the viewType of the
 * MenuItem3 at that position. getItemViewType and onCreateViewHolder pick a holder class for that
 * number, and onBindViewHolder casts the holder back by the same number and fills it from the item
 * and the holder's UserSession. Binding the details row (type 2) copies contact numbers from the
 * session's details JSON into the four adapter fields. dial and dialByIndex later read those
 * fields, so a number only reaches the dialer after that row has been bound. A type outside 1–6
 * gets the separator layout and binds nothing.
 */
package app.clientlist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.transaction.callbacks.ActionClickListener2;
import app.transaction.callbacks.ClickDispatcher;
import app.transaction.callbacks.NseActionClickListener;
import app.transaction.callbacks.NseMultiClickListener;
import app.transaction.callbacks.TransactionClickListener;
import app.transaction.callbacks.TransactionClickListener2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.kyc.ClickHandler;
import app.menu.MenuItem3;
import app.onboarding.ActionClickListener;
import app.onboarding.OnboardingFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import app.util2.SessionUtils;
import app.util2.UserSession;
import text.StringUtils;

import lorvabex.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.onboarding.IfscErrorListener;

public final class DashboardAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    /**
     * Holds MenuItem3 objects. getItemViewType and onBindViewHolder cast each element, so an
     * element of any other type throws ClassCastException.
     */
    public final ArrayList items;
    /**
     * The contact numbers are shared by the whole adapter, not kept per row. They start empty and
     * are rewritten only when a details row binds with at least one number of its pair present.
     * dial and dialByIndex read them, and an empty string hides the matching view.
     */
    public String mobileNo1;
    public String mobileNo2;
    public String telNo1;
    public String telNo2;

    /**
     * The list reference is stored as given, so the adapter shares the caller's list and sees any
     * later changes to it.
     */
    public DashboardAdapter(FragmentActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
        this.mobileNo1 = "";
        this.mobileNo2 = "";
        this.telNo1 = "";
        this.telNo2 = "";
    }

    /**
     * Starts WebViewActivity from the adapter's activity, passing the title under "title" and the
     * address under "url". The method is static and takes the adapter as an explicit first
     * argument.
     */
    public static final void openWebView(DashboardAdapter dashboardAdapter, String name, String data) {
        Context context = dashboardAdapter.activity;
        Intent intent_webView = new Intent(context, WebViewActivity.class);
        intent_webView.putExtra("title", name);
        intent_webView.putExtra("url", data);
        context.startActivity(intent_webView);
    }

    // "1" and "2" dial the mobile numbers, "3" and "4" the landline numbers.
    public static final void dialByIndex(DashboardAdapter dashboardAdapter, String phoneNo) {
        // phoneNo must not be null, because the comparisons are called on it. Any other string
        // does nothing. An index whose field is still empty still opens the dialer, with only
        // "tel:" as its data.
        if (phoneNo.equalsIgnoreCase("1")) {
            dashboardAdapter.dial(dashboardAdapter.mobileNo1);
        } else if (phoneNo.equalsIgnoreCase("2")) {
            dashboardAdapter.dial(dashboardAdapter.mobileNo2);
        } else if (phoneNo.equalsIgnoreCase("3")) {
            dashboardAdapter.dial(dashboardAdapter.telNo1);
        } else if (phoneNo.equalsIgnoreCase("4")) {
            dashboardAdapter.dial(dashboardAdapter.telNo2);
        }
    }

    @Override  // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override  // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Returns the item's own viewType. onCreateViewHolder maps this number to a layout, and
        // onBindViewHolder reads it again to choose its cast.
        return ((MenuItem3) this.items.get(position)).viewType;
    }

    @Override  // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The holder's class must match this viewType, since each case casts baseViewHolder to the
        // class onCreateViewHolder made for that number. A mismatch throws ClassCastException.
        int viewType = ((MenuItem3) this.items.get(position)).viewType;
        switch (viewType) {
            case 1:
                ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) baseViewHolder;
                TextView textView = imageTextViewHolder.label;
                UserSession mySession = imageTextViewHolder.session;
                // An empty slogan hides the text view.
                String sloganOnLogo = mySession.getSloganOnLogo();
                if (sloganOnLogo.length() > 0) {
                    textView.setText(mySession.getSloganOnLogo());
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                MenuItem3 menuItem = (MenuItem3) imageTextViewHolder.adapter.items.get(position);
                // The icon is loaded from the network only when this string resource equals "mint"
                // (ignoring case) and the item's imageUrl is not "". In that case Picasso falls
                // back to the same bundled drawable on error. Every other case sets that drawable
                // directly.
                boolean isMint = StringUtils.equals(imageTextViewHolder.adapter.activity.getString(2131953828), "mint", true);
                ImageView imageView = imageTextViewHolder.icon;
                if (isMint) {
                    String stringUri = menuItem.imageUrl;
                    if (!Objects.equals(stringUri, "")) {
                        RequestCreator requestCreator = Picasso.get().load(stringUri);
                        requestCreator.error(2131755012);
                        requestCreator.into(imageView, null);
                        return;
                    }
                    imageView.setImageResource(2131755012);
                    return;
                }
                imageView.setImageResource(2131755012);
                return;
            case 2:
                DetailsViewHolder detailsViewHolder = (DetailsViewHolder) baseViewHolder;
                DashboardAdapter dashboardAdapter = detailsViewHolder.adapter;
                UserSession mySession3 = detailsViewHolder.session;
                // holder.json is replaced only when the session has details JSON that parses. A
                // parse failure is swallowed, and the holder keeps whatever json it already had.
                if (!TextUtils.isEmpty(mySession3.getDetailsJson())) {
                    try {
                        detailsViewHolder.json = new JSONObject(mySession3.getDetailsJson());
                    } catch (JSONException e2) {
                    }
                }
                TextView dueDiligenceView = detailsViewHolder.dueDiligenceView;
                // optString returns "" for a missing key and the text "null" for a JSON null, so
                // both count as absent and hide the view.
                if (detailsViewHolder.json.has("dueDiligenceInfo") && detailsViewHolder.json.optString("dueDiligenceInfo").length() > 0 && !detailsViewHolder.json.optString("dueDiligenceInfo").equals("null")) {
                    dueDiligenceView.setVisibility(View.VISIBLE);
                    if (detailsViewHolder.json.optString("dueDiligenceInfo").length() > 0) {
                        dueDiligenceView.setText(detailsViewHolder.json.optString("dueDiligenceInfo"));
                    } else {
                        dueDiligenceView.setVisibility(View.GONE);
                    }
                } else {
                    dueDiligenceView.setVisibility(View.GONE);
                }
                // The pair is written only if at least one of its keys is non-empty. Each field
                // then takes its value, or "" when that value is empty or the text "null".
                // Example: {"mobileNo1":"98","mobileNo2":null} stores "98" and "". If both keys
                // are missing, the fields keep the values from an earlier bind.
                if (!TextUtils.isEmpty(detailsViewHolder.json.optString("mobileNo1")) || !TextUtils.isEmpty(detailsViewHolder.json.optString("mobileNo2"))) {
                    String mobileNo1;
                    if (!TextUtils.isEmpty(detailsViewHolder.json.optString("mobileNo1")) && !detailsViewHolder.json.optString("mobileNo1").equals("null")) {
                        mobileNo1 = detailsViewHolder.json.optString("mobileNo1");
                    } else {
                        mobileNo1 = "";
                    }
                    detailsViewHolder.adapter.mobileNo1 = mobileNo1;
                    String mobileNo2;
                    if (!TextUtils.isEmpty(detailsViewHolder.json.optString("mobileNo2")) && !detailsViewHolder.json.optString("mobileNo2").equals("null")) {
                        mobileNo2 = detailsViewHolder.json.optString("mobileNo2");
                    } else {
                        mobileNo2 = "";
                    }
                    detailsViewHolder.adapter.mobileNo2 = mobileNo2;
                }
                if (!TextUtils.isEmpty(detailsViewHolder.json.optString("telNo1")) || !TextUtils.isEmpty(detailsViewHolder.json.optString("telNo2"))) {
                    String telNo1;
                    if (!TextUtils.isEmpty(detailsViewHolder.json.optString("telNo1")) && !detailsViewHolder.json.optString("telNo1").equals("null")) {
                        telNo1 = detailsViewHolder.json.optString("telNo1");
                    } else {
                        telNo1 = "";
                    }
                    detailsViewHolder.adapter.telNo1 = telNo1;
                    String telNo2;
                    if (!TextUtils.isEmpty(detailsViewHolder.json.optString("telNo2")) && !detailsViewHolder.json.optString("telNo2").equals("null")) {
                        telNo2 = detailsViewHolder.json.optString("telNo2");
                    } else {
                        telNo2 = "";
                    }
                    detailsViewHolder.adapter.telNo2 = telNo2;
                }
                // Each number view is shown with its field's text, or hidden when the field is
                // empty. The views read the adapter fields, not the JSON, so they show whatever
                // the fields hold after the copy above.
                TextView mobileNo1View = detailsViewHolder.mobileNo1View;
                if (dashboardAdapter.mobileNo1.length() > 0) {
                    mobileNo1View.setVisibility(View.VISIBLE);
                    mobileNo1View.setText(dashboardAdapter.mobileNo1);
                } else {
                    mobileNo1View.setVisibility(View.GONE);
                }
                TextView mobileNo2View = detailsViewHolder.mobileNo2View;
                if (dashboardAdapter.mobileNo2.length() > 0) {
                    mobileNo2View.setVisibility(View.VISIBLE);
                    mobileNo2View.setText(dashboardAdapter.mobileNo2);
                } else {
                    mobileNo2View.setVisibility(View.GONE);
                }
                TextView telNo1View = detailsViewHolder.telNo1View;
                if (dashboardAdapter.telNo1.length() > 0) {
                    telNo1View.setVisibility(View.VISIBLE);
                    telNo1View.setText(dashboardAdapter.telNo1);
                } else {
                    telNo1View.setVisibility(View.GONE);
                }
                TextView telNo2View = detailsViewHolder.telNo2View;
                if (dashboardAdapter.telNo2.length() > 0) {
                    telNo2View.setVisibility(View.VISIBLE);
                    telNo2View.setText(dashboardAdapter.telNo2);
                    // When the second landline is the only number, the whole telRow is hidden,
                    // even though telNo2View was just made visible.
                    if (dashboardAdapter.mobileNo1.length() == 0 && dashboardAdapter.mobileNo2.length() == 0 && dashboardAdapter.telNo1.length() == 0) {
                        detailsViewHolder.telRow.setVisibility(View.GONE);
                    }
                } else {
                    telNo2View.setVisibility(View.GONE);
                }
                // When none of the four numbers is set, the whole contacts section is hidden.
                if (dashboardAdapter.mobileNo1.length() == 0 && dashboardAdapter.mobileNo2.length() == 0 && dashboardAdapter.telNo1.length() == 0 && dashboardAdapter.telNo2.length() == 0) {
                    detailsViewHolder.contactsSection.setVisibility(View.GONE);
                }
                // A new listener is attached on every bind. Each listener is given the adapter,
                // which holds the number fields, rather than the number text.
                mobileNo1View.setOnClickListener(new OnboardingFragment(1, dashboardAdapter));
                mobileNo2View.setOnClickListener(new TransactionClickListener(1, dashboardAdapter));
                telNo1View.setOnClickListener(new NseActionClickListener(1, dashboardAdapter));
                telNo2View.setOnClickListener(new DialogClickListener(0, dashboardAdapter));
                return;
            case 3:
                IconTextViewHolder iconTextViewHolder = (IconTextViewHolder) baseViewHolder;
                MenuItem3 menuItem3 = (MenuItem3) iconTextViewHolder.adapter.items.get(position);
                // The image is a drawable resource id taken from the item. The subtitle is set
                // only when it is non-empty and not the text "null"; otherwise the view keeps
                // whatever text it had before.
                iconTextViewHolder.imageView.setImageResource(menuItem3.image);
                String itemSubtitle = menuItem3.subtitle;
                if (!TextUtils.isEmpty(itemSubtitle) && !itemSubtitle.equals("null")) {
                    iconTextViewHolder.textView.setText(itemSubtitle);
                    return;
                }
                return;
            case 4:
                IfscErrorListener ifscErrorListener = (IfscErrorListener) baseViewHolder;
                MenuItem3 menuItem4 = (MenuItem3) ifscErrorListener.adapter.items.get(position);
                ifscErrorListener.imageView.setImageResource(menuItem4.image);
                // Icon and title come straight from the item with no checks.
                ifscErrorListener.textView.setText(menuItem4.title);
                return;
            case 5:
                SocialViewHolder socialViewHolder = (SocialViewHolder) baseViewHolder;
                DashboardAdapter dashboardAdapter6 = socialViewHolder.adapter;
                MenuItem3 menuItem5 = (MenuItem3) dashboardAdapter6.items.get(position);
                UserSession mySession5 = socialViewHolder.session;
                // As in the details row, currentItem changes only when the session's details JSON
                // parses; a failure leaves the previous object.
                if (!TextUtils.isEmpty(mySession5.getDetailsJson())) {
                    try {
                        socialViewHolder.currentItem = new JSONObject(mySession5.getDetailsJson());
                    } catch (JSONException e3) {
                    }
                }
                String appConfig = mySession5.getAppConfig();
                // Layout "5" may hide the distributor links through the "HideMFDLinks" feature flag.
                if (appConfig.length() > 0 && !TextUtils.isEmpty(socialViewHolder.currentItem.optString("layout")) && StringUtils.equals(socialViewHolder.currentItem.optString("layout"), "5", true)) {
                    // The config JSON is fetched from the session at each step. Every FeatureList
                    // entry is checked, and any entry with FeatureName "HideMFDLinks" and
                    // FeatureStatus "1" (both ignoring case) hides the container.
                    JSONObject configJson = SessionUtils.getAppConfigJson(socialViewHolder.session);
                    if (configJson.has("FeatureList")) {
                        JSONObject configJson2 = SessionUtils.getAppConfigJson(socialViewHolder.session);
                        if (configJson2.optJSONArray("FeatureList").length() > 0) {
                            JSONObject configJson3 = SessionUtils.getAppConfigJson(socialViewHolder.session);
                            JSONArray jsonArray = configJson3.optJSONArray("FeatureList");
                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject feature = jsonArray.optJSONObject(i);
                                if (StringUtils.equals(feature.optString("FeatureName"), "HideMFDLinks", true) && StringUtils.equals(feature.optString("FeatureStatus"), "1", true)) {
                                    socialViewHolder.container.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                // Labels 2 and 3 are shown unless directScheme equals "1" (ignoring case). A
                // missing key gives "" from optString, so the labels are shown.
                if (TextUtils.isEmpty(socialViewHolder.currentItem.optString("directScheme")) || !StringUtils.equals(socialViewHolder.currentItem.optString("directScheme"), "1", true)) {
                    socialViewHolder.label3.setVisibility(View.VISIBLE);
                    socialViewHolder.label2.setVisibility(View.VISIBLE);
                } else {
                    socialViewHolder.label3.setVisibility(View.GONE);
                    socialViewHolder.label2.setVisibility(View.GONE);
                }
                socialViewHolder.label1.setOnClickListener(new ActionClickListener(3, dashboardAdapter6));
                socialViewHolder.label2.setOnClickListener(new NseMultiClickListener(1, dashboardAdapter6));
                socialViewHolder.label3.setOnClickListener(new ClickDispatcher(1, dashboardAdapter6));
                socialViewHolder.label4.setOnClickListener(new TransactionClickListener2(1, dashboardAdapter6));
                socialViewHolder.label5.setOnClickListener(new ActionClickListener2(1, dashboardAdapter6));
                String title = menuItem5.title;
                TextView titleText = socialViewHolder.titleText;
                if (!TextUtils.isEmpty(title) && !title.equals("null")) {
                    titleText.setText(title);
                }
                // setSelected(true) runs even when the title text was left unchanged. This lets a
                // TextView marquee scroll if the layout enables it.
                titleText.setSelected(true);
                String subtitle = menuItem5.subtitle;
                if (!TextUtils.isEmpty(subtitle) && !subtitle.equals("null")) {
                    socialViewHolder.subtitleText.setText(subtitle);
                }
                String footer = menuItem5.footer;
                if (!TextUtils.isEmpty(footer) && !footer.equals("null")) {
                    socialViewHolder.footerText.setText(footer);
                    // the map link opens the map where the distributor is (the row's icons and links open their own pages)
                    socialViewHolder.footerText.setOnClickListener(v -> {
                        try {
                            dashboardAdapter6.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(footer)));
                        } catch (ActivityNotFoundException e) {
                            // display text, or a link no app here opens: the footer stays as it is
                        }
                    });
                }
                JSONObject extras = menuItem5.extras;
                // extras may be null. In that case every link is null, and TextUtils.isEmpty
                // treats null as empty, so all six icons are hidden. Each icon still gets a
                // listener carrying the item, a display name and its key letter.
                String facebookLink = extras != null ? extras.optString("F") : null;
                ImageView facebookIcon = socialViewHolder.iconPrimary;
                if (!TextUtils.isEmpty(facebookLink)) {
                    facebookIcon.setVisibility(View.VISIBLE);
                } else {
                    facebookIcon.setVisibility(View.GONE);
                }
                facebookIcon.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "Facebook", "F"));
                String twitterLink = extras != null ? extras.optString("T") : null;
                ImageView twitterIcon = socialViewHolder.iconSecondary;
                if (!TextUtils.isEmpty(twitterLink)) {
                    twitterIcon.setVisibility(View.VISIBLE);
                } else {
                    twitterIcon.setVisibility(View.GONE);
                }
                twitterIcon.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "Twitter", "T"));
                String youTubeLink = extras != null ? extras.optString("Y") : null;
                ImageView youTubeIcon = socialViewHolder.iconTertiary;
                if (!TextUtils.isEmpty(youTubeLink)) {
                    youTubeIcon.setVisibility(View.VISIBLE);
                } else {
                    youTubeIcon.setVisibility(View.GONE);
                }
                youTubeIcon.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "YouTube", "Y"));
                String linkedInLink = extras != null ? extras.optString("L") : null;
                ImageView linkedInIcon = socialViewHolder.iconQuaternary;
                if (!TextUtils.isEmpty(linkedInLink)) {
                    linkedInIcon.setVisibility(View.VISIBLE);
                } else {
                    linkedInIcon.setVisibility(View.GONE);
                }
                linkedInIcon.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "LinkedIn", "L"));
                String instagramLink = extras != null ? extras.optString("I") : null;
                ImageView instagramIcon = socialViewHolder.iconSenary;
                if (!TextUtils.isEmpty(instagramLink)) {
                    instagramIcon.setVisibility(View.VISIBLE);
                } else {
                    instagramIcon.setVisibility(View.GONE);
                }
                instagramIcon.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "Instagram", "I"));
                String whatsAppLink = extras != null ? extras.optString("W") : null;
                ImageView whatsAppIcon = socialViewHolder.iconQuinary;
                if (!TextUtils.isEmpty(whatsAppLink)) {
                    whatsAppIcon.setVisibility(View.VISIBLE);
                } else {
                    whatsAppIcon.setVisibility(View.GONE);
                }
                whatsAppIcon.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "WhatsApp", "W"));
                return;
            case 6:
                AdapterViewHolder separatorViewHolder = (AdapterViewHolder) baseViewHolder;
                // The separator row fetches its item but uses nothing from it.
                separatorViewHolder.adapter.items.get(position);
                return;
            default:
                return;
        }
    }

    @Override  // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Rows are inflated without attaching them to the parent, because RecyclerView attaches
        // rows itself. Type 6 and unknown types share one layout and holder class. The class
        // chosen here is what onBindViewHolder casts to for the same number.
        FragmentActivity activity = this.activity;
        switch (viewType) {
            case 1:
                View viewStub = LayoutInflater.from(activity).inflate(2131558914, viewGroup, false);
                return new ImageTextViewHolder(this, viewStub);
            case 2:
                View viewStub2 = LayoutInflater.from(activity).inflate(2131558912, viewGroup, false);
                return new DetailsViewHolder(this, viewStub2);
            case 3:
                View viewStub3 = LayoutInflater.from(activity).inflate(2131558916, viewGroup, false);
                return new IconTextViewHolder(this, viewStub3);
            case 4:
                View viewStub4 = LayoutInflater.from(activity).inflate(2131558915, viewGroup, false);
                return new IfscErrorListener(this, viewStub4);
            case 5:
                View viewStub5 = LayoutInflater.from(activity).inflate(2131558913, viewGroup, false);
                return new SocialViewHolder(this, viewStub5);
            case 6:
                View viewStub6 = LayoutInflater.from(activity).inflate(2131558917, viewGroup, false);
                return new AdapterViewHolder(this, viewStub6);
            default:
                View viewStub7 = LayoutInflater.from(activity).inflate(2131558917, viewGroup, false);
                return new AdapterViewHolder(this, viewStub7);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * number is appended to "tel:" without encoding. A missing dialer app throws
     * ActivityNotFoundException, which is not caught here.
     */
    public final void dial(String number) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + number));
        this.activity.startActivity(intent);
    }
}
