/*
 * Lists questionnaire options in a RecyclerView. Each row shows the option's "option" text after
 * SessionUtils.formatText, and each bound row gets a click listener that sends the tapped option
 * back to the questionnaire activity. Both activity and options are public and must be set before
 * the list is shown.
 */
package riskprofile.ui;

import app.broker.amount.ViewUtils2;

import android.view.ViewGroup;

import app.util2.SessionUtils;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

public final class OptionAdapter extends RecyclerView.Adapter {
    public RiskProfileQuestionnaireClientActivity activity;
    public ArrayList options;

    public ArrayList getOptionList() {
        return options;
    }

    /** Shows the given options (the list is kept, not copied). */
    public void setOptionList(ArrayList list) {
        this.options = list;
        notifyDataSetChanged();
    }

    @Override // recycler.RecyclerAdapter
    public final int getItemCount() {
        // options must be non-null before layout, or this call throws.
        return this.options.size();
    }

    @Override // recycler.RecyclerAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) baseViewHolder;
        JSONObject option = (JSONObject) optionViewHolder.adapter.options.get(position);
        optionViewHolder.optionText.setText(SessionUtils.formatText(option.optString("option")));
        // A new listener per bind ties the click to the option now at this position, since rows
        // are reused.
        optionViewHolder.itemView.setOnClickListener(new OptionClickListener(this.activity, option));
    }

    @Override // recycler.RecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OptionViewHolder(this, ViewUtils2.inflate2(viewGroup, R.layout.list_item_heading, viewGroup, false));
    }
}
