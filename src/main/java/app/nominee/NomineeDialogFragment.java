package app.nominee;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.broker.form.SchemeSearchFragment;
import broker.adapter.StepAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page of the broker's CAS imports (TransactionPageLoader, kind 1): the rows of result.data are
 * shown in the list; page 1 replaces what was there, later pages are added below it. A status other
 * than 0 shows the server's message.
 */
public final class NomineeDialogFragment implements Function1 {
    public final SchemeSearchFragment fragment;
    public final int kind;

    public NomineeDialogFragment(SchemeSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SchemeSearchFragment f = this.fragment;
        try {
            JSONObject json = new JSONObject(String.valueOf(obj));
            if (json.optInt("status") != 0) {
                if (f.isAdded()) {
                    Toast.makeText(f.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : null;
            StepAdapter adapter = f.callback;
            if (adapter == null) {
                return Unit.INSTANCE;
            }
            ArrayList rows = new ArrayList();
            if (f.page > 1 && adapter.items != null) {
                rows.addAll(adapter.items);
            }
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    rows.add(data.optJSONObject(i));
                }
            }
            adapter.setItems(rows);
        } catch (JSONException ignored) {
        }
        return Unit.INSTANCE;
    }
}
