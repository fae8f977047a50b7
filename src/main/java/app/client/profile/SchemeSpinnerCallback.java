/*
 * Fills the portfolio scheme spinner from a scheme-list reply. Each scheme object goes into the
 * host's schemeList and its name into the spinner labels in the same order, behind a leading "All"
 * entry, so spinner position p maps to schemeList index p - 1. Once the adapter is set, a
 * SchemeSelectListener is attached to handle selections.
 */
package app.client.profile;

import android.widget.AdapterView;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import app.portfolio.PortfolioFragment;

public final class SchemeSpinnerCallback implements app.util2.ResultCallback {

    public final PortfolioFragment host;

    public SchemeSpinnerCallback(PortfolioFragment host) {
        this.host = host;
    }

    @Override
    public final void onSubmit(String response) {
        PortfolioFragment host = this.host;
        try {
            // schemeList is replaced, not cleared, so earlier entries are dropped even when this
            // reply fails.
            host.schemeList = new ArrayList<>();
            ArrayList<String> schemeName = new ArrayList<>();
            schemeName.add("All");
            try {
            JSONObject jObj = new JSONObject(response);
            int status = jObj.optInt("status");

            if (status == 0) {
                JSONObject result = jObj.optJSONObject("result");
                JSONArray jData = result.getJSONArray("data");

                for (int i = 0; i < jData.length(); i++){
                    JSONObject jObject = jData.optJSONObject(i);
                    host.schemeList.add(jObject);
                    schemeName.add(jObject.optString("name"));
                }
            } else {
                // A non-zero status still reaches the adapter code below, leaving only "All" in
                // the spinner.
                String message = jObj.optString("message");
                Toast.makeText(host.getActivity(), message, Toast.LENGTH_SHORT).show();
            }
            } catch (Exception e) {
                // On any parse failure, including a missing result object, both lists are cut back
                // so the spinner still shows just "All".
                host.schemeList = new ArrayList<>();
                schemeName.subList(1, schemeName.size()).clear();
                Toast.makeText(host.getActivity(), "Could not load schemes", Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(host.getActivity(), R.layout.simple_spinner_item, schemeName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            host.schemeSpinner.setAdapter(adapter);
            host.schemeSpinner.setOnItemSelectedListener(new SchemeSelectListener(host));
        } catch (Exception ignored) {
        }
    }
}
