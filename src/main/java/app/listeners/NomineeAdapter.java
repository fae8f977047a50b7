/*
 * Feeds a RecyclerView of nominee rows from a list of JSON objects, one row per entry. A non-empty
 * object shows the nominee's name, relation, share and date of birth, plus a guardian line for
 * type "Y". An empty object shows an add prompt for slots 0 to 2. Each bind attaches edit, delete
 * and add click listeners carrying the row position, and updateNominees replaces the list contents
 * and redraws every row.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.AppUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeAdapter extends RecyclerView.Adapter {
    public final NomineeFragment fragment;
    public final ArrayList<JSONObject> nominees;
    public final FragmentHolder listener;

    public NomineeAdapter(NomineeFragment fragment, ArrayList<JSONObject> nominees, FragmentHolder listener) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // The list is stored by reference, so updateNominees edits the caller's list in place.
        this.nominees = nominees;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "viewGroup");

        // Inflate the layout for the item view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding_nominee_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");

        return new NomineeViewHolder(this, itemView);

    }


    @Override
    public int getItemCount() {
        ArrayList<JSONObject> nominees = this.nominees;
        Intrinsics.checkNotNull(nominees);
        return nominees.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NomineeViewHolder nomineeVH = (NomineeViewHolder) holder;
        FragmentHolder fragmentHolder1 = this.listener;
        Intrinsics.checkNotNull(fragmentHolder1);
        View rowLayout = nomineeVH.rowLayout;
        NomineeAdapter adapter = nomineeVH.adapter;
        try {
            Intrinsics.checkNotNull(adapter.nominees);
            Object obj = adapter.nominees.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            JSONObject jsonObject = (JSONObject) obj;
        // An empty JSON object marks an unfilled nominee slot, so length() decides between the
        // details view and the add prompt.
        if (jsonObject.length() != 0) {
            rowLayout.setVisibility(View.GONE); // Hide addText

            nomineeVH.detailsLayout.setVisibility(View.VISIBLE); // Show detailsLayout
            nomineeVH.nameText.setText(AppUtils2.firstNonEmptyString(jsonObject, "name"));
            nomineeVH.relationText.setText(AppUtils2.firstNonEmptyString(jsonObject, "relation"));
            // A percent sign is appended, so a stored "50" shows as "50%".
            nomineeVH.percentText.setText(AppUtils2.firstNonEmptyString(jsonObject, "percent").concat("%"));
            String dobText;
            String nomType = AppUtils2.firstNonEmptyString(jsonObject, "type");
            // Type "Y" marks a minor: the date text gets "(Minor)" appended with no space and a
            // guardian line is set. Other types clear guardianText so a reused row keeps no old
            // guardian.
            if (nomType.equals("Y")) {
                // For minor nominee, append guardian details.
                dobText = "DOB: " + AppUtils2.firstNonEmptyString(jsonObject, "dob") + "(Minor)";
                String guardianText = "Guardian: ".concat(AppUtils2.firstNonEmptyString(jsonObject, "guardianName"));
                nomineeVH.guardianText.setText(guardianText);
            } else {
                dobText = "DOB: ".concat(AppUtils2.firstNonEmptyString(jsonObject, "dob"));
                nomineeVH.guardianText.setText("");
            }
            nomineeVH.dobText.setText(dobText);

        } else {
            rowLayout.setVisibility(View.VISIBLE); // Show addText
            nomineeVH.detailsLayout.setVisibility(View.GONE); // Hide detailsLayout

            // Positions past 2 keep whatever addText already held, since no case sets it.
            switch (position) {
                case 0:
                    nomineeVH.addText.setText("add first nominee");
                    break;
                case 1:
                    nomineeVH.addText.setText("add second nominee");
                    break;
                case 2:
                    nomineeVH.addText.setText("add third nominee");
                    break;
                default:
                    break;
            }
        }
    } catch (Exception ignored) {
    }

    // Set click listeners
    EditNomineeClickListener editClickListener = new EditNomineeClickListener(adapter, position);
    nomineeVH.editIcon.setOnClickListener(editClickListener);

    DeleteNomineeClickListener deleteNomineeClickListener = new DeleteNomineeClickListener(adapter, position);
    nomineeVH.deleteIcon.setOnClickListener(deleteNomineeClickListener);

    // The add listener gets the adapter's FragmentHolder, while edit and delete get the adapter
    // itself, and all three capture the position at bind time.
    AddNomineeClickListener addClickListener = new AddNomineeClickListener(fragmentHolder1, position);
        rowLayout.setOnClickListener(addClickListener);


}



    public final void updateNominees(List<JSONObject> newNominees) {
        ArrayList<JSONObject> nominees = this.nominees;
        Intrinsics.checkNotNull(nominees);
        nominees.clear();
        nominees.addAll(newNominees);
        // notifyDataSetChanged rebinds every visible row, since clear and addAll give no finer
        // change information.
        this.notifyDataSetChanged();
    }



}
