/*
 * RecyclerView adapter that shows each nominee JSON object in a summary row. A row holds the name,
 * the relation label, the percentage and the date of birth, plus a guardian line when a guardian
 * name is present. Each row's two icons get listeners tied to its position: one asks the fragment
 * to update that nominee, the other removes it. The items list is shared with the fragment, and
 * NomineeRemoveListener edits it directly through the fragment's adapter.
 */
package app.onboarding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSummaryBinding2;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util2.AppUtils2;
import app.util2.SessionUtils;

import app.onboarding.InflaterUtils;
import kotlin.collections.ArraysKt;

public final class NomineeAdapter extends RecyclerView.Adapter {
    public final NomineeFragment fragment;
    /**
     * Stored as given, not copied, so removals made through this reference change what
     * getItemCount and onBindViewHolder see.
     */
    public final ArrayList<JSONObject> items;

    public NomineeAdapter(NomineeFragment nomineeFragment, ArrayList<JSONObject> arrayList) {
        this.fragment = nomineeFragment;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemSummaryBinding2 itemSummaryBinding2 = ((NomineeViewHolder) viewHolder).binding;
        try {
            JSONObject jSONObject = this.items.get(i);
            itemSummaryBinding2.mLabelThird.setText(AppUtils2.firstNonEmptyString(jSONObject, "nomineeName"));
            // Only indexes 0 to 22 are shown; a relation code that is not listed clears the label.
            int indexOf = ArraysKt.indexOf(SessionUtils.relationCodes, AppUtils2.firstNonEmptyString(jSONObject, "relation"));
            if (indexOf >= 0 && indexOf < 23) {
                // relationNames is indexed in step with relationCodes, so a code's position picks
                // its display name.
                itemSummaryBinding2.mLabelFifth.setText(SessionUtils.relationNames[indexOf]);
            } else {
                itemSummaryBinding2.mLabelFifth.setText("");
            }
            // A percentage of 50 is shown as "50%".
            itemSummaryBinding2.mLabelFourth.setText(AppUtils2.firstNonEmptyString(jSONObject, "percentage") + "%");
            int guardianLength = AppUtils2.firstNonEmptyString(jSONObject, "guardianName").length();
            String dobText;
            // A non-empty guardianName marks the row as a minor's. The DOB then gets a "(Minor)"
            // suffix and the guardian line is shown (visibility 0). Otherwise that line is hidden
            // (8).
            if (guardianLength > 0) {
                dobText = "DOB: " + AppUtils2.formatYmdToDmy(AppUtils2.firstNonEmptyString(jSONObject, "dob")) + "(Minor)";
                itemSummaryBinding2.mLabelSecond.setVisibility(0);
                itemSummaryBinding2.mLabelSecond.setText("Guardian: " + AppUtils2.firstNonEmptyString(jSONObject, "guardianName"));
            } else {
                dobText = "DOB: " + AppUtils2.formatYmdToDmy(AppUtils2.firstNonEmptyString(jSONObject, "dob"));
                itemSummaryBinding2.mLabelSecond.setVisibility(8);
            }
            itemSummaryBinding2.mLabelFirst.setText(dobText);
        } catch (Exception e) {
            // A malformed nominee entry leaves the row partly filled
        }
        // Both listeners are set outside the try, so a row whose data failed to bind can still be
        // updated or removed; each captures the position from bind time.
        itemSummaryBinding2.mIconSecond.setOnClickListener(new UpdateClickListener(this, i));
        NomineeRemoveListener nomineeRemoveListener = new NomineeRemoveListener(this, i);
        itemSummaryBinding2.mIconFirst.setOnClickListener(nomineeRemoveListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent (false), because RecyclerView
        // adds the view itself.
        LayoutInflater inflater = InflaterUtils.inflaterFor(viewGroup, "parent");
        ItemSummaryBinding2 inflate = ItemSummaryBinding2.inflate(inflater, viewGroup, false);
        return new NomineeViewHolder(inflate);
    }
}
