package app.session;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen 31 of the broker home: one scheme of the SIP book (the row tapped in SipMiningFragment),
 * with the same dates, mode, type and fund, one row per investor (groupBy 1003, filtered by the
 * scheme's schid). The summary and the loading, empty and error handling are SipMiningFragment's.
 */
public class SipListFragment extends SipMiningFragment {
    public String schemeId = "";

    @Override
    public String groupBy() {
        return "1003";
    }

    @Override
    public JSONArray rowFilters(JSONArray filters) throws JSONException {
        schemeId = requireArguments().getString("schemeId", "");
        JSONObject scheme = new JSONObject();
        scheme.put("schid", schemeId);
        filters.put(scheme);
        return filters;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // one scheme's investors, on the book's filters: the book's own filter row is not for them
        view.findViewById(R.id.ll_sip_filter).setVisibility(View.GONE);
        // the rows are investors, shown by name
        adapter = new SipAdapter(new ArrayList(), getContext(), "3", this);
        recyclerView.setAdapter(adapter);
    }

    /** An investor's row is the last level of the SIP book: a tap opens nothing further. */
    @Override
    public void onItemClick(int position) {
    }
}
