/*
 * Shows a scrolling market update list and starts loading its data from the server in onCreate.
 * onCreate binds the layout, sets the toolbar title and the app-bar click handler, and attaches a
 * MarketUpdateAdapter that holds an empty list and this activity. Unless the session needs
 * re-authentication, it then shows a progress dialog and posts a JSON request through a Volley
 * queue kept in requestQueue. Responses go to MarketDataHandler and errors to
 * MarketUpdateErrorListener, and onDestroy stops the queue.
 */
package lorvabex.common.onboarding.marketupdate;

import app.onboarding.NavigationClickHandler;

import kotlin.jvm.internal.Intrinsics;

import app.order.MarketDataHandler;

import app.progress.ProgressHelper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ActivityHolder;

import app.databinding.AppBarBinding3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.marketupdate.MarketUpdateAdapter;
import app.marketupdate.MarketUpdateErrorListener;
import app.marketupdate.MarketUpdateRetryPolicy;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import java.util.ArrayList;

import org.json.JSONObject;

public final class MarketUpdateActivity extends ActivityHolder {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set once in onCreate from the inflated layout; if it is read while still null, the checks
     * below throw UninitializedPropertyAccessException.
     */
    public AppBarBinding3 binding;

    public UserSession mSession;

    /**
     * The same adapter the RecyclerView shows; it starts with an empty item list and this activity
     * as its activity.
     */
    public MarketUpdateAdapter marketAdapter;

    /**
     * Null until the request is built, and it stays null when re-authentication is needed or
     * building fails before the queue is made; onDestroy checks for that.
     */
    private RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Call super first to initialize the base class
        super.onCreate(savedInstanceState);

        // Inflate layout using binding
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_market_update);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        this.binding = (AppBarBinding3) viewDataBinding;

        UserSession userSession = UserSession.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(userSession, "getInstance(...)");
        this.mSession = userSession;

        AppBarBinding3 appBarBinding = this.binding;
        if (appBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        appBarBinding.toolbarBinding.titleView.setText(getString(R.string.market_update));

        AppBarBinding3 appBarBinding2 = this.binding;
        if (appBarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        appBarBinding2.toolbarBinding.appBar.setOnClickListener(new NavigationClickHandler(2, this));

        View findViewById = findViewById(R.id.rec_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setNestedScrollingEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Initialize adapter with empty list
        ArrayList<Object> marketData = new ArrayList<>();
        MarketUpdateAdapter adapter = new MarketUpdateAdapter();
        // items and activity are assigned before setAdapter, so the adapter is complete when the
        // RecyclerView first asks it for rows.
        adapter.items = marketData;
        adapter.activity = this;
        marketAdapter = adapter;

        recyclerView.setAdapter(adapter);

        UserSession session = this.mSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        // When checkReAuth returns true, nothing is requested and the list stays empty; the
        // request is built only in the else branch.
        if (AppUtils.checkReAuth(this, session)) {
        } else {
            // Show progress dialog using static helper
            ProgressHelper.show(this);

            String marketUpdate = ApiUrls.MARKET_UPDATE;
            Intrinsics.checkNotNullExpressionValue(marketUpdate, "MARKET_UPDATE");

            // Any exception while building or queuing the request is caught and ignored, and the
            // list then stays empty.
            try {
                JSONObject jsonReq = new JSONObject();

                // The body is a one-field JSON object with a fixed Bid value.
                jsonReq.put("Bid", "00000");

                MarketDataHandler responseCallback = new MarketDataHandler(this);
                MarketUpdateErrorListener errorCallback = new MarketUpdateErrorListener();

                // Method 1 is Volley's POST; the response goes to MarketDataHandler, which holds
                // this activity, and failures go to MarketUpdateErrorListener.
                Request jsonObjectRequest = new JsonObjectRequest(1, marketUpdate, jsonReq, responseCallback, errorCallback);

                // Set retry policy
                jsonObjectRequest.setRetryPolicy(new MarketUpdateRetryPolicy());

                // A new queue is made on each onCreate, and storing it lets onDestroy stop it once
                // the activity is gone.
                RequestQueue volleyQueue = Volley.newRequestQueue(this, null);
                this.requestQueue = volleyQueue;

                // Caching is off, so each launch fetches a fresh response instead of reusing a
                // stored one.
                jsonObjectRequest.setShouldCache(false);

                volleyQueue.add(jsonObjectRequest);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the re-authentication path, where no queue was made; nulling the
        // field afterwards keeps the queue from being stopped twice.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
