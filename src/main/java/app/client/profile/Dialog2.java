/*
 * Shows the investment objectives as a two-column grid of tiles. onCreateView builds the grid and
 * calls updateDialogList. That method clears objectiveItems, starts the shimmer and queues a
 * request for the broker or client objectives path; the answer goes to BseProfileCallback and
 * errors go to PermissionOrRequestCallback. When ObjectiveAdapter.setItems is given the rows, it
 * replaces its list and calls showContent, which stops the shimmer and reveals the grid. A tapped
 * tile starts TopSchemeActivity for its objective.
 */
package app.client.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.callbacks.ModeRequestWithHeaders;
import app.callbacks.PermissionOrRequestCallback;
import app.clientlist.ObjectiveItem;
import app.profile.BseProfileCallback;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import lorvabex.utils.BaseFragment;

/**
 * "Invest by objective": the investment objectives the house offers (ELSS, retirement, children,
 * liquid, gold), each a tile; a tap opens the top schemes of that objective. The objectives are
 * loaded from the server (BseProfileCallback fills objectiveItems, sorted).
 */
public class Dialog2 extends BaseFragment {
    public FragmentActivity activity;
    public Context mContext;
    public UserSession userSession;
    public UserSession session;
    public final List<ObjectiveItem> objectiveItems = new ArrayList<>();
    public ObjectiveAdapter objectiveAdapter;
    public ShimmerFrameLayout progressView;
    public View contentView;
    public TextView titleView;
    /** An open info dialog, if any (closed by its close button). */
    public Dialog dialog;
    /** One shared request queue for the objective loads, bound to the application context. */
    private static RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // requireActivity succeeds here because onAttach runs only once the fragment has a host.
        activity = requireActivity();
        userSession = UserSession.getInstance(context);
        session = userSession;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_objectives, container, false);
        if (activity instanceof ClientActivity) {
            ((ClientActivity) activity).setCurrentFragment(this);
        }
        progressView = view.findViewById(R.id.shimmer_layout);
        contentView = view.findViewById(R.id.content);
        titleView = view.findViewById(R.id.title);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        objectiveAdapter = new ObjectiveAdapter();
        list.setAdapter(objectiveAdapter);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> requireActivity().onBackPressed());
        // Both calls come after every view above is found, so updateDialogList can use
        // progressView and contentView, and its isAdded check passes.
        updateDialogValues();
        updateDialogList();
        return view;
    }

    public final boolean N() {
        return isAdded();
    }

    /** The header text (refreshed when the selected member changes). */
    public void updateDialogValues() {
        if (titleView != null) {
            titleView.setText(R.string.p9_invest_by_objective);
        }
    }

    /** Loads the objectives again. */
    public void updateDialogList() {
        // The method stops when the fragment is detached, since requireContext further down would
        // throw.
        if (!isAdded()) {
            return;
        }
        objectiveItems.clear();
        progressView.setVisibility(View.VISIBLE);
        progressView.startShimmer();
        contentView.setVisibility(View.GONE);
        // Only a user type of exactly "broker" uses the broker path. Any other value, including
        // "Broker" in a different case, uses the client path.
        String path = userSession.getUserType().equals("broker") ? ApiUrls.OBJECTIVES_BROKER : ApiUrls.OBJECTIVES_CLIENT;
        String url = "https://" + userSession.getDomain() + userSession.getBasePath() + path;
        ModeRequestWithHeaders request = new ModeRequestWithHeaders(this, url, new BseProfileCallback(this), new PermissionOrRequestCallback(this, 1));
        // Caching is turned off so each reload asks the server again instead of reusing an earlier
        // answer.
        request.setShouldCache(false);
        if (requestQueue == null) {
            // The queue is created on the first load and built from the application context, so
            // this static field does not keep the fragment's activity alive.
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        requestQueue.add(request);
    }

    /** Called by the adapter once rows are set: the shimmer gives way to the tiles. */
    public void showContent() {
        // Closes ProgressHelper's loader as well as the shimmer.
        ProgressHelper.dismiss();
        progressView.stopShimmer();
        progressView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    public void openObjective(ObjectiveItem item) {
        Intent intent = new Intent(requireContext(), TopSchemeActivity.class);
        intent.putExtra("objective", item.objective);
        intent.putExtra("objId", item.objectiveId);
        intent.putExtra("toolBarTitle", item.label);
        startActivity(intent);
    }

    /** One tile per objective: icon and short label. */
    public final class ObjectiveAdapter extends RecyclerView.Adapter<ObjectiveAdapter.Tile> {
        private final List<ObjectiveItem> rows = new ArrayList<>();

        public void setItems(List<ObjectiveItem> items) {
            rows.clear();
            // The items are copied into the adapter's own list, so later changes to the caller's
            // list do not show until setItems is called again.
            rows.addAll(items);
            notifyDataSetChanged();
            // showContent runs even for an empty list, so an empty answer shows an empty grid
            // instead of an endless shimmer.
            showContent();
        }

        public final class Tile extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView label;

            Tile(View v) {
                super(v);
                icon = v.findViewById(R.id.icon);
                label = v.findViewById(R.id.title);
            }
        }

        @Override
        public Tile onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Tile(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_objective_tile, parent, false));
        }

        @Override
        public void onBindViewHolder(Tile holder, int position) {
            ObjectiveItem item = rows.get(position);
            holder.icon.setImageResource(item.iconRes);
            holder.label.setText(item.label);
            // The listener captures this row's item, so a recycled holder opens the objective that
            // was last bound to it.
            holder.itemView.setOnClickListener(v -> openObjective(item));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
