/*
 * View holder for one goal row. The constructor looks up, once per inflated row, the views the
 * adapter writes to and keeps them in final fields. It also keeps the adapter, so binding can
 * reach the goal list through the holder. Text views take the name, day, amounts and percent
 * labels. The segmented progress bar shows the completed, projected and shortfall shares. Three
 * bar layouts, a shortfall row and the amount block are shown, hidden or realigned for each goal.
 */
package app.goal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.CustomProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class GoalViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter; onBindViewHolder reads the goal at a position through this reference.
     */
    public final GoalsAdapter adapter;
    public final TextView nameText;
    public final TextView dateText;
    public final ImageView logoImage;
    public final TextView amountText;
    public final TextView currentValueText;
    public final TextView shortfallValueText;
    /**
     * Its segments list and thumb alpha are set again on every bind.
     */
    public final CustomProgressBar progressBar;
    /**
     * Its text switches between the surplus string and "Shortfall" depending on the sign of the
     * shortfall amount.
     */
    public final TextView shortfallLabel;
    public final TextView completedText;
    public final TextView projectedText;
    public final TextView shortfallPercentText;
    /**
     * Its gravity is set to right for a surplus and to center for a shortfall.
     */
    public final RelativeLayout valueLayout;
    public final LinearLayout shortfallRow;
    /**
     * Shown when the shortfall percent is above zero.
     */
    public final LinearLayout shortfallBar;
    public final LinearLayout projectedBar;
    /**
     * Shown whenever the completed percent is above zero.
     */
    public final LinearLayout completedBar;

    public GoalViewHolder(GoalsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameText = itemView.findViewById(R.id.tvGoalName);
        dateText = itemView.findViewById(R.id.tvDateMonth);
        logoImage = itemView.findViewById(R.id.ivLogo);
        TextView mCategoryName = itemView.findViewById(R.id.tvGoalCutName);
        amountText = itemView.findViewById(R.id.tvGoalRequired);
        currentValueText = itemView.findViewById(R.id.tvGoalAmount);
        shortfallValueText = itemView.findViewById(R.id.tvShortFallAmount);
        progressBar = itemView.findViewById(R.id.progress);
        LinearLayout perLayout = itemView.findViewById(R.id.linear_process_value);
        shortfallLabel = itemView.findViewById(R.id.tvShortFall);
        completedText = itemView.findViewById(R.id.tvCompletedPer);
        projectedText = itemView.findViewById(R.id.tvProjectedPer);
        shortfallPercentText = itemView.findViewById(R.id.tvShortFallPer);
        shortfallBar = itemView.findViewById(R.id.id_shortfall);
        projectedBar = itemView.findViewById(R.id.id_projected);
        completedBar = itemView.findViewById(R.id.id_completed);
        shortfallRow = itemView.findViewById(R.id.shortfall_text_layout);
        valueLayout = itemView.findViewById(R.id.rl_goal_amount);
    }
}
