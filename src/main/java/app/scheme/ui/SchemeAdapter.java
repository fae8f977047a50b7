package app.scheme.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.R;
import app.transaction.callbacks.SearchFundsItemClickListener;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.topscheme.SearchSchemeActivity;

/**
 * The result list of the two search screens. On the scheme search (SearchSchemeActivity) a row
 * shows the scheme with its return over the screen's period and the info, fact sheet and invest
 * actions; on the fund and scheme pick screen (SearchFundsActivity) a row shows the name and a
 * tap returns the item to the caller. The screen sets itself as activity before the first update.
 */
public final class SchemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The screen the rows act on: a SearchSchemeActivity or a SearchFundsActivity. */
    public Object activity;
    public Context context;
    public UserSession session;
    /** The rows shown, JSON objects. */
    public ArrayList items = new ArrayList();
    /** The text the list was filtered for. */
    public String searchText = "";
    public String query = "";
    /** The return period (a key such as "1Year") on the scheme search, the list type on the pick screen. */
    public String period = "";

    /** Shows the given rows, the return of each over the given period. */
    public void updateSchemes(String period, List rows) {
        updateList(period, rows);
    }

    /** Shows the given rows of the given list type ("fund", "scheme", "toscheme", "transferHolding"). */
    public void updateItems(String type, List rows) {
        updateList(type, rows);
    }

    /** Shows the given rows; the first argument is the period or list type they were loaded for. */
    public void updateList(String periodOrType, List rows) {
        period = periodOrType == null ? "" : periodOrType;
        if (rows != items) {
            ArrayList copy = rows == null ? new ArrayList() : new ArrayList(rows);
            items = copy;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return activity instanceof SearchSchemeActivity ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new SchemeViewHolder(this, inflater.inflate(R.layout.item_search_scheme_result, parent, false));
        }
        return new SchemeRowViewHolder(this, inflater.inflate(R.layout.item_search_fund_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JSONObject item = (JSONObject) items.get(position);
        if (holder instanceof SchemeViewHolder) {
            bindScheme((SchemeViewHolder) holder, position, item);
        } else {
            bindRow((SchemeRowViewHolder) holder, position, item);
        }
    }

    private void bindScheme(SchemeViewHolder row, int position, JSONObject scheme) {
        SearchSchemeActivity screen = (SearchSchemeActivity) activity;
        row.secondaryText.setText(name(scheme));
        String key = TextUtils.isEmpty(period) ? "1Year" : period;
        String returns = value(scheme, key);
        String category = value(scheme, "category");
        String line = returns.isEmpty() ? category : (category.isEmpty() ? "" : category + "  |  ") + TopSchemeAdapter.label(key) + ": " + returns + "%";
        row.primaryText.setText(line);
        loadLogo(row.thumbImage, value(scheme, "fundName"));
        row.statusIcon.setOnClickListener(new SearchSchemeInfoClickListener(screen, position, scheme));
        row.badgeIcon.setOnClickListener(new SearchSchemeFactSheetClickListener(screen, scheme));
        row.container.setOnClickListener(new SearchSchemeClickListener(screen, scheme));
    }

    private void bindRow(SchemeRowViewHolder row, int position, JSONObject item) {
        boolean fund = "fund".equals(period);
        String title = fund ? value(item, "fundName") : name(item);
        if (title.isEmpty()) {
            title = value(item, "name");
        }
        row.titleView.setText(title);
        String subtitle = fund ? "" : value(item, "category");
        row.subtitleView.setText(subtitle);
        row.subtitleView.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        loadLogo(row.iconStart, value(item, "fundName"));
        if (activity instanceof SearchFundsActivity) {
            row.container.setOnClickListener(new SearchFundsItemClickListener((SearchFundsActivity) activity, position, item));
        }
    }

    private static void loadLogo(ImageView view, String fundName) {
        String logo = fundName.isEmpty() ? "" : AppUtils.getFundLogoPath(fundName);
        if (logo == null || logo.isEmpty()) {
            view.setImageResource(R.drawable.ic_no_image);
        } else {
            Picasso.get().load(logo).placeholder(R.drawable.ic_no_image).error(R.drawable.ic_no_image).into(view);
        }
    }

    /** The scheme's display name: the group name when the row has one, else its name. */
    private static String name(JSONObject scheme) {
        String group = value(scheme, "schemeGroupName");
        return group.isEmpty() ? value(scheme, "schemeName") : group;
    }

    private static String value(JSONObject scheme, String key) {
        String value = scheme.optString(key);
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value) ? "" : value;
    }
}
