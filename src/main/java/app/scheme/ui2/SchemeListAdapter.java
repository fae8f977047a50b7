package app.scheme.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONObject;

import app.R;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.common.factsheet.FactSheetActivity;

/**
 * The cards of one dashboard section. An item is a scheme (a popular fund: schemeGroupName,
 * category, returns by period) shown as a card that opens its fact sheet; a link card (an item
 * with "link") that opens the link; or a section child (ChildCode, ChildTitle) shown as a compact
 * tile ("ViewType" "Simple" gives the one-line form) that the dashboard's own click handler serves
 * (the loan tile, feature1044, opens the lending partner's journey).
 */
public final class SchemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_CARD = 0;
    static final int TYPE_COMPACT = 1;
    static final int TYPE_SIMPLE = 2;

    /** The return periods a card shows, longest first: the first one the scheme carries is used. */
    static final String[] PERIODS = {"5Year", "3Year", "1Year", "6Month", "3Month", "30Day"};
    static final String[] PERIOD_LABELS = {"5Y Returns", "3Y Returns", "1Y Returns", "6M Returns", "3M Returns", "1M Returns"};

    public final Context context;
    public final ArrayList<JSONObject> items;
    public final Fragment fragment;

    public SchemeListAdapter(Context context, ArrayList<JSONObject> items, Fragment fragment) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
    }

    /** Replaces the cards. */
    public void setItems(ArrayList<JSONObject> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        JSONObject item = items.get(position);
        if (item.has("ChildCode")) {
            return "Simple".equalsIgnoreCase(item.optString("ViewType")) ? TYPE_SIMPLE : TYPE_COMPACT;
        }
        return TYPE_CARD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_COMPACT:
                return new CompactSchemeViewHolder(this, inflater.inflate(R.layout.item_section_tile, parent, false));
            case TYPE_SIMPLE:
                return new SimpleSchemeViewHolder(this, inflater.inflate(R.layout.item_section_row, parent, false));
            default:
                return new CardSchemeViewHolder(this, inflater.inflate(R.layout.item_section_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JSONObject item = items.get(position);
        if (holder instanceof CompactSchemeViewHolder) {
            CompactSchemeViewHolder tile = (CompactSchemeViewHolder) holder;
            tile.title.setText(item.optString("ChildTitle"));
            bindChild(tile.container, item, new CompactSchemeClickListener(tile, item));
        } else if (holder instanceof SimpleSchemeViewHolder) {
            SimpleSchemeViewHolder row = (SimpleSchemeViewHolder) holder;
            row.title.setText(item.optString("ChildTitle"));
            row.subtitle.setText(text(item, "ChildSubTitle"));
            row.value.setText(text(item, "ChildValue"));
            bindChild(row.container, item, new SimpleSchemeClickListener(row, item));
        } else {
            CardSchemeViewHolder card = (CardSchemeViewHolder) holder;
            bindCard(card, item);
        }
    }

    void bindCard(CardSchemeViewHolder card, JSONObject item) {
        if (item.has("link")) {
            card.title.setText(text(item, "title"));
            card.subtitle.setText(text(item, "description"));
            card.amount.setText("");
            card.statusText.setText("");
            card.returnText.setText("");
            card.cardView.setOnClickListener(new LinkClickListener(card, item, item.optString("link")));
        } else {
            card.title.setText(text(item, "schemeGroupName").isEmpty() ? text(item, "schemeName") : text(item, "schemeGroupName"));
            card.subtitle.setText(text(item, "category"));
            card.amount.setText(text(item, "fundName"));
            card.statusText.setText("");
            card.returnText.setText("");
            for (int i = 0; i < PERIODS.length; i++) {
                String value = text(item, PERIODS[i]);
                if (!value.isEmpty()) {
                    card.statusText.setText(PERIOD_LABELS[i]);
                    card.returnText.setText(value + "%");
                    break;
                }
            }
            card.cardView.setOnClickListener(new CardSchemeClickListener(card, item));
        }
        String image = text(item, "image");
        if (!image.isEmpty()) {
            ImageLoadHelper.loadImage(item, "image", Picasso.get(), R.drawable.ic_no_image).into(card.image);
        } else {
            Picasso.get().cancelRequest(card.image);
            card.image.setImageResource(R.drawable.ic_no_image);
        }
    }

    /**
     * A child tile takes the view id the dashboard's click handler knows the child by, so a tap
     * reaches the same branch as on the fixed dashboard; an objective opens its schemes; a child it has no id for opens its
     * scheme details, if it names a scheme.
     */
    void bindChild(View tile, JSONObject item, View.OnClickListener fallback) {
        int id = childViewId(item.optString("ChildCode"));
        if ("feature1044".equals(item.optString("ChildCode"))) {
            tile.setOnClickListener(new LoanClickListener(context, UserSession.getInstance(context)));
        } else if (item.has("objectiveid")) {
            // an investment objective (JsonCallback): its schemes, as the homes' category tiles open them
            tile.setOnClickListener(v -> context.startActivity(new Intent(context, lorvabex.common.topscheme.TopSchemeActivity.class)
                    .putExtra("toolBarTitle", item.optString("ChildTitle")).putExtra("objId", item.optString("objectiveid"))));
        } else if (id != 0 && fragment instanceof View.OnClickListener) {
            tile.setId(id);
            tile.setOnClickListener((View.OnClickListener) fragment);
        } else {
            tile.setOnClickListener(fallback);
        }
    }

    /** The ids of DashboardFragment.onClick for the section children it serves. */
    static int childViewId(String childCode) {
        switch (childCode) {
            case "SIPCalculator":
            case "LumpsumCalc":
                return R.id.p9_dashboard_item_2770;
            case "SIPPlanner":
                return R.id.p9_dashboard_item_3765;
            case "STPPlanner":
                return R.id.p9_dashboard_item_3787;
            case "SWPPlanner":
                return R.id.p9_dashboard_item_3794;
            case "TopELSSSchemes":
                return R.id.imageView1_49e;
            case "TopLiquidSchemes":
                return R.id.imageView2_49f;
            case "TopSectorBetSchemes":
                return R.id.imageView3_4a0;
            case "TopMidCapSchemes":
                return R.id.imageView4_5aa;
            case "TopLargeCapSchemes":
                return R.id.imageView5_5ae;
            case "TopMultiCapSchemes":
                return R.id.imageView6_5ec;
            default:
                return 0;
        }
    }

    static String text(JSONObject item, String key) {
        String value = item.optString(key);
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value) ? "" : value;
    }

    /**
     * Opens the fact sheet of the scheme a card or tile stands for. An item that names no scheme
     * (no scheme id) opens nothing.
     */
    public static void openSchemeDetails(SchemeListAdapter adapter, JSONObject scheme) {
        String schemeId = SessionUtils.getSchemeId(scheme);
        if (TextUtils.isEmpty(schemeId) || "null".equals(schemeId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("schemeId", schemeId);
        bundle.putString("SchemeName", text(scheme, "schemeGroupName").isEmpty() ? scheme.optString("schemeName") : scheme.optString("schemeGroupName"));
        bundle.putString("schemeObj", scheme.toString());
        Intent intent = new Intent(adapter.context, FactSheetActivity.class);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
