/*
 * Builds the Contact us help screen for a client or broker host activity. onAttach takes the user
 * session from the host. onCreateView inflates the layout and creates the empty link list.
 * onViewCreated parses the app settings JSON from the session, adds one grid item for each social
 * link that is set, and fills a tab pager with a contact page, an FAQ page and, when any document
 * link is set, a third documents page. The grid adapter gets this fragment as its
 * LinkClickListener, and onSocialItemSelected opens the chosen link either through the system
 * viewer, when the matching app is installed, or in WebViewActivity.
 */
package app.help;

import app.clientlist.ReportPagerAdapter;
import app.databinding.TabsBinding2;
import app.util2.AppUtils2;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.CustomViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.sociallinks.LinkClickListener;
import app.sociallinks.SocialLinkAdapter;
import app.sociallinks.SocialLinkInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactFragment extends BaseFragment implements LinkClickListener {

    /**
     * Holds the social links for the grid. It stays null until onCreateView creates it, and
     * addSocialLink drops items while it is null. onViewCreated later gives this same list object
     * to the adapter as its items.
     */
    public ArrayList<SocialLinkInfo> arrayList;

    /**
     * Set in onAttach only when the host is a ClientActivity or a BrokerActivity. For any other
     * host it stays null, and onViewCreated then treats the app data as empty.
     */
    public UserSession userSession;

    public TabsBinding2 binding;

    /**
     * After onViewCreated this is never null, because missing or unparsable data gives an empty
     * object. Every optString call on it therefore returns an empty string for an absent key.
     */
    public JSONObject mAppJSONObject = null;

    /**
     * Only one of these two fields is set, depending on which kind of activity hosts the fragment.
     */
    public BrokerActivity adviserHomeActivity;
    public ClientActivity clientHomeActivity;
    public SocialLinkAdapter socialLinkGridAdapter;

    public ContactFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registers this fragment as the host's active fragment and reads the session through the
        // host, so userSession exists before onViewCreated reads it.
        if(context instanceof ClientActivity){
            clientHomeActivity = (ClientActivity) context;
            clientHomeActivity.setActiveFragment(this);
            userSession = UserSession.getInstance(clientHomeActivity);
        }else if(context instanceof BrokerActivity){
            adviserHomeActivity = (BrokerActivity) context;
            adviserHomeActivity.setActiveFragment(this);
            userSession = UserSession.getInstance(adviserHomeActivity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The cast to TabsBinding2 depends on this layout producing that binding class.
        ViewDataBinding tmpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_host, container, false);
        Intrinsics.checkNotNullExpressionValue(tmpBinding, "inflate(...)");
        binding = (TabsBinding2) tmpBinding;
            // The toolbar is a child fragment inside the inflated layout, and checkNotNull throws
            // if the layout has no fragment with this id.
            ToolbarFragment toolbarFragment=(ToolbarFragment)getChildFragmentManager().findFragmentById(R.id.toolbarFragment);
            Intrinsics.checkNotNull(toolbarFragment);
            toolbarFragment.updateToolbar("Contact us",true,false,false,false);
        // A new list is made each time the view is created, so links from an earlier view do not
        // pile up in it.
        arrayList = new ArrayList<>();

        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This local list shadows the arrayList field and holds the pager pages, not the social
        // links.
        ArrayList<Fragment> arrayList = new ArrayList<>();
        SocialLinksFragment contactUsFragment = new SocialLinksFragment();
        HelpFragment faqFragment = new HelpFragment();
        DocumentsFragment moreFragment = new DocumentsFragment();

        // Falls back to an empty object when the session is null or its app data is empty.
        if((!TextUtils.isEmpty(userSession != null ? userSession.getAppJSONData() : null))) {
            try {
                if(userSession != null) {
                    String appJSONData = userSession.getAppJSONData();
                    mAppJSONObject = new JSONObject(appJSONData);

                }
            } catch (JSONException e) {
                // malformed app data is ignored here
                mAppJSONObject = new JSONObject();
            }
        } else {
            mAppJSONObject = new JSONObject();
        }

        // Each addSocialLink index, 1 to 6, must match the key used in onSocialItemSelected. The
        // call order here sets the order of the grid.
        String facebook = getString(R.string.facebook);
        Intrinsics.checkNotNullExpressionValue(facebook, "getString(...)");
        // optString returns an empty string for an absent key, and addSocialLink skips it. For
        // example, settings holding only youtubeLink give one item, with index 2.
        addSocialLink(facebook, R.drawable.facebook_black, 1, mAppJSONObject.optString("facebookLink"));

        String youtube = getString(R.string.youtube);
        Intrinsics.checkNotNullExpressionValue(youtube, "getString(...)");
        addSocialLink(youtube, R.drawable.youtube, 2, mAppJSONObject.optString("youtubeLink"));

        String twitter = getString(R.string.twitter);
        Intrinsics.checkNotNullExpressionValue(twitter, "getString(...)");
        addSocialLink(twitter, R.drawable.ic_twitter, 3, mAppJSONObject.optString("twitterLink"));

        String instagram = getString(R.string.instagram);
        Intrinsics.checkNotNullExpressionValue(instagram, "getString(...)");
        addSocialLink(instagram, R.drawable.instagram_appuser, 4, mAppJSONObject.optString("instagramLink"));

        String linkedin = getString(R.string.linkedin);
        Intrinsics.checkNotNullExpressionValue(linkedin, "getString(...)");
        addSocialLink(linkedin, R.drawable.linkedin_appuser, 5, mAppJSONObject.optString("linkedinLink"));

        String whatsapp = getString(R.string.whatsapp);
        Intrinsics.checkNotNullExpressionValue(whatsapp, "getString(...)");
        addSocialLink(whatsapp, R.drawable.ic_whatsapp, 6, mAppJSONObject.optString("whatsappLink"));

            ArrayList<SocialLinkInfo> arrayList2 = this.arrayList;
            // Example: three links give size 3 and spanCount 3, so they sit in one row. With no
            // links, Math.max keeps the count at 1, because GridLayoutManager does not accept a
            // span count below 1.
            int size = arrayList2 != null ? arrayList2.size() : 6;
            // one column per link, kept between 1 and 6
            int spanCount = Math.max(1, Math.min(size, 6));

            TabsBinding2 binding2 = (TabsBinding2) binding;
            // fails early when the fragment is not attached
            requireActivity();
            binding2.tabRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
            socialLinkGridAdapter = new SocialLinkAdapter(requireActivity(), "v1", this);
            binding2.tabRecyclerView.setAdapter(socialLinkGridAdapter);

            ArrayList<SocialLinkInfo> arrayList1 = this.arrayList;
            SocialLinkAdapter socialLinkGridAdapter = this.socialLinkGridAdapter;
            // The adapter's old items are cleared, and the field list itself then becomes the
            // adapter's item list, so both refer to the same object.
            if (arrayList1 != null && socialLinkGridAdapter != null) {
                // replace the adapter's items with the collected links
                ArrayList<SocialLinkInfo> oldItems = socialLinkGridAdapter.items;
                if (oldItems != null) {
                    oldItems.clear();
                }
                socialLinkGridAdapter.items = arrayList1;
                socialLinkGridAdapter.notifyDataSetChanged();
            }

            // The page order sets the tab indices: contact is 0, FAQ is 1 and documents is 2. The
            // title code below relies on this order.
            arrayList.add(contactUsFragment);
            arrayList.add(faqFragment);

            // The documents page is added at most once, when any of the three keys holds text
            // other than "null" in any letter case. DocumentsFragment then decides on its own
            // which cards to show.
            if (!TextUtils.isEmpty(mAppJSONObject.optString("termsAndConditionsLink")) && !mAppJSONObject.optString("termsAndConditionsLink").equalsIgnoreCase("null")) {
                arrayList.add(moreFragment);
            } else if (!TextUtils.isEmpty(mAppJSONObject.optString("aboutUsURL")) && !mAppJSONObject.optString("aboutUsURL").equalsIgnoreCase("null")) {
                arrayList.add(moreFragment);
            } else if (!TextUtils.isEmpty(mAppJSONObject.optString("privacyPolicyURL")) && !mAppJSONObject.optString("privacyPolicyURL").equalsIgnoreCase("null")) {
                arrayList.add(moreFragment);
            }

            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            ReportPagerAdapter adapter = new ReportPagerAdapter(getChildFragmentManager(), arrayList);
            TabsBinding2 binding2_1 = binding;
            if (binding2_1 != null) {
                binding2_1.viewPager.setAdapter(adapter);
                CustomViewPager cViewPager = binding2_1.viewPager;
                binding2_1.tabLayout.setupWithViewPager(cViewPager);
            }

            TabsBinding2 binding2_2 = binding;
            // Titles are set after setupWithViewPager, because that call rebuilds the tabs from
            // the adapter.
            binding2_1.tabLayout.getTabAt(0).setText("Contact us");

            TabsBinding2 binding2_3 = binding;
            binding2_2.tabLayout.getTabAt(1).setText("FAQ");

            // This must repeat the condition used when the pages were added, since tab 2 exists
            // only when the documents page was added.
            if (!TextUtils.isEmpty(mAppJSONObject.optString("termsAndConditionsLink")) && !mAppJSONObject.optString("termsAndConditionsLink").equalsIgnoreCase("null")) {
                binding2_3.tabLayout.getTabAt(2).setText("More");
            } else if (!TextUtils.isEmpty(mAppJSONObject.optString("aboutUsURL")) && !mAppJSONObject.optString("aboutUsURL").equalsIgnoreCase("null")) {
                binding2_3.tabLayout.getTabAt(2).setText("More");
            } else if (!TextUtils.isEmpty(mAppJSONObject.optString("privacyPolicyURL")) && !mAppJSONObject.optString("privacyPolicyURL").equalsIgnoreCase("null")) {
                binding2_3.tabLayout.getTabAt(2).setText("More");
            }
        }

    @Override
    public void onSocialItemSelected(SocialLinkInfo socialInfo, Integer index) {
        // Every entry takes the tapped item's own link, so the index chooses only the display
        // title and which app to check for.
        Map<Integer, Pair<String, String>> pairs = new LinkedHashMap<>();
        pairs.put(1, new Pair<>("Facebook", socialInfo.link));
        pairs.put(2, new Pair<>("Youtube", socialInfo.link));
        pairs.put(3, new Pair<>("Twitter", socialInfo.link));
        pairs.put(4, new Pair<>("Instagram", socialInfo.link));
        pairs.put(5, new Pair<>("LinkedIn", socialInfo.link));
        pairs.put(6, new Pair<>("WhatsApp", socialInfo.link));

        // A null index, or one outside 1 to 6, falls back to the Facebook entry. For example,
        // index 7 opens the tapped link under the title Facebook.
        Pair<String, String> entry = pairs.get(index);
        if (entry == null) {
            // an unknown index falls back to the first entry
            entry = pairs.entrySet().iterator().next().getValue();
        }

        String indexTitle = entry.first;
        String link = entry.second;

        // When the link is null, the tap does nothing.
        if (link != null) {
            String packageName = null;

            // Each of the six map titles, lower-cased with Locale.ROOT, matches one case here. For
            // example, "LinkedIn" becomes "linkedin".
            switch (indexTitle.toLowerCase(java.util.Locale.ROOT)) {
                case "facebook":
                    packageName = getString(R.string.facebook_package);
                    break;
                case "youtube":
                    packageName = getString(R.string.youtube_package);
                    break;
                case "twitter":
                    packageName = getString(R.string.twitter_package);
                    break;
                case "instagram":
                    packageName = getString(R.string.instagram_package);
                    break;
                case "linkedin":
                    packageName = getString(R.string.linkedin_package);
                    break;
                case "whatsapp":
                    packageName = getString(R.string.whatsapp_package);
                    break;
            }

            String str = null;
            // For each of the six known titles, str is set to the link.
            switch (indexTitle.toLowerCase(java.util.Locale.ROOT)) {
                case "facebook":
                    str = link;
                    break;
                case "youtube":
                    str = link;
                    break;
                case "twitter":
                    str = link;
                    break;
                case "instagram":
                    str = link;
                    break;
                case "linkedin":
                    str = link;
                    break;
                case "whatsapp":
                    str = link;
                    break;
            }

            boolean appInstalled = false;
            if (packageName != null) {
                Context context = requireActivity();
                try {
                    // getPackageInfo throws when the package is not installed. Catching every
                    // Exception here treats any lookup failure as not installed.
                    context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    appInstalled = true;
                } catch (Exception e) {
                    appInstalled = false;
                }
            }

            if (appInstalled) {
                requireActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // The link is opened with a plain ACTION_VIEW intent, and the system chooses which
                // app handles the URI.
                Intent intentSocial = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intentSocial);
            } else {
                if (str != null) {
                    // When the app is missing, the link opens in WebViewActivity through its
                    // "title" and "url" extras, the same keys that DocumentsFragment uses.
                    final Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                    intent.putExtra("title", indexTitle);
                    intent.putExtra("url", link);
                    startActivity(intent);
                } else {
                    AppUtils2.showToastIfAttached(this, getString(R.string.url_not_found));
                }
            }
        }
    }

    /**
     * A link is skipped when it is null, when it is blank, or when it is the text "null".
     * Items are kept only after onCreateView has created the list.
     */
    public void addSocialLink(String name, int icon, int index, String link) {
        // The match with "null" is case-sensitive here, so a value of "NULL" is kept as a link,
        // while the documents-tab checks ignore case.
        if (link != null && !StringsKt.isBlank(link) && !link.equals("null")) {
            SocialLinkInfo item = new SocialLinkInfo(name, icon, index, link);
            ArrayList<SocialLinkInfo> arrayList = this.arrayList;
            if (arrayList != null) {
                arrayList.add(item);
            }
        }
    }

}
