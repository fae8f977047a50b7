/*
 * Shows a watch list in a RecyclerView. onCreate sets up the list, its adapter and the loading
 * view, builds the list URL from the session and sends it once through its own Volley queue, with
 * ResponseDispatcher and DispatchListener receiving the outcome; onDestroy stops that queue.
 * loadWatchList, reached through showWatchList, reads the response text held in
 * AppApplication.watchListResponse rather than a passed value, appends the result entries to
 * watchListItems, sorts them, hands them to the adapter and shows or hides the empty-state panel.
 */
package lorvabex.client.activity;

import app.forms.ItalicOrBackClick;
import app.forms.SortOrDescriptionClick;

import app.onboarding4.ResponseDispatcher;
import app.onboarding4.DispatchListener;

import app.callbacks3.ClickActions;
import app.callbacks3.ChangePercentAscComparator;
import app.callbacks3.WatchListRetryPolicy;
import app.callbacks3.WatchListRequest;

import app.clientlist.WatchListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.WatchListBinding;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import lorvabex.activity.AppApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import app.callbacks4.BaseActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.jvm.internal.Ref;

public final class WatchListActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * A new UserSession built for this screen; the host, base path and selectedUser of the list
     * URL come from it.
     */
    public UserSession appSession;
    public int scrollPosition;
    public int selectedIndex;
    public WatchListAdapter adapter;
    public WatchListBinding binding;
    /**
     * Obtained through UserSession.getInstance; the refresh key and a broker's client name are
     * read from it.
     */
    public UserSession profileSession;
    public ArrayList watchListItems = new ArrayList<>();
    /** The list the sort buttons reorder: watchListItems (kept the same object). */
    public ArrayList watchList = watchListItems;
    /**
     * Set to the same adapter object as adapter in onCreate.
     */
    public WatchListAdapter watchListAdapter;
    /** Next direction of the name sort (0 ascending) and of the change-percent sort. */
    public int sortType, sortOrder;
    /** The session whose errors the list request reports. */
    public UserSession user;
    /**
     * Kept only so onDestroy can stop it; it stays null if onCreate never reached the queue's
     * creation.
     */
    private RequestQueue watchListQueue;

    @Override
    public void onDestroy() {
        if (this.watchListQueue != null) {
            // Stopping the queue ends its dispatch threads, so no watch list response is delivered
            // after the screen is gone.
            this.watchListQueue.stop();
        }
        super.onDestroy();
    }

    /** The shared watch list response was refreshed: shows it. */
    public final void showWatchList() {
        loadWatchList();
    }

    public final void showError() {
        // Each nested check throws UninitializedPropertyAccessException if binding is null, which
        // only holds before onCreate.
        WatchListBinding watchListBinding = this.binding;

        if (watchListBinding != null) {
            watchListBinding.emptyState.emptyStateLayout.setVisibility(View.VISIBLE);
            watchListBinding = this.binding;
            if (watchListBinding != null) {
                watchListBinding.emptyState.emptyStateIcon.setImageResource(2131230893);
                watchListBinding = this.binding;
                if (watchListBinding != null) {
                    // The panel reuses the empty-state views, so an error and an empty list share
                    // one layout.
                    watchListBinding.emptyState.emptyStateText.setText("Something went wrong");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }

    public final void loadWatchList() {

        try {
            // A null or malformed response text throws here, and the catch shows the error panel.
            JSONObject response = new JSONObject(AppApplication.watchListResponse);
            // Only status 0 is read as success; any other status, or a missing one, which optInt
            // reads as 0, decides the path.
            if (response.optInt("status") == 0) {
                JSONArray jsonArray = response.optJSONArray("result");
                // A missing "result" array makes jsonArray null, so length() throws and the error
                // panel is shown; entries added before a failure stay.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    // Entries are appended, never cleared here: the list is emptied only by
                    // onCreate replacing it.
                    this.watchListItems.add(item);
                }
                // Sorted in place, so the adapter receives the list already in the order
                // ChangePercentAscComparator gives.
                Collections.sort(this.watchListItems, new ChangePercentAscComparator());
            } else {
                this.showError();
            }
        } catch (Exception ignored) {
            // the list state is refreshed below in any case
            this.showError();
        } finally {
            // Runs after showError too: with items left over the panel is hidden again, and with
            // none it stays shown over an empty adapter.
            if (this.watchListItems.size() > 0) {
                WatchListAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    listAdapter.setItems(this.watchListItems);
                }

                WatchListBinding watchListBinding = this.binding;
                if (watchListBinding != null) {
                    watchListBinding.emptyState.emptyStateLayout.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            } else {
                WatchListAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    // The adapter gets a new empty list rather than watchListItems, so later
                    // appends don't reach it until the next setItems.
                    listAdapter.setItems(new ArrayList());
                }

                WatchListBinding watchListBinding = this.binding;
                if (watchListBinding != null) {
                    watchListBinding.emptyState.emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and returns its binding, which is checked
        // non-null before the cast.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131558506);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (WatchListBinding) contentBinding;
        this.profileSession = UserSession.getInstance(this);
        this.appSession = new UserSession(this);
        // Errors of the list request are reported against the profile session, not the new
        // appSession.
        this.user = this.profileSession;
        WatchListBinding watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        watchListBinding.toolbar.titleText.setText(this.getString(2131954012));
        UserSession session = this.appSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSession");
            throw null;
        }

        // The name of whose list it is: a broker's selected client, else the user (as the other
        // screens read it; the session stays as it is).
        if (session.isLoggedIn() && Intrinsics.areEqual(session.getUserType(), "broker")) {
            UserSession profile = this.profileSession;
            Intrinsics.checkNotNull(profile);
            AppUtils.getClientObject2(profile).optString("name");
        } else {
            session.getDisplayName();
        }

        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Fixed size lets the RecyclerView skip re-measuring itself when items change.
        watchListBinding.recyclerView.setHasFixedSize(true);
        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        watchListBinding.recyclerView.setLayoutManager(layoutManager);
        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Orientation 1 is DividerItemDecoration.VERTICAL, a line between rows of the vertical
        // list.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        watchListBinding.recyclerView.addItemDecoration(itemDecoration);
        ArrayList items = new ArrayList<>();
        WatchListAdapter listAdapter = new WatchListAdapter();
        // -1 means no row starts selected.
        listAdapter.selectedPosition = -1;
        listAdapter.context = this;
        // The adapter starts with its own empty list; loadWatchList later swaps in watchListItems
        // through setItems.
        listAdapter.items = items;
        this.adapter = listAdapter;
        this.watchListAdapter = listAdapter;
        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        watchListBinding.recyclerView.setAdapter(listAdapter);
        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Any earlier animation is cleared before the loading view is shown for this request.
        watchListBinding.loadingView.clearAnimation();
        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        watchListBinding.loadingView.setVisibility(View.VISIBLE);
        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The empty-state panel stays hidden until loadWatchList or showError decides otherwise.
        watchListBinding.emptyState.emptyStateLayout.setVisibility(View.GONE);
        this.watchListItems = new ArrayList<>();
        // Reassigned with watchListItems so the two fields keep naming the same list object.
        this.watchList = this.watchListItems;
        // The holder itself goes to WatchListRequest, so the request reads whatever URL the try
        // block last stored in it.
        Ref.ObjectRef urlRef = new Ref.ObjectRef();
        urlRef.element = "";

        try {
            new JSONObject().put("componentName", "investOnline");
            UserSession hostSession = this.appSession;
            if (hostSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSession");
                throw null;
            }

            String host = hostSession.getHost();
            UserSession pathSession = this.appSession;
            if (pathSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSession");
                throw null;
            }

            String basePath = pathSession.getBasePath();
            String watchListUrl = ApiUrls.watchListUrl;
            UserSession userSession = this.appSession;
            if (userSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSession");
                throw null;
            }

            String url = "https://" + host + basePath + watchListUrl + "?selectedUser=" + SessionUtils.getSelectedUser(userSession) + "&orderBy=name";
            // The URL is stored before each later step, so if a step throws the holder keeps the
            // last value that succeeded.
            urlRef.element = url;
            UserSession profile = this.profileSession;
            Intrinsics.checkNotNull(profile);
            String refreshedUrl = AppUtils.appendRefreshKey(url, profile);
            urlRef.element = refreshedUrl;
            // URLDecoder turns %xx escapes back into characters and '+' into a space across the
            // whole URL.
            urlRef.element = URLDecoder.decode(refreshedUrl, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            watchListBinding = this.binding;
            if (watchListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            watchListBinding.loadingView.clearAnimation();
            watchListBinding = this.binding;
            if (watchListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            watchListBinding.loadingView.setVisibility(View.GONE);
        } catch (JSONException ex) {
            watchListBinding = this.binding;
            if (watchListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            watchListBinding.loadingView.clearAnimation();
            watchListBinding = this.binding;
            if (watchListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            watchListBinding.loadingView.setVisibility(View.GONE);
        }

        ResponseDispatcher responseListener = new ResponseDispatcher(1, this);
        DispatchListener errorListener = new DispatchListener(1, this);
        Request request = new WatchListRequest(urlRef, this, responseListener, errorListener);
        // WatchListRetryPolicy, built with this activity, sets how the request times out and
        // retries.
        request.setRetryPolicy(new WatchListRetryPolicy(this));
        // A null stack lets Volley pick its default HTTP stack; the returned queue is already
        // started.
        RequestQueue requestQueue = Volley.newRequestQueue(this, (BaseHttpStack) null);
        this.watchListQueue = requestQueue;
        // Caching off makes each opening of the screen fetch the list from the network.
        request.setShouldCache(false);
        // The response reaches ResponseDispatcher and failures reach DispatchListener, both built
        // with 1 and this activity.
        requestQueue.add(request);

        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        watchListBinding.toolbar.backButton.setOnClickListener(new ItalicOrBackClick(1, this));

        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SortOrDescriptionClick descriptionClick = new SortOrDescriptionClick(1, this);
        // The description button and the sort button get different listener classes.
        watchListBinding.descriptionButton.setOnClickListener(descriptionClick);

        watchListBinding = this.binding;
        if (watchListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // ClickActions is built with this activity and 0.
        ClickActions sortClick = new ClickActions(this, 0);
        watchListBinding.sortButton.setOnClickListener(sortClick);

    }
}
