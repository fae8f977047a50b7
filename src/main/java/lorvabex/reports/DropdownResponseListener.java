/*
 * Builds ActivityFragment's dropdown from a JSON list response. The raw body is kept in
 * responseBody. Each entry of result.data goes into the fragment's items, and its name goes into
 * the spinner labels after a leading "All". A non-zero status shows the server message instead. A
 * parse failure shows a generic toast and still installs an adapter with whatever labels were
 * gathered. When reload is set, a second pass rebuilds items from the stored body, or calls
 * loadOptions by user type when that body is empty.
 */
package lorvabex.reports;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DropdownResponseListener implements Response.Listener {
    public final ActivityFragment fragment;
    /**
     * When true, onResponse runs the rebuild pass after the normal setup.
     */
    public final boolean reload;

    public DropdownResponseListener(ActivityFragment fragment, boolean reload) {
        this.fragment = fragment;
        this.reload = reload;
    }

    @Override
    public final void onResponse(Object object) {
        String response = (String) object;
        ActivityFragment fragment = this.fragment;
        ArrayList spinnerItems = new ArrayList();
        // "All" comes first, so a label at spinner position n matches items entry n-1; for example
        // position 1 is items.get(0).
        spinnerItems.add("All");
        try {
            String response2 = response;
            // Stored before parsing, so the reload pass can re-read the same body even if this
            // parse fails.
            fragment.responseBody = response2;
            fragment.items = new ArrayList();
            JSONObject responseObj = new JSONObject(response2);
            // optInt returns 0 when status is missing, so a body without a status is read as
            // success.
            if (responseObj.optInt("status") == 0) {
                // A missing result or data throws here; the catch below then sets up the adapter.
                JSONArray dataArray = responseObj.optJSONObject("result").getJSONArray("data");
                for (int index = 0; index < dataArray.length(); index++) {
                    JSONObject item = dataArray.optJSONObject(index);
                    fragment.items.add(item);
                    spinnerItems.add(item.optString("name"));
                }
            } else {
                String message = responseObj.optString("message");
                Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter dropdownAdapter = new ArrayAdapter(fragment.getActivity(), 
                    2131559123, spinnerItems);
            dropdownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.spinner.setAdapter(dropdownAdapter);
            fragment.spinner.setOnItemSelectedListener(new BseCreationRequestListener(fragment));
        } catch (Exception e) {
            // In the error path the adapter is built only while the fragment is attached, since
            // getActivity gives null once it is detached.
            if (fragment.isAdded()) {
                Toast.makeText(fragment.getActivity(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
                ArrayAdapter dropdownAdapter = new ArrayAdapter(fragment.getActivity(),
                        2131559123, spinnerItems);
                dropdownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment.spinner.setAdapter(dropdownAdapter);
                fragment.spinner.setOnItemSelectedListener(new BseCreationRequestListener(fragment));
            }
        }

        if (this.reload) {
            try {
                // Reset so the rebuild does not append to the items filled above.
                fragment.items = new ArrayList();
                spinnerItems = new ArrayList();
                spinnerItems.add("All");
                // An empty stored body triggers a fresh load instead of parsing: a logged-in
                // broker session loads "broker" options, any other session loads "client".
                if (!fragment.responseBody.equals("")) {
                    JSONObject responseObj = new JSONObject(fragment.responseBody);
                    if (responseObj.optInt("status") == 0) {
                        JSONArray dataArray = responseObj.optJSONObject("result").getJSONArray("data");
                        for (int index = 0; index < dataArray.length(); index++) {
                            JSONObject item = dataArray.optJSONObject(index);
                            fragment.items.add(item);
                            spinnerItems.add(item.optString("name"));
                        }
                    } else {
                        String message = responseObj.optString("message");
                        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                } else if (fragment.session.isLoggedIn() && fragment.session.getUserType()
                        .equals("broker")) {
                    fragment.loadOptions("broker", true);
                } else {
                    fragment.loadOptions("client", true);
                }
                ArrayAdapter dropdownAdapter = new ArrayAdapter(fragment.getActivity(), 
                        2131558950, spinnerItems);
                // always aborts here; the exception is swallowed below
                throw null;
            } catch (Exception ignored) {
            }
        }
    }
}
