/*
 * Binds JSON goal items into rows that show an amount, a title, a client name with an allocation
 * percentage, a tinted checkbox and a more button. setGoalList swaps the list and the goal type
 * together, and onBindViewHolder reads the goal type to choose which JSON keys feed the amount and
 * title. Each row's allocation values set its color, its checkbox state and two flags. The flags
 * and the item go to a SubmitClickListener on the checkbox, and the more button gets a
 * FetchDetailsClickListener. The checkbox and more button show only when the session grants ADD on
 * "feature1007".
 */
package app.clientlist;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCheckBaseBinding;
import app.goal2.GoalSchemesFragment;
import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;
import app.text.DateUtils2;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.Operation;
import app.util2.UserSession;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;

import org.json.JSONObject;

// Lists the schemes, deposits, assets or policies of a goal; the goal type picks the fields shown.
public final class GoalAdapter extends RecyclerView.Adapter {

    public final UserSession session;
    /**
     * Null until setGoalList runs; getItemCount counts null as zero rows.
     */
    public ArrayList goals;
    /**
     * Compared case-insensitively with MF, SB, FD, OA and INSURANCE; null, empty or any other
     * value leaves both amount and title empty.
     */
    public String goalType;
    public final Context context;
    public final GoalSchemesFragment callback;

    public GoalAdapter(UserSession session, Context ctx, GoalSchemesFragment callback) {
        super();
        this.session = session;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        ArrayList goals = this.goals;
        return goals != null ? goals.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GoalViewHolder2 holder = (GoalViewHolder2)viewHolder;
        JSONObject item = (JSONObject) ListUtils.getListItem(this.goals, position, "get(...)");
        String amount = "";
        String title = "";
        if (this.goalType != null && this.goalType.length() != 0) {
            // MF and SB share the aum and schemeName keys handled in the else branch below.
            if (!StringsKt.equals(this.goalType, "MF", true) && !StringsKt.equals(this.goalType, "SB", true)) {
                if (StringsKt.equals(this.goalType, "FD", true)) {
                    String value = item.optString("amount");
                    amount = value == null ? "" : value;
                    String name = item.optString("fdName");
                    title = String.valueOf(name);
                } else if (StringsKt.equals(this.goalType, "OA", true)) {
                    String value = item.optString("price");
                    amount = value == null ? "" : value;
                    String name = item.optString("assetName");
                    title = String.valueOf(name);
                } else if (StringsKt.equals(this.goalType, "INSURANCE", true)) {
                    String value = item.optString("premiumAmount");
                    amount = value == null ? "" : value;
                    String name = item.optString("policyName");
                    title = String.valueOf(name);
                }
            } else {
                String value = item.optString("aum");
                amount = value == null ? "" : value;
                String name = item.optString("schemeName");
                title = String.valueOf(name);
            }
        }


        String formattedAmount;
        // The text "null" and an empty string both give a blank amount. Any other text must parse
        // as a double or parseDouble throws NumberFormatException; for example "12500.5" is passed
        // to AppUtils2.formatRupees.
        if (!Intrinsics.areEqual(amount, "null") && amount.length() != 0) {
            formattedAmount = String.valueOf(AppUtils2.formatRupees(Double.parseDouble(amount)));
        } else {
            formattedAmount = "";
        }

        ItemCheckBaseBinding binding = holder.binding;
        binding.tvRupeeHolding.setText(formattedAmount);
        binding.tvAmount.setText(title);
        // The flags are held in BooleanRef objects so the SubmitClickListener built at the end
        // receives the values the branches below settle on.
        BooleanRef isCreated = new BooleanRef();
        BooleanRef isShared = new BooleanRef();
        // Missing keys read as 0.0, which sends a row with neither key into the last branch.
        double foliaoAllocation = item.optDouble("folioAllocation", 0.0);

        String percentage = "";
        double goalAllocation = item.optDouble("goalAllocation", 0.0);
        View divider = binding.divider;
        ImageView ivMore = binding.ivMore;
        CheckBox checkbox = binding.checkbox;
        checkbox.setEnabled(true);
        // Folio allocation takes priority over goal allocation. For example, folioAllocation 40
        // and goalAllocation 60 take this branch, showing "40.0 %" with a checked, clickable box
        // and created true, shared false.
        if (foliaoAllocation > 0.0) {
            divider.setBackground(ContextCompat.getDrawable(this.context, R.color.setting_liked_in_folio));
            percentage = foliaoAllocation + " %";
            checkbox = binding.checkbox;
            Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
            this.tintCheckBox(checkbox, R.color.setting_liked_in_folio);
            ivMore = binding.ivMore;
            Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
            ivMore.setVisibility(View.VISIBLE);
            checkbox.setChecked(true);
            checkbox.setClickable(true);
            isCreated.element = true;
            isShared.element = false;
        } else if (goalAllocation > 0.0) {
            divider.setBackground(ContextCompat.getDrawable(this.context, R.color.setting_shared_text));
            percentage = goalAllocation + " %";
            checkbox = binding.checkbox;
            Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
            this.tintCheckBox(checkbox, R.color.setting_shared_text);
            ivMore = binding.ivMore;
            Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
            ivMore.setVisibility(View.GONE);
            checkbox.setChecked(false);
            checkbox.setClickable(true);
            isCreated.element = false;
            isShared.element = false;
        } else if (foliaoAllocation == 0.0 && goalAllocation == 0.0) {
            divider.setBackground(ContextCompat.getDrawable(this.context, R.color.setting_created_by_me));
            checkbox = binding.checkbox;
            Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
            this.tintCheckBox(checkbox, R.color.setting_created_by_me);
            ivMore = binding.ivMore;
            Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
            ivMore.setVisibility(View.VISIBLE);
            checkbox.setChecked(true);
            checkbox.setClickable(false);
            checkbox.setEnabled(false);
            isShared.element = true;
            isCreated.element = true;
        }

        String clientName = item.optString("clientName");
        // percentage stays empty unless one of the first two branches ran.
        String allocation = DateUtils2.joinParts(clientName, " ", percentage);
        binding.tvTitle.setText(allocation);
        UserSession session = this.session;
        // Throws NullPointerException when the adapter was built without a session.
        Intrinsics.checkNotNull(session);
        // Checked after the branches, so the permission overrides the more button visibility
        // chosen above.
        boolean show = AppUtils.hasPermission(session, "feature1007", Operation.ADD);
        checkbox.setVisibility(show ? View.VISIBLE : View.GONE);
        ivMore.setVisibility(show ? View.VISIBLE : View.GONE);
        checkbox.setOnClickListener((View.OnClickListener)(new SubmitClickListener(isCreated, holder, isShared, this, item)));
        ivMore.setOnClickListener((View.OnClickListener)(new FetchDetailsClickListener(this, item)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = InflaterUtils.inflaterFor(parent, "parent");
        ItemCheckBaseBinding binding = (ItemCheckBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_goal_tabs, parent, false, null);
        return new GoalViewHolder2(binding);
    }

    /**
     * Tints the checkbox's button drawable, falling back to its left compound drawable when there
     * is none. The null check throws if that slot is empty too.
     */
    public final void tintCheckBox(CheckBox checkBox, int colorResId) {
        int color = ContextCompat.getColor(this.context, colorResId);
        Drawable button = checkBox.getButtonDrawable();
        if (button == null) {
            button = checkBox.getCompoundDrawables()[0];
            Intrinsics.checkNotNullExpressionValue(button, "get(...)");
        }

        // mutate() gives this checkbox its own drawable state, so the color filter does not spread
        // to other views sharing the same drawable.
        button = button.mutate();
        button.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        checkBox.setButtonDrawable(button);
    }

    /**
     * Clears the previous list in place before swapping. Callers must not pass the list this
     * adapter already holds, or it ends up empty.
     */
    public final void setGoalList(String goalType, ArrayList goalList) {
        Intrinsics.checkNotNullParameter(goalList, "mGoalList");
        ArrayList goals = this.goals;
        if (goals != null) {
            goals.clear();
        }

        this.goalType = goalType;
        this.goals = goalList;
        // A full refresh is needed because a new goal type can change which fields every row
        // shows.
        this.notifyDataSetChanged();
    }

    /** The name the goal screens' callbacks use for setGoalList. */
    public final void setGoals(String goalType, ArrayList goalList) {
        setGoalList(goalType, goalList);
    }
}
