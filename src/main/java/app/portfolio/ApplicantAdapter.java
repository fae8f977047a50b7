/*
 * Holds family members' portfolio rows for a RecyclerView; setApplicants swaps in a new list and
 * redraws it all, and each bind reads one JSON row into a DetailHolder.
 */
package app.portfolio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.clientlist.DetailClickListener;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The members of a family portfolio (DetailHolder rows).
 */
public final class ApplicantAdapter extends RecyclerView.Adapter<DetailHolder> {
    public final PortfolioFragment fragment;
    /**
     * Raw list: every element must be a JSONObject, or the cast in onBindViewHolder throws.
     */
    public final ArrayList applicants = new ArrayList();

    public ApplicantAdapter(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    public final void setApplicants(ArrayList list) {
        // Clearing before addAll replaces the rows rather than appending to them.
        applicants.clear();
        applicants.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return applicants.size();
    }

    @Override
    public final DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailHolder(fragment, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_applicant_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(DetailHolder holder, int position) {
        JSONObject applicant = (JSONObject) applicants.get(position);
        holder.nameView.setText(applicant.optString("applicantName"));
        // optDouble's 0 default makes a missing or non-numeric value show as a formatted zero.
        holder.valueView.setText(PortfolioFragment.formatAmount(applicant.optDouble("currentValue", 0)));
        holder.gainView.setText(PortfolioFragment.formatAmount(applicant.optDouble("gain", 0)));
        // The listener keeps the position as it was at bind time.
        holder.itemView.setOnClickListener(new DetailClickListener(holder, position));
    }
}
