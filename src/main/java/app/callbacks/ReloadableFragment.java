/*
 * Builds the public home screen and fills it from three open GET requests to the broker's domain,
 * each answered by its own callback. onAttach keeps the host context, session and database.
 * onCreateView wires the refresh gesture, logo, share and login controls and the three-column
 * objectives grid, then calls refreshData. objectiveList is shared between the fragment, which
 * clears it, and ObjectiveTilesAdapter, which reads it directly for counts and binding, so any
 * change to it needs a notify call before it shows.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.clientlist.ObjectiveItem;
import app.clientlist.ObjectivesCallback;
import app.ui.callbacks.AlertDialog2;
import app.util2.ApiUrls;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.topscheme.TopSchemeActivity;
import lorvabex.utils.BaseFragment;

/**
 * The home of a visitor who has not logged in (the broker's custom layout): the broker's logo,
 * the investment objectives to browse, the date of the latest NAVs, sharing the broker's referral
 * link, and a way to log in. Pull to refresh; the broker home reloads it on a refresh broadcast.
 */
public class ReloadableFragment extends BaseFragment implements ObjectivesCallback {
    public UserSession userSession;
    public BrokerActivity brokerActivity;
    /** The host, and the application behind it, for the screens this one opens. */
    public Context primaryContext;
    public Context fallbackContext;
    public Context clientActivity;
    public ApiDataBase apiDataBase;
    public final ArrayList<ObjectiveItem> objectiveList = new ArrayList<>();
    public ObjectivesCallback objectivesCallback = this;
    /** Taps on the logo: 50 open the API log's password prompt (DebugTapClickListener). */
    public int tapCount;
    public String selectedValue = "";
    public View rootView;
    public TextView navDateView;
    public TextView textView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public final RefreshState refreshState = new RefreshState();
    public ObjectiveTilesAdapter objectivesAdapter;

    /** When the home was last pulled to refresh. */
    public static final class RefreshState {
        public long timeMillis;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // primaryContext and clientActivity both hold the host itself; fallbackContext holds its
        // application context.
        primaryContext = context;
        fallbackContext = context.getApplicationContext();
        clientActivity = context;
        // brokerActivity stays null when the host is any other activity.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        }
        userSession = UserSession.getInstance(context);
        apiDataBase = ApiDataBase.getDatabase(context.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_public, container, false);
        navDateView = rootView.findViewById(R.id.public_nav_date);
        textView = rootView.findViewById(R.id.public_as_on_date);
        swipeRefreshLayout = rootView.findViewById(R.id.public_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SessionCallbackAdapter(this));
        ImageView logo = rootView.findViewById(R.id.public_logo);
        // Picasso throws on an empty path, so the logo loads only when a URL is set; otherwise the
        // layout's own image stays.
        if (!userSession.getLogoUrl().isEmpty()) {
            Picasso.get().load(userSession.getLogoUrl()).into(logo);
        }
        logo.setOnClickListener(new DebugTapClickListener(0, this));
        rootView.findViewById(R.id.public_share).setOnClickListener(new ReferralShareClickListener(0, this));
        rootView.findViewById(R.id.public_login).setOnClickListener(v -> askToLogIn());
        RecyclerView objectives = rootView.findViewById(R.id.public_objectives);
        // Three tiles per row.
        objectives.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        objectivesAdapter = new ObjectiveTilesAdapter();
        objectives.setAdapter(objectivesAdapter);
        // Called last, once the adapter exists, so the notify call in refreshData reaches it.
        refreshData();
        return rootView;
    }

    private String publicBase() {
        return "https://" + userSession.getDomain() + userSession.getDomainSuffix();
    }

    /** Objectives, the NAV date and the as-on date, fetched again. */
    public void refreshData() {
        // The old tiles are cleared and redrawn empty first, so nothing stale shows while the new
        // answers are on their way.
        objectiveList.clear();
        // The adapter is null if this runs before onCreateView has made it.
        if (objectivesAdapter != null) {
            objectivesAdapter.notifyDataSetChanged();
        }
        // Three independent GETs, each with an empty JSON body at the OPEN_API stage and its own
        // callback; nothing orders their answers.
        NetworkHelper.request(requireActivity(), userSession,
                publicBase() + ApiUrls.OBJECTIVES_PUBLIC + "?orderBy=objective&orderByDesc=false&columnName=objectiveName",
                HttpMethod.GET, new JSONObject(), AuthStage.OPEN_API, new ObjectivesLoadCallback(this));
        NetworkHelper.request(requireActivity(), userSession, publicBase() + ApiUrls.popularFundsPath,
                HttpMethod.GET, new JSONObject(), AuthStage.OPEN_API, new NavDateTextCallback(this));
        NetworkHelper.request(requireActivity(), userSession, publicBase() + ApiUrls.asOnDatePath,
                HttpMethod.GET, new JSONObject(), AuthStage.OPEN_API, new ProgressAndTextListener(this));
    }

    public void reload() {
        // requireActivity in refreshData throws once the fragment is detached, so a late refresh
        // broadcast is ignored instead.
        if (isAdded()) {
            refreshData();
        }
    }

    /** The as-on date line from the last answer (AppApplication.cachedResponse). */
    public void reloadData() {
        // Only makes the line visible; its text must already be in place.
        textView.setVisibility(View.VISIBLE);
    }

    public void showEmptyText() {
        // Cleared and gone, so the empty line takes no space in the layout.
        textView.setText("");
        textView.setVisibility(View.GONE);
    }

    @Override
    public void onObjectivesLoaded(ArrayList objectives) {
        // Redraws the tiles from objectiveList, which the adapter reads directly.
        objectivesAdapter.notifyDataSetChanged();
    }

    /** The schemes of an objective need a login here: the prompt offers it (MintLoginClickListener). */
    public final void askToLogIn() {
        AlertDialog2 dialog = new AlertDialog2(requireActivity());
        // Inflated with a null parent, so the layout root's own size attributes are not applied;
        // the dialog gives the view its window.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_login_prompt, null);
        dialog.setView(view);
        view.findViewById(R.id.login_prompt_login).setOnClickListener(new MintLoginClickListener(this, dialog));
        // Cancel only closes the prompt.
        view.findViewById(R.id.login_prompt_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The objectives as tiles; a tap shows the objective's top schemes. */
    public final class ObjectiveTilesAdapter extends RecyclerView.Adapter<ObjectiveTilesAdapter.Tile> {
        @Override
        public Tile onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Tile(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_objective_tile, parent, false));
        }

        @Override
        public void onBindViewHolder(Tile tile, int position) {
            // As an inner class the adapter reads the enclosing fragment's objectiveList and
            // primaryContext, so it works only while that fragment lives.
            ObjectiveItem item = objectiveList.get(position);
            tile.icon.setImageResource(item.iconRes);
            tile.label.setText(item.label);
            // The item is captured at each bind, so a recycled tile opens the objective it now
            // shows. The label becomes the next screen's toolbar title and the id goes under
            // "objId".
            tile.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(primaryContext, TopSchemeActivity.class);
                intent.putExtra("toolBarTitle", item.label);
                intent.putExtra("objId", item.objectiveId);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Counts the live shared list, so it drops to 0 as soon as refreshData clears it.
            return objectiveList.size();
        }

        public final class Tile extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView label;

            public Tile(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.objective_tile_icon);
                label = itemView.findViewById(R.id.objective_tile_label);
            }
        }
    }
}
