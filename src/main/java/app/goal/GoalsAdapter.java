/*
 * RecyclerView adapter that renders a list of goal JSON objects, one GoalViewHolder row per goal.
 * Binding reads the amounts, date, image path and percentages from the object and formats them. It
 * then decides the shortfall or surplus texts, which bar layouts are visible and the progress bar
 * segments. The goals list is shared, so the caller mutates it in place and then calls
 * notifyDataSetChanged. Each row click forwards its bound position to the ItemClickCallback given
 * at construction.
 */
package app.goal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import org.json.JSONObject;

import app.broker.amount.ViewUtils2;

import app.util2.ApiUrls;
import app.util2.AppUtils2;
import app.util2.Measurement;
import app.util2.SessionUtils;
import app.util2.UserSession;

import androidx.recyclerview.widget.RecyclerView;

public final class GoalsAdapter extends RecyclerView.Adapter {
    /**
     * Holds JSONObject items; the list passed in is kept by reference, so GoalsLoadCallback's
     * clear and addAll through this field change what the adapter shows.
     */
    public final ArrayList goals;
    public final Context context;
    public final ItemClickCallback itemClickListener;

    public GoalsAdapter(Context context,
                        ArrayList goals, ItemClickCallback itemClickListener) {
        this.context = context;
        this.goals = goals;
        this.itemClickListener = itemClickListener;
        UserSession.initialize(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils2.inflate2(parent, R.layout.list_item_goals_redesigned, parent, false);
        return new GoalViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoalViewHolder viewHolder = (GoalViewHolder) holder;
        JSONObject goalObject = (JSONObject) viewHolder.adapter.goals.get(position);
        String name = goalObject.optString("goalName");
        String type = goalObject.optString("category");
        // optDouble returns NaN for a missing or non-numeric key, and NaN fails every comparison
        // below. So a missing shortFallValue takes the shortfall branch, and a missing percent
        // hides its bar.
        double requiredAmount = goalObject.optDouble("amountReqFutureVal");
        double schemeValue = goalObject.optDouble("currentValue");
        double shortfallAmount = goalObject.optDouble("shortFallValue");
        String date = goalObject.optString("requirementDate");
        String requiredAmountFormat = AppUtils2.formatRupeeAmount(requiredAmount);
        String schemeValueFormat = AppUtils2.formatRupeeAmount(schemeValue);
        String shortfallAmountFormat = AppUtils2.formatRupeeAmount(shortfallAmount);
        // Keeps only the third dash-separated part of the formatted date; a result with fewer than
        // three parts throws ArrayIndexOutOfBoundsException.
        String[] dateArr = SessionUtils.formatDate(date).split("-");
        String day = dateArr[2];
        viewHolder.nameText.setText(name);
        viewHolder.amountText.setText(requiredAmountFormat);
        // A negative current value is shown as " 0" instead of a formatted negative amount.
        if (schemeValue < 0) {
            viewHolder.currentValueText.setText(" 0");
        } else {
            viewHolder.currentValueText.setText(schemeValueFormat);
        }
        // A negative shortfall is treated as a surplus. The label changes, the shortfall amount
        // and its row are hidden, and the amount block moves to the right.
        if (shortfallAmount < 0) {
            viewHolder.shortfallLabel.setText(context.getResources().getString(R.string.surplus));
            viewHolder.shortfallValueText.setTextColor(context.getResources().getColor(R.color.ANZ_Green));
            viewHolder.shortfallRow.setVisibility(View.GONE);
            viewHolder.shortfallValueText.setVisibility(View.GONE);
            viewHolder.valueLayout.setGravity(Gravity.RIGHT);
        } else {
            viewHolder.shortfallLabel.setText("Shortfall");
            viewHolder.shortfallValueText.setTextColor(context.getResources().getColor(R.color.ANZ_Red));
            viewHolder.shortfallValueText.setText(shortfallAmountFormat);
            viewHolder.shortfallRow.setVisibility(View.VISIBLE);
            viewHolder.shortfallValueText.setVisibility(View.VISIBLE);
            viewHolder.valueLayout.setGravity(Gravity.CENTER);
        }
        viewHolder.dateText.setText(day);

        String imageUrl = goalObject.optString("imagePath");
        // With no image path, any pending load on this recycled view is cancelled before the
        // default logo is set, so an image requested for an earlier row cannot replace it.
        if (!imageUrl.equalsIgnoreCase("")){
            // The relative path is joined under the base URL's logo/CustomImages/ folder, and the
            // app logo shows while the image loads.
            imageUrl = ApiUrls.baseUrl+"logo/CustomImages/" + imageUrl;
            RequestCreator creator = Picasso.get().load(imageUrl);
            creator.placeholder(R.drawable.app_logo);
            creator.into(viewHolder.logoImage,null);
        } else {
            Picasso.get().cancelRequest(viewHolder.logoImage);
            viewHolder.logoImage.setImageResource(R.drawable.app_logo);
        }

       double currentValue = goalObject.optDouble("currentValuePercent");
       String crn_value = String.format("%.2f",currentValue) + "%";
       // For example, projectedValuePercent 75.5 gives sft_value "24.50%" and prjt_value "75.50%".
       String sft_value = String.format("%.2f",(100.0 - goalObject.optDouble("projectedValuePercent"))) + "%";
       String prjt_value = String.format("%.2f",goalObject.optDouble("projectedValuePercent")) + "%";
       double shortFall = 100.0 - goalObject.optDouble("projectedValuePercent");
       double projectedValue = goalObject.optDouble("projectedValuePercent");

       if (shortFall > 0.0){
           viewHolder.shortfallBar.setVisibility(View.VISIBLE);
       }else {
           viewHolder.shortfallBar.setVisibility(View.GONE);
       }

       if (projectedValue > 0.0){
           viewHolder.projectedBar.setVisibility(View.VISIBLE);
       }else {
           viewHolder.projectedBar.setVisibility(View.GONE);
       }

       // With currentValue between 0 and 100, the projected bar keeps the visibility set just
       // above.
       if (currentValue > 0.0){
           // Completed above 100 hides the projected bar and shows the completed bar.
           if (currentValue > 100){
               viewHolder.projectedBar.setVisibility(View.GONE);
               viewHolder.completedBar.setVisibility(View.VISIBLE);
           }else {
               viewHolder.completedBar.setVisibility(View.VISIBLE);
           }
       }else {
           viewHolder.completedBar.setVisibility(View.GONE);
       }

       // The thumb drawable is mutated before its alpha is set to zero, so hiding it affects only
       // this bar and not other views sharing the same drawable state.
       viewHolder.progressBar.getThumb().mutate().setAlpha(0);
       viewHolder.completedText.setText("Completed\n" + "(" + crn_value + ")");
       viewHolder.projectedText.setText("Projected\n" + "(" + prjt_value + ")");
       viewHolder.shortfallPercentText.setText("Shortfall\n" + "(" + sft_value + ")");

       // Segments go in the order completed, projected minus completed, then shortfall. For
       // example, current 40 and projected 75 give ratios 40, 35 and 25, which add up to 100. Each
       // count field is given a color resource.
       ArrayList<Measurement> measures = new ArrayList<>();
       Measurement completedMeasure = new Measurement();
       completedMeasure.ratio = currentValue;
       completedMeasure.count = R.color.ANZ_Green;
       measures.add(completedMeasure);
       Measurement projectedMeasure = new Measurement();
       projectedMeasure.ratio = projectedValue-currentValue;
       projectedMeasure.count = R.color.goalProjectedColor;
       measures.add(projectedMeasure);
       Measurement shortfallMeasure = new Measurement();
       shortfallMeasure.ratio = shortFall;
       shortfallMeasure.count = R.color.ANZ_Red;
       measures.add(shortfallMeasure);
       viewHolder.progressBar.segments = measures;
       // Forces a redraw so the bar uses the new segments.
       viewHolder.progressBar.invalidate();
        // A new listener is made on every bind, holding the position as bound, so rows must be
        // rebound after items move.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(itemClickListener, position));
    }

    @Override
    public final int getItemCount() {
        // Counts the shared list, so it reflects the loader's latest clear and addAll.
        return goals.size();
    }



}
