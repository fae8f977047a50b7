/*
 * Binds a list of KycDataDto records to summary rows, one record per row in items. Each bind fills
 * name, email, submission date, PAN, application type, rejection block, comments and a colored
 * status. It also attaches listeners that carry the row position and record to the owning
 * KycClientsFragment. A status icon tap goes through FilterClickListener, and an ivMeatBall tap,
 * offered only for draft records, opens a popup through MoreMenuClickListener. Any exception
 * during a bind shows an error message and resets the row's text.
 */
package app.ui.portfolio;

import app.broker.kyc.KycClientsFragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.onboarding.InflaterUtils;

import app.databinding.BaseSummaryBinding2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.util2.AppUtils;
import app.util2.AppUtils2;

import kotlin.text.StringsKt;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public final class TransactionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final KycClientsFragment owner;
    /**
     * Raw list whose elements are cast to KycDataDto on bind; null counts as an empty list.
     */
    public ArrayList items;

    public TransactionAdapter(Context newContext , KycClientsFragment kycClientsFragment) {
        super();
        this.context = newContext;
        this.owner = kycClientsFragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        BaseSummaryBinding2 binding = (BaseSummaryBinding2) DataBindingUtil.inflate(
                InflaterUtils.inflaterFor(parent, "parent"),
                2131558902,
                parent,
                false);


        return new TransactionViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        ArrayList list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        app.ui.portfolio.TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        BaseSummaryBinding2 binding = viewHolder.binding;

        // Any exception skips the rest of the bind; the catch then clears the row and its
        // listeners so no values from an earlier item remain.
        try {
            // An element that is not a KycDataDto throws ClassCastException here, which the catch
            // turns into a blanked row.
            kyc.KycDataDto transaction = (kyc.KycDataDto) this.items.get(position);

            binding.tvName.setText(transaction.getName());
            binding.tvEmail.setText(transaction.getEmail());

            String formattedDob = transaction.getDateOfSubmission();
            // A null date stays null and is set as the text; any other value is reformatted
            // through AppUtils.formatDateTime.
            if (formattedDob != null) {
                formattedDob = AppUtils.formatDateTime(formattedDob);
            }
            binding.tvDateOfSubmission.setText(formattedDob);

            binding.tvPan.setText(transaction.getPan());

            String appType = transaction.getApplicationType();
            if (appType != null) {
                appType = AppUtils2.capitalizeFirst(appType);
            }
            binding.tvApplicationType.setText(appType);

            View llRejection = binding.llRejection;
            String reason = transaction.getRejectionReason();
            // The block is hidden when the reason is null or StringsKt.R returns true for it.
            boolean hideRejection = (reason == null || StringsKt.isBlank(reason));
            llRejection.setVisibility(hideRejection ? View.GONE : View.VISIBLE);

            TextView tvRejectionReason = binding.tvRejectionReason;
            String rejectionMsg = transaction.getRejectionReason();
            // A null reason leaves the text empty; the reason "Blurry" gives the resource label, a
            // line break, then ": Blurry".
            String rejectionText = "";
            if (rejectionMsg != null) {
                rejectionText = context.getString(2131954373) + "\n" + ": " + rejectionMsg;
            }
            tvRejectionReason.setText(rejectionText);

            binding.tvComments.setText(transaction.getComments());

            ImageView statusIcon = binding.ivStatusIcon;
            String comment = transaction.getComments();
            // A null or blank comment picks one drawable, and any other comment picks the other.
            if (comment == null || StringsKt.isBlank(comment)) {
                statusIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131230853));
            } else {
                statusIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231025));
            }

            // Lowercasing with Locale.ROOT makes the color lookup and the draft check
            // case-insensitive, so "Draft" matches "draft"; null becomes the empty string.
            String signzyStatus = transaction.getSignzyStatus();
            if (signzyStatus != null) {
                signzyStatus = signzyStatus.toLowerCase(Locale.ROOT);
            } else {
                signzyStatus = "";
            }

            // The map is rebuilt on each bind; failed and rejected share one color.
            Map<String, Integer> statusColors = MapsKt.mapOf(new Pair[]{
                    new Pair("pending", 2131099828),
                    new Pair("success", 2131099821),
                    new Pair("failed", 2131099729),
                    new Pair("rejected", 2131099729),
                    new Pair("draft", 2131099681)
            });

            TextView tvStatus = binding.tvStatus;
            int colorRes;
            // Unlisted statuses, including the empty string from a null status, fall back to the
            // same color resource as draft.
            if (statusColors.containsKey(signzyStatus)) {
                Context ctx = tvStatus.getContext();

                Integer colorMapping = statusColors.get(signzyStatus);
                colorRes = ContextCompat.getColor(ctx, colorMapping.intValue());
            } else {
                colorRes = ContextCompat.getColor(tvStatus.getContext(), 2131099681);
            }
            tvStatus.setTextColor(colorRes);
            tvStatus.setText(AppUtils2.capitalizeFirst(signzyStatus));

            ImageView ivMeatBall = binding.ivMeatBall;
            // ivMeatBall is shown only for draft records, so the popup can be opened only for
            // them.
            boolean showMeatBall = signzyStatus.equals("draft");
            ivMeatBall.setVisibility(showMeatBall ? View.VISIBLE : View.GONE);

            // New listeners are created on every bind, so a recycled row always carries the
            // current position and record.
            statusIcon.setOnClickListener(new FilterClickListener(this, position, transaction));
            ivMeatBall.setOnClickListener(new MoreMenuClickListener(this, viewHolder, transaction, position));
        } catch (Exception e) {
            // Each failed bind shows the something_wrong string through
            // AppUtils2.showToastIfAttached with the owner fragment.
            AppUtils2.showToastIfAttached(owner, context.getString(R.string.something_wrong));
            binding.tvName.setText("");
            binding.tvEmail.setText("");
            binding.tvDateOfSubmission.setText("");
            binding.tvPan.setText("");
            binding.tvApplicationType.setText("");
            binding.tvRejectionReason.setText("");
            binding.llRejection.setVisibility(View.GONE);
            binding.tvComments.setText("");
            binding.tvStatus.setText("");
            binding.ivStatusIcon.setOnClickListener(null);
            binding.ivMeatBall.setOnClickListener(null);
            binding.ivMeatBall.setVisibility(View.GONE);
        }
    }
}
