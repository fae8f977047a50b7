/*
 * Loads the broker's clients and shows each one's name and e-mail. Tapping a client opens their
 * screen. onAttach keeps the activity and the user session, and onCreateView builds the list.
 * onViewCreated then starts loadClients, and Volley hands the response body to showClients. A tap
 * goes through openClient. The ArrayAdapter holds only names, while getView reads the row text
 * from clients at the same position, so the two lists must stay in the same order and length.
 */
package app.clientlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.onboarding.MfuCallbacks;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * A broker's clients, by name and e-mail; a tapped client becomes the selected client and their
 * home (ClientActivity) opens. Request errors go through MfuCallbacks.
 */
public class ClientListFragment extends Fragment {
    /**
     * Set in onAttach; the request queue is built from it.
     */
    public FragmentActivity activity;
    public UserSession userSession;
    /**
     * Parsed client objects in display order, indexed by the same positions as the adapter.
     */
    public final ArrayList<JSONObject> clients = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public TextView emptyView;
    /**
     * Created lazily on the first load and reused for later loads until onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        activity = (FragmentActivity) context;
        userSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_list, container, false);
        ListView list = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.emptyView);
        // The adapter's own strings only give the row count; getView overwrites both lines from
        // the parsed JSON.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // Relies on clients and the adapter entries lining up, which showClients keeps by
                // rebuilding the adapter from clients.
                JSONObject client = clients.get(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(client.optString("name"));
                ((TextView) row.findViewById(android.R.id.text2)).setText(client.optString("email"));
                return row;
            }
        };
        list.setAdapter(adapter);
        // The row position indexes clients directly.
        list.setOnItemClickListener((parent, row, position, id) -> openClient(clients.get(position)));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so returning to this fragment fetches the list
        // again.
        loadClients();
    }

    @Override
    public void onDestroy() {
        // The queue is stopped and dropped here; if loadClients ran again, it would build a fresh
        // queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public final void loadClients() {
        // Only the first page of 100 clients is requested; clients beyond that are never fetched.
        // The finished URL is passed through AppUtils.appendRefreshKey with the session.
        String url = AppUtils.appendRefreshKey("https://" + userSession.getDomain() + userSession.getApiPath()
                + ApiUrls.clientListPath + "currentPage=1&pageSize=100", userSession);
        // Success goes to showClients; errors go to MfuCallbacks with this fragment.
        StringRequest request = new StringRequest(StringRequest.Method.GET, url, this::showClients, new MfuCallbacks(this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.getHeaders(userSession);
            }
        };
        // Caching is off, so each load reflects the server's current list.
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
        }
        requestQueue.add(request);
    }

    public final void showClients(String response) {
        // Cleared first, so a failed or unparseable response leaves an empty list rather than
        // stale rows.
        clients.clear();
        try {
            JSONObject json = new JSONObject(response);
            // Only status 0 is taken as success; any other status shows the empty view. A missing
            // "result" object throws, and the catch below turns that into an empty list.
            if (json.optInt("status") == 0) {
                JSONArray data = json.optJSONObject("result").optJSONArray("data");
                // A missing "data" array adds nothing.
                for (int i = 0; data != null && i < data.length(); i++) {
                    clients.add(data.optJSONObject(i));
                }
            }
        } catch (Exception ignored) {
        }
        // The response can arrive after the fragment is detached; the views are then left alone.
        if (!isAdded()) {
            return;
        }
        // The adapter is rebuilt from clients so its count matches what getView indexes.
        adapter.clear();
        for (JSONObject client : clients) {
            adapter.add(client.optString("name"));
        }
        // With zero clients the empty view shows; otherwise it is hidden.
        emptyView.setVisibility(clients.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void openClient(JSONObject client) {
        // The whole client JSON is stored in the session as a string before ClientActivity starts.
        userSession.setSelectedClient(client.toString());
        Intent intent = new Intent(activity, ClientActivity.class);
        startActivity(intent);
    }
}
