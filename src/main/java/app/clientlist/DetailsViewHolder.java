package app.clientlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.UserSession;

import org.json.JSONObject;

/**
 * The broker's contact card of the dashboard (view type 2): due-diligence note and the two mobile
 * and two landline numbers from the session's details JSON.
 */
public final class DetailsViewHolder extends RecyclerView.ViewHolder {
    public final DashboardAdapter adapter;
    public final UserSession session;
    /** The session's details, parsed at bind time; empty until then. */
    public JSONObject json = new JSONObject();
    public final TextView dueDiligenceView;
    public final TextView mobileNo1View;
    public final TextView mobileNo2View;
    public final TextView telNo1View;
    public final TextView telNo2View;
    public final View telRow;
    public final View contactsSection;

    public DetailsViewHolder(DashboardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.session = UserSession.getInstance(adapter.activity);
        dueDiligenceView = itemView.findViewById(R.id.dueDiligenceText);
        mobileNo1View = itemView.findViewById(R.id.mobileNo1Text);
        mobileNo2View = itemView.findViewById(R.id.mobileNo2Text);
        telNo1View = itemView.findViewById(R.id.telNo1Text);
        telNo2View = itemView.findViewById(R.id.telNo2Text);
        telRow = itemView.findViewById(R.id.telRow);
        contactsSection = itemView.findViewById(R.id.contactsSection);
    }
}
