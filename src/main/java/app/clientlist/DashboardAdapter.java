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

/**
 * Adapter for dashboard rows built from MenuItem3 entries. Each entry's viewType picks both the
 * layout inflated and the binding branch, so the two switches must stay in step. Contact numbers
 * read from the session's details JSON are stored on the adapter rather than on a row.
 */
public final class DashboardAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final ArrayList items;
    /**
     * The four contact numbers start empty and are only overwritten while a type 2 row is bound.
     * An empty string means the number's view is hidden.
     */
    public String mobileNo1;
    public String mobileNo2;
    public String telNo1;
    public String telNo2;

    /**
     * The list is kept as given, not copied.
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
     * Launches WebViewActivity from the adapter's activity, passing the page title as "title" and
     * the address as "url".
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
        // Any other value dials nothing. The numbers are read at click time, so they hold whatever
        // the last type 2 bind stored.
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

    /**
     * Every item must be a MenuItem3, or the cast here throws.
     */
    @Override  // RecyclerView.Adapter
    public final int getItemViewType(int i2) {
        return ((MenuItem3) this.items.get(i2)).viewType;
    }

    @Override  // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i2) {
        RecyclerView.ViewHolder baseViewHolder2 = baseViewHolder;
        int viewType = ((MenuItem3) this.items.get(i2)).viewType;
        switch (viewType) {
            case 1:
                ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) baseViewHolder2;
                TextView textView = imageTextViewHolder.label;
                UserSession mySession = imageTextViewHolder.session;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. An empty slogan hides the text
                // view.
                String sloganOnLogo = mySession.getSloganOnLogo();
                if (sloganOnLogo.length() > 0) {
                    textView.setText(mySession.getSloganOnLogo());
                    textView.setVisibility(0);
                } else {
                    textView.setVisibility(8);
                }
                Object obj = imageTextViewHolder.adapter.items.get(i2);
                MenuItem3 menuItem = (MenuItem3) obj;
                // The remote image is only loaded when this string resource equals "mint",
                // ignoring case. Otherwise the row always shows the bundled drawable.
                boolean isMint = StringUtils.equals(imageTextViewHolder.adapter.activity.getString(2131953828), "mint", true);
                ImageView imageView = imageTextViewHolder.icon;
                if (isMint) {
                    String stringUri = menuItem.imageUrl;
                    // Picasso rejects an empty path, so an empty URL goes straight to the bundled
                    // drawable.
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
                DetailsViewHolder detailsViewHolder = (DetailsViewHolder) baseViewHolder2;
                DashboardAdapter dashboardAdapter = detailsViewHolder.adapter;
                Object obj2 = dashboardAdapter.items.get(i2);
                MenuItem3 menuItem2 = (MenuItem3) obj2;
                UserSession mySession3 = detailsViewHolder.session;
                // If the details string is empty or not valid JSON, detailsViewHolder.json is left
                // unchanged.
                if (!TextUtils.isEmpty(mySession3.getDetailsJson())) {
                    try {
                        detailsViewHolder.json = new JSONObject(mySession3.getDetailsJson());
                    } catch (JSONException e2) {
                    }
                }
                TextView textView5 = detailsViewHolder.dueDiligenceView;
                // The text "null" counts as missing, because a JSON null comes back from optString
                // as that string.
                if (detailsViewHolder.json.has("dueDiligenceInfo") && detailsViewHolder.json.optString("dueDiligenceInfo").length() > 0 && !detailsViewHolder.json.optString("dueDiligenceInfo").equals("null")) {
                    textView5.setVisibility(0);
                    if (detailsViewHolder.json.optString("dueDiligenceInfo").length() > 0) {
                        textView5.setText(detailsViewHolder.json.optString("dueDiligenceInfo"));
                    } else {
                        textView5.setVisibility(8);
                    }
                } else {
                    textView5.setVisibility(8);
                }
                // Numbers are replaced only when at least one of the pair is non-empty. Otherwise
                // the adapter keeps the values from an earlier bind. Example:
                // {"mobileNo1":"12345","mobileNo2":null} stores "12345" and "".
                if (!TextUtils.isEmpty(detailsViewHolder.json.optString("mobileNo1")) || !TextUtils.isEmpty(detailsViewHolder.json.optString("mobileNo2"))) {
                    DashboardAdapter dashboardAdapter2 = detailsViewHolder.adapter;
                    String optString;
                    if (!TextUtils.isEmpty(detailsViewHolder.json.optString("mobileNo1")) && !detailsViewHolder.json.optString("mobileNo1").equals("null")) {
                        optString = detailsViewHolder.json.optString("mobileNo1");
                    } else {
                        optString = "";
                    }
                    dashboardAdapter2.mobileNo1 = optString;
                    DashboardAdapter dashboardAdapter3 = detailsViewHolder.adapter;
                    String optString2;
                    if (!TextUtils.isEmpty(detailsViewHolder.json.optString("mobileNo2")) && !detailsViewHolder.json.optString("mobileNo2").equals("null")) {
                        optString2 = detailsViewHolder.json.optString("mobileNo2");
                    } else {
                        optString2 = "";
                    }
                    dashboardAdapter3.mobileNo2 = optString2;
                }
                // Same rule as for the mobile pair, applied to telNo1 and telNo2.
                if (!TextUtils.isEmpty(detailsViewHolder.json.optString("telNo1")) || !TextUtils.isEmpty(detailsViewHolder.json.optString("telNo2"))) {
                    DashboardAdapter dashboardAdapter4 = detailsViewHolder.adapter;
                    String optString3;
                    if (!TextUtils.isEmpty(detailsViewHolder.json.optString("telNo1")) && !detailsViewHolder.json.optString("telNo1").equals("null")) {
                        optString3 = detailsViewHolder.json.optString("telNo1");
                    } else {
                        optString3 = "";
                    }
                    dashboardAdapter4.telNo1 = optString3;
                    DashboardAdapter dashboardAdapter5 = detailsViewHolder.adapter;
                    String optString4;
                    if (!TextUtils.isEmpty(detailsViewHolder.json.optString("telNo2")) && !detailsViewHolder.json.optString("telNo2").equals("null")) {
                        optString4 = detailsViewHolder.json.optString("telNo2");
                    } else {
                        optString4 = "";
                    }
                    dashboardAdapter5.telNo2 = optString4;
                }
                // Each number view is shown with its number when the stored value is non-empty,
                // and hidden otherwise.
                String str5 = dashboardAdapter.mobileNo1;
                TextView textView6 = detailsViewHolder.mobileNo1View;
                if (str5.length() > 0) {
                    textView6.setVisibility(0);
                    textView6.setText(dashboardAdapter.mobileNo1);
                } else {
                    textView6.setVisibility(8);
                }
                String str6 = dashboardAdapter.mobileNo2;
                TextView textView7 = detailsViewHolder.mobileNo2View;
                if (str6.length() > 0) {
                    textView7.setVisibility(0);
                    textView7.setText(dashboardAdapter.mobileNo2);
                } else {
                    textView7.setVisibility(8);
                }
                String str7 = dashboardAdapter.telNo1;
                TextView textView8 = detailsViewHolder.telNo1View;
                if (str7.length() > 0) {
                    textView8.setVisibility(0);
                    textView8.setText(dashboardAdapter.telNo1);
                } else {
                    textView8.setVisibility(8);
                }
                String str8 = dashboardAdapter.telNo2;
                TextView textView9 = detailsViewHolder.telNo2View;
                if (str8.length() > 0) {
                    textView9.setVisibility(0);
                    textView9.setText(dashboardAdapter.telNo2);
                    if (dashboardAdapter.mobileNo1.length() == 0 && dashboardAdapter.mobileNo2.length() == 0 && dashboardAdapter.telNo1.length() == 0) {
                        detailsViewHolder.telRow.setVisibility(8);
                    }
                } else {
                    textView9.setVisibility(8);
                }
                // With no number stored at all, the whole contacts section is hidden.
                if (dashboardAdapter.mobileNo1.length() == 0 && dashboardAdapter.mobileNo2.length() == 0 && dashboardAdapter.telNo1.length() == 0 && dashboardAdapter.telNo2.length() == 0) {
                    detailsViewHolder.contactsSection.setVisibility(8);
                }
                textView6.setOnClickListener(new OnboardingFragment(1, dashboardAdapter));
                textView7.setOnClickListener(new TransactionClickListener(1, dashboardAdapter));
                textView8.setOnClickListener(new NseActionClickListener(1, dashboardAdapter));
                textView9.setOnClickListener(new DialogClickListener(0, dashboardAdapter));
                return;
            case 3:
                IconTextViewHolder iconTextViewHolder = (IconTextViewHolder) baseViewHolder2;
                Object obj3 = iconTextViewHolder.adapter.items.get(i2);
                MenuItem3 menuItem3 = (MenuItem3) obj3;
                iconTextViewHolder.imageView.setImageResource(menuItem3.image);
                String string = menuItem3.subtitle;
                // An empty or "null" subtitle leaves the text view untouched.
                if (!TextUtils.isEmpty(string) && !string.equals("null")) {
                    iconTextViewHolder.textView.setText(string);
                    return;
                }
                return;
            case 4:
                IfscErrorListener ifscErrorListener = (IfscErrorListener) baseViewHolder2;
                Object obj4 = ifscErrorListener.adapter.items.get(i2);
                MenuItem3 menuItem4 = (MenuItem3) obj4;
                ifscErrorListener.imageView.setImageResource(menuItem4.image);
                ifscErrorListener.textView.setText(menuItem4.title);
                return;
            case 5:
                SocialViewHolder socialViewHolder = (SocialViewHolder) baseViewHolder2;
                DashboardAdapter dashboardAdapter6 = socialViewHolder.adapter;
                Object obj5 = dashboardAdapter6.items.get(i2);
                MenuItem3 menuItem5 = (MenuItem3) obj5;
                UserSession mySession5 = socialViewHolder.requestManager;
                // Same parsing rule as the type 2 row. Bad or empty JSON keeps the previous
                // currentItem.
                if (!TextUtils.isEmpty(mySession5.getDetailsJson())) {
                    try {
                        socialViewHolder.currentItem = new JSONObject(mySession5.getDetailsJson());
                    } catch (JSONException e3) {
                    }
                }
                String appConfig = mySession5.getAppConfig();
                // Layout "5" may hide the distributor links through the "HideMFDLinks" feature flag.
                if (appConfig.length() > 0 && !TextUtils.isEmpty(socialViewHolder.currentItem.optString("layout")) && StringUtils.equals(socialViewHolder.currentItem.optString("layout"), "5", true)) {
                    JSONObject configJson = SessionUtils.getAppConfigJson(socialViewHolder.requestManager);
                    if (configJson.has("FeatureList")) {
                        JSONObject configJson2 = SessionUtils.getAppConfigJson(socialViewHolder.requestManager);
                        if (configJson2.optJSONArray("FeatureList").length() > 0) {
                            JSONObject configJson3 = SessionUtils.getAppConfigJson(socialViewHolder.requestManager);
                            JSONArray jsonArray = configJson3.optJSONArray("FeatureList");
                            int length = jsonArray.length();
                            // The container is hidden if any entry named HideMFDLinks
                            // (case-insensitive) has status "1". A later entry cannot show it
                            // again.
                            for (int i3 = 0; i3 < length; i3++) {
                                JSONObject feature = jsonArray.optJSONObject(i3);
                                if (StringUtils.equals(feature.optString("FeatureName"), "HideMFDLinks", true) && StringUtils.equals(feature.optString("FeatureStatus"), "1", true)) {
                                    socialViewHolder.container.setVisibility(8);
                                }
                            }
                        }
                    }
                }
                // label2 and label3 are shown unless directScheme equals "1", ignoring case.
                // Example: "1" hides both, while "" or "0" shows them.
                if (TextUtils.isEmpty(socialViewHolder.currentItem.optString("directScheme")) || !StringUtils.equals(socialViewHolder.currentItem.optString("directScheme"), "1", true)) {
                    socialViewHolder.label3.setVisibility(0);
                    socialViewHolder.label2.setVisibility(0);
                } else {
                    socialViewHolder.label3.setVisibility(8);
                    socialViewHolder.label2.setVisibility(8);
                }
                socialViewHolder.label1.setOnClickListener(new ActionClickListener(3, dashboardAdapter6));
                socialViewHolder.label2.setOnClickListener(new NseMultiClickListener(1, dashboardAdapter6));
                socialViewHolder.label3.setOnClickListener(new ClickDispatcher(1, dashboardAdapter6));
                socialViewHolder.label4.setOnClickListener(new TransactionClickListener2(1, dashboardAdapter6));
                socialViewHolder.label5.setOnClickListener(new ActionClickListener2(1, dashboardAdapter6));
                String str9 = menuItem5.title;
                TextView textView14 = socialViewHolder.titleText;
                // An empty or "null" title, subtitle or footer leaves the view's existing text in
                // place.
                if (!TextUtils.isEmpty(str9) && !str9.equals("null")) {
                    textView14.setText(str9);
                }
                // Set on every bind, because a TextView only runs a marquee while selected.
                textView14.setSelected(true);
                String str10 = menuItem5.subtitle;
                if (!TextUtils.isEmpty(str10) && !str10.equals("null")) {
                    socialViewHolder.subtitleText.setText(str10);
                }
                String str11 = menuItem5.footer;
                if (!TextUtils.isEmpty(str11) && !str11.equals("null")) {
                    socialViewHolder.footerText.setText(str11);
                    // the map link opens the map where the distributor is (the row's icons and links open their own pages)
                    socialViewHolder.footerText.setOnClickListener(v -> {
                        try {
                            dashboardAdapter6.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str11)));
                        } catch (ActivityNotFoundException e) {
                            // display text, or a link no app here opens: the footer stays as it is
                        }
                    });
                }
                // Each of the six icons is shown only when its key in extras has a non-empty
                // value. optString gives "" for an absent key, and null extras hide all six. Click
                // listeners are attached whether or not the icon is visible.
                JSONObject extras = menuItem5.extras;
                String str12 = extras != null ? extras.optString("F") : null;
                ImageView imageView2 = socialViewHolder.iconPrimary;
                if (!TextUtils.isEmpty(str12)) {
                    imageView2.setVisibility(0);
                } else {
                    imageView2.setVisibility(8);
                }
                imageView2.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "Facebook", "F"));
                String str13 = extras != null ? extras.optString("T") : null;
                ImageView imageView5 = socialViewHolder.iconSecondary;
                if (!TextUtils.isEmpty(str13)) {
                    imageView5.setVisibility(0);
                } else {
                    imageView5.setVisibility(8);
                }
                imageView5.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "Twitter", "T"));
                String str14 = extras != null ? extras.optString("Y") : null;
                ImageView imageView8 = socialViewHolder.iconTertiary;
                if (!TextUtils.isEmpty(str14)) {
                    imageView8.setVisibility(0);
                } else {
                    imageView8.setVisibility(8);
                }
                imageView8.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "YouTube", "Y"));
                String str15 = extras != null ? extras.optString("L") : null;
                ImageView imageView11 = socialViewHolder.iconQuaternary;
                if (!TextUtils.isEmpty(str15)) {
                    imageView11.setVisibility(0);
                } else {
                    imageView11.setVisibility(8);
                }
                imageView11.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "LinkedIn", "L"));
                String str16 = extras != null ? extras.optString("I") : null;
                ImageView imageView14 = socialViewHolder.iconSenary;
                if (!TextUtils.isEmpty(str16)) {
                    imageView14.setVisibility(0);
                } else {
                    imageView14.setVisibility(8);
                }
                imageView14.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "Instagram", "I"));
                String str17 = extras != null ? extras.optString("W") : null;
                ImageView imageView17 = socialViewHolder.iconQuinary;
                if (!TextUtils.isEmpty(str17)) {
                    imageView17.setVisibility(0);
                } else {
                    imageView17.setVisibility(8);
                }
                imageView17.setOnClickListener(new SocialIconClickListener(menuItem5, socialViewHolder, "WhatsApp", "W"));
                return;
            case 6:
                // Type 6 rows have no data to bind.
                AdapterViewHolder separatorViewHolder = (AdapterViewHolder) baseViewHolder2;
                separatorViewHolder.adapter.items.get(i2);
                return;
            // Unknown types bind nothing. onCreateViewHolder gives them the type 6 holder.
            default:
                return;
        }
    }

    @Override  // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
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
     * ACTION_DIAL opens the dialer with the number filled in. It does not place the call, so no
     * call permission is involved.
     */
    public final void dial(String number) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + number));
        this.activity.startActivity(intent);
    }
}
