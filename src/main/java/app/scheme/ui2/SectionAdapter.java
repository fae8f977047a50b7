/*
 * Turns the dashboard's section objects into rows. getItemViewType scans each section's
 * SectionChildList for a marker child code to pick one of four holders, and onCreateViewHolder
 * builds that holder. onBindViewHolder then fills it: the gain card from the session, the sign-in
 * button, the chart pager built once per holder, or, through bindSection, a nested list. For that
 * list, bindSection gathers items from the host fragment's fetched funds, the session's slider
 * banners or the section's gated children, and hands them to the holder's own SchemeListAdapter.
 * The adapter owns the sections list, which updateSections refills in place.
 */
package app.scheme.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

import app.R;
import app.client.profile.DashboardFragment;
import app.client.profile.DashboardFragment2;
import app.util2.SessionUtils;
import app.util2.UserSession;

/**
 * The client dashboard's sections, in the order the dashboard built them from the app config's
 * SectionList. A section with the "DashboardMaincard" child is the portfolio gain card, one with
 * "ChartBox" the chart card with its show/hide switch and the portfolio's pages, one with "LoginBox1"
 * the guest's sign-in card (LoginRedirectHolder); any other section is a titled card list:
 * "Popular Funds" lists the funds the dashboard (or the guest's DashboardFragment2) fetched, a "Slider" section the config's banners, the
 * rest their children as tiles.
 */
public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The four row kinds; getItemViewType returns one of these and onCreateViewHolder switches on
     * the same values, so the two must stay in step.
     */
    static final int TYPE_SECTION = 0;
    static final int TYPE_GAIN = 1;
    static final int TYPE_CHART = 2;
    static final int TYPE_LOGIN = 3;

    public final Context context;
    public final Fragment fragment;
    public final UserSession session;
    /**
     * The list object is never reassigned; updateSections clears and refills it.
     */
    public final ArrayList<JSONObject> sections = new ArrayList<>();

    public SectionAdapter(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.session = UserSession.getInstance(context);
    }

    /** Shows the given sections in place of the old ones. */
    public void updateSections(List<JSONObject> newSections) {
        // The dashboard may pass the very list this adapter holds.
        ArrayList<JSONObject> copy = newSections == null ? new ArrayList<>() : new ArrayList<>(newSections);
        // The copy must come first: if newSections is this same list, clearing it before copying
        // would leave the source empty and the dashboard blank.
        sections.clear();
        sections.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Same as updateSections; both names lead to one replace-and-notify path.
     */
    public void setData(List<JSONObject> newSections) {
        updateSections(newSections);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first marker in child order wins, so children [ChartBox, DashboardMaincard] give
        // TYPE_CHART. A section with no child list, or with no marker child, is a plain section.
        JSONArray children = sections.get(position).optJSONArray("SectionChildList");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                // A child entry that is not a JSON object counts as an empty code and matches no
                // marker.
                String code = children.optJSONObject(i) == null ? "" : children.optJSONObject(i).optString("ChildCode");
                if ("DashboardMaincard".equals(code)) {
                    return TYPE_GAIN;
                }
                if ("ChartBox".equals(code)) {
                    return TYPE_CHART;
                }
                if ("LoginBox1".equals(code)) {
                    return TYPE_LOGIN;
                }
            }
        }
        return TYPE_SECTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_GAIN:
                return new PortfolioGainHolder(inflater.inflate(R.layout.item_section_gain, parent, false));
            case TYPE_CHART:
                return new ToggleTabsHolder(inflater.inflate(R.layout.item_section_chart, parent, false));
            case TYPE_LOGIN: {
                // the guest's sign-in card: the binding's card is the row
                app.databinding.CardsBaseBinding card = androidx.databinding.DataBindingUtil.inflate(inflater,
                        R.layout.content_login_type_item, parent, false);
                ((ViewGroup) card.getRoot()).removeView(card.rootLayout);
                // The sign-in row needs the host fragment to be a lorvabex.utils.BaseFragment; for
                // any other fragment this cast throws.
                return new LoginRedirectHolder(card, context, (lorvabex.utils.BaseFragment) fragment);
            }
            default:
                return new FeatureSectionHolder(inflater.inflate(R.layout.item_section_list, parent, false), context, fragment);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JSONObject section = sections.get(position);
        if (holder instanceof PortfolioGainHolder) {
            PortfolioGainHolder gain = (PortfolioGainHolder) holder;
            gain.titleText.setText(section.optString("SectionName"));
            PortfolioGainHolder.showOverallGain(gain.overallGainText, gain.gainPercentageText, context, session);
            gain.fetchGainDetails(gain.overallGainText, gain.gainPercentageText, context, session);
        } else if (holder instanceof LoginRedirectHolder) {
            ((LoginRedirectHolder) holder).parentHolder.button1.setOnClickListener(
                    v -> LoginRedirectHolder.startLoginOrDomain(context, session));
        } else if (holder instanceof ToggleTabsHolder) {
            ToggleTabsHolder chart = (ToggleTabsHolder) holder;
            // The flag is shared with ToggleCheckListener through a mutable holder. It starts from
            // the switch's current state, so a recycled row shows or hides its card to match the
            // switch it already has.
            Ref.BooleanRef shown = new Ref.BooleanRef();
            shown.element = chart.toggleButton.isChecked();
            chart.cardContainer.setVisibility(shown.element ? View.VISIBLE : View.GONE);
            chart.toggleButton.setOnCheckedChangeListener(new ToggleCheckListener(chart, session, shown));
            // Pages are made only the first time a holder is bound. A rebind of the same holder
            // keeps its pager, so no second set of page fragments is added to the child manager.
            if (chart.viewPager.getAdapter() == null) {
                // the portfolio's four pages ("type" tab1..tab4), as HomeFragment.setupTabs fills its pager
                ArrayList<Fragment> pages = new ArrayList<>();
                for (String type : new String[] {"tab1", "tab2", "tab3", "tab4"}) {
                    Fragment page = new app.client.profile.PortfolioTabFragment();
                    Bundle args = new Bundle();
                    args.putString("type", type);
                    page.setArguments(args);
                    pages.add(page);
                }
                chart.viewPager.setAdapter(new app.clientlist.ReportPagerAdapter(fragment.getChildFragmentManager(), pages));
                // the pages go with the home's view: its pager (in this list) is made again with it
                fragment.getViewLifecycleOwner().getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull androidx.lifecycle.LifecycleOwner owner) {
                        // The removal is committed now and allowing state loss, so it runs at once
                        // even when the view is torn down after the fragment's state was saved.
                        androidx.fragment.app.FragmentTransaction remove = fragment.getChildFragmentManager().beginTransaction();
                        for (Fragment page : pages) {
                            remove.remove(page);
                        }
                        remove.commitNowAllowingStateLoss();
                    }
                });
                chart.tabLayout.setupWithViewPager(chart.viewPager);
                // Titles are set after setupWithViewPager, which builds the tabs from the pager.
                // The four titles map to the four pages by index: tab1 Performance through tab4
                // Returns.
                int[] titles = {R.string.p9_tab_performance, R.string.p9_tab_growth, R.string.p9_tab_allocation, R.string.p9_tab_returns};
                for (int i = 0; i < titles.length; i++) {
                    chart.tabLayout.getTabAt(i).setText(titles[i]);
                }
            }
        } else {
            bindSection((FeatureSectionHolder) holder, section);
        }
    }

    void bindSection(FeatureSectionHolder holder, JSONObject section) {
        String name = section.optString("SectionName");
        holder.titleText.setText(name);
        holder.subtitleText.setText(SchemeListAdapter.text(section, "SectionSubTitle"));
        // The action link is hidden on every bind, whatever section the holder showed before.
        holder.actionText.setVisibility(View.GONE);
        ArrayList<JSONObject> items = new ArrayList<>();
        boolean cards;
        // "Popular Funds" is matched without case, and only under either dashboard fragment; under
        // any other host such a section falls through to the Slider or child branches. Only
        // JSONObject entries of the fragment's list are kept.
        if ("Popular Funds".equalsIgnoreCase(name) && (fragment instanceof DashboardFragment || fragment instanceof DashboardFragment2)) {
            for (Object fund : fragment instanceof DashboardFragment ? ((DashboardFragment) fragment).schemeCache
                    : ((DashboardFragment2) fragment).loadedItems) {
                if (fund instanceof JSONObject) {
                    items.add((JSONObject) fund);
                }
            }
            cards = true;
        } else if ("Slider".equalsIgnoreCase(section.optString("ViewType"))) {
            // Banners carry image, link, title and description, as link cards read them.
            items.addAll(SessionUtils.getSliderImages(session));
            cards = true;
        } else {
            JSONArray children = section.optJSONArray("SectionChildList");
            if (children != null) {
                for (int i = 0; i < children.length(); i++) {
                    // a child shows as the section's gate allows its code (a feature's child while the investor has it)
                    if (children.optJSONObject(i) != null
                            && FeatureSectionHolder.isFeatureEnabled(children.optJSONObject(i).optString("ChildCode"), session)) {
                        // Only children whose code passes FeatureSectionHolder.isFeatureEnabled
                        // for this session are shown; the others are dropped.
                        items.add(children.optJSONObject(i));
                    }
                }
            }
            cards = false;
        }
        // Fund and banner cards scroll in one horizontal row, while child tiles sit in a
        // four-column grid. A new layout manager is set on each bind, since a recycled holder may
        // have shown the other kind.
        holder.itemsList.setLayoutManager(cards
                ? new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                : new GridLayoutManager(context, 4));
        holder.itemsList.setAdapter(holder.itemsAdapter);
        holder.itemsAdapter.setItems(items);
        // A section left with no items is hidden entirely, for example when every child's feature
        // is off for the investor.
        holder.rootLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
