/*
 * Click handler that turns one JSON item into a string under the key "data". It reaches the client
 * activity through the adapter's click listener and that listener's fragment.
 */
package app.clientlist;

import android.os.Bundle;
import android.view.View;

import app.goal.ProductGridFragment;
import app.listeners.AdapterClickListener;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

// Opens screen 84 of the client activity with the clicked item as "data".
public final class ClientDataClickListener implements View.OnClickListener {

    public final ProductAdapter owner;
    public final JSONObject data;

    public ClientDataClickListener(ProductAdapter adapter, JSONObject data) {
        this.owner = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        AdapterClickListener listener = owner.clickListener;
        Bundle bundle = new Bundle();
        bundle.putString("data", data.toString());
        // The fragment must be a ProductGridFragment or the cast throws ClassCastException. A null
        // activity skips the navigation without any error.
        ClientActivity activity = ((ProductGridFragment) listener.fragment).clientActivity;
        if (activity != null) {
            activity.openScreen(84, bundle);
        }
    }
}
