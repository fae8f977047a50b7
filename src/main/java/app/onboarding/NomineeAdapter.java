/*
 * RecyclerView adapter that shows one row per nominee JSON object for a NomineeFragment. An empty
 * object marks an open slot and shows the add-nominee prompt. A filled object shows the name,
 * relation and percent, and for minors also the date of birth and guardian. Each bind attaches
 * fresh click listeners that capture the row position, so the row's actions act on that index of
 * nominees.
 */
package app.onboarding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils2;
import app.util2.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NomineeAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list, not a copy: replaceNominees changes it in place, so the code that
     * passed it in sees the same contents.
     */
    public final ArrayList<JSONObject> nominees;
    public final RadioTypeListener listener;
    public final NomineeFragment fragment;

    public NomineeAdapter(NomineeFragment fragment, ArrayList<JSONObject> nominees, RadioTypeListener listener) {
        this.fragment = fragment;
        this.nominees = nominees;
        this.listener = listener;
    }

    public void replaceNominees(List<JSONObject> newList) {
        // Clearing and then adding keeps the same list object. notifyDataSetChanged redraws every
        // row because no per-item change is reported.
        nominees.clear();
        nominees.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.onboarding_nominee_item, parent, false);
        return new NomineeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseVh, int position) {
        NomineeViewHolder vh = (NomineeViewHolder) baseVh;
        RadioTypeListener currentListener = listener;
        Intrinsics.checkNotNull(currentListener);

        View container = vh.container;
        NomineeAdapter adapter = vh.adapter;

        try {
            JSONObject nominee = adapter.nominees.get(position);
            // A length of zero means the object has no keys, which marks an unfilled slot.
            if (nominee.length() == 0) {
                container.setVisibility(View.VISIBLE);
                vh.details.setVisibility(View.GONE);
                TextView addNomineeText = vh.addNomineeView;
                // Only the first three positions get prompt text, so a recycled view at position 3
                // or later keeps whatever text it last had.
                switch (position) {
                    case 0: addNomineeText.setText("add first nominee"); break;
                    case 1: addNomineeText.setText("add second nominee"); break;
                    case 2: addNomineeText.setText("add third nominee"); break;
                }
            } else {
                container.setVisibility(View.GONE);
                vh.details.setVisibility(View.VISIBLE);

                vh.nameView.setText(AppUtils2.firstNonEmptyString(nominee, "name"));
                
                String relation = AppUtils2.firstNonEmptyString(nominee, "relation");
                // numeric relation codes are shown by their label
                if (TextUtils.isDigitsOnly(relation)) {
                    // Codes and labels are parallel arrays. A code found at index i shows
                    // relationLabels[i], and a code not in the array is shown as the digits
                    // themselves.
                    int relationIndex = ArraysKt.indexOf(SessionUtils.relationCodes, relation);
                    if (relationIndex >= 0) {
                        relation = SessionUtils.relationLabels[relationIndex];
                    }
                }
                vh.relationView.setText(relation);
                // A percent value of 50 displays as 50%.
                vh.percentView.setText(AppUtils2.firstNonEmptyString(nominee, "percent") + "%");

                TextView guardianView = vh.guardianView;
                TextView dobView = vh.dobView;
                
                String minorFlag = AppUtils2.firstNonEmptyString(nominee, "minorFlag");
                // Only the exact string Y marks a minor. Any other value, including y, hides the
                // guardian and date of birth.
                if (minorFlag.equals("Y")) {
                    guardianView.setVisibility(View.VISIBLE);
                    dobView.setVisibility(View.VISIBLE);
                    String dob = AppUtils2.firstNonEmptyString(nominee, "dob");
                    dobView.setText("DOB: " + dob + "(Minor)");
                    String guardianName = AppUtils2.firstNonEmptyString(nominee, "guardianName");
                    guardianView.setText("Guardian: " + guardianName);
                } else {
                    guardianView.setVisibility(View.GONE);
                    dobView.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignored) {}

        // Listeners are created on every bind, not once per holder, so the captured position
        // matches the row being bound now.
        NomineeUpdateClickListener updateClickListener = new NomineeUpdateClickListener(adapter, position);
        vh.removeIcon.setOnClickListener(updateClickListener);
        NomineeDeleteClickListener deleteClickListener = new NomineeDeleteClickListener(adapter, position);
        vh.editIcon.setOnClickListener(deleteClickListener);
        container.setOnClickListener(new AddNomineeClickListener(currentListener, position));
    }

    @Override
    public int getItemCount() {
        ArrayList<JSONObject> list = nominees;
        Intrinsics.checkNotNull(list);
        return list.size();
    }
}
