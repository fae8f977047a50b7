package app.forms2;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SelectedIdSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SipFragment host;
    public final ArrayList items;

    public SelectedIdSpinnerListener(SipFragment host, ArrayList items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Position 0 has no entry in items, so a position maps to items[position - 1]. Choosing position
        // 0 keeps the previous selectedId.
        if (position > 0) {
            this.host.selectedId = ((JSONObject) this.items.get(position - 1)).optString("id");
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Has no effect, so selectedId keeps its value when nothing is selected.
        System.out.getClass();
    }
}
