package app.onboarding.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import lorvabex.common.onboarding.DocSubmitActivity;

/**
 * The investor's banks on the document submit screen, one row per bank that needs a cancelled
 * cheque: bank name, account number and whether its cheque is uploaded. A tap opens the cheque
 * upload for that bank (VelleRoClickListener); the answer comes back to the activity as result 2.
 */
public final class ChequeAdapter extends RecyclerView.Adapter<ProfileStepViewHolder> {
    public final DocSubmitActivity activity;
    public final ArrayList<JSONObject> items;
    public final DocSubmitActivity listener;

    public ChequeAdapter(DocSubmitActivity activity, ArrayList<JSONObject> items, DocSubmitActivity listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ProfileStepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(app.onboarding.R.layout.layout_cheque_item, parent, false);
        return new ProfileStepViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ProfileStepViewHolder holder, int position) {
        JSONObject item = items.get(position);
        boolean submitted = item.optBoolean("isSubmitted");
        holder.firstText.setText(item.optString("bankName"));
        holder.secondText.setText(item.optString("accountNo"));
        holder.thirdText.setText(submitted ? "Cheque uploaded" : "Upload a cancelled cheque");
        holder.secondImage.setImageResource(submitted ? app.onboarding.R.drawable.circle_check : app.onboarding.R.drawable.ic_upload_white);
        holder.itemView.setOnClickListener(new VelleRoClickListener(listener, position, item));
    }
}
