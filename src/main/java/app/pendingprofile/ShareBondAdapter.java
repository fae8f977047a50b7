/*
 * RecyclerView adapter that shows share-bond JSON records as summary cards. setShareBonds replaces
 * the records and redraws every card. onCreateViewHolder inflates a card binding, and
 * onBindViewHolder fills its text and row visibility from one record. Each card's action view gets
 * a mode-0 PendingProfileClickListener that holds this adapter and the record, and the listener
 * reaches back to the fragment passed in here.
 */
package app.pendingprofile;

import android.view.View;
import app.onboarding.InflaterUtils;

import app.callbacks.JsonStringHelper;

import app.onboarding2.PendingStatusFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.CardSummaryBaseBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util2.AppUtils2;
import androidx.databinding.DataBindingUtil;

public final class ShareBondAdapter extends RecyclerView.Adapter {
    public final PendingStatusFragment fragment;
    /**
     * This is the adapter's own copy of the records; the positions passed to onBindViewHolder
     * index into it.
     */
    public final ArrayList<JSONObject> shareBonds;

    public ShareBondAdapter(PendingStatusFragment pendingStatusFragment) {
        super();
        Intrinsics.checkNotNullParameter(pendingStatusFragment, "fragPendingProfile");
        this.fragment = pendingStatusFragment;
        this.shareBonds = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.shareBonds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        String taxStatus;
        ShareBondViewHolder shareBondViewHolder = (ShareBondViewHolder) baseViewHolder;
        JSONObject item = this.shareBonds.get(position);
        CardSummaryBaseBinding cardSummaryBaseBinding = shareBondViewHolder.binding;
        cardSummaryBaseBinding.nameText.setText(item.optString("name"));
        String jointHolder1Name = item.optString("jh1Name");
        Intrinsics.checkNotNullExpressionValue(jointHolder1Name, "optString(...)");
        // A joint holder row is hidden when its name is empty or is the literal text "null". This
        // check is case-sensitive.
        if (jointHolder1Name.length() == 0 || Intrinsics.areEqual(item.optString("jh1Name"), "null")) {
            cardSummaryBaseBinding.jointHolder1Layout.setVisibility(View.GONE);
        } else {
            cardSummaryBaseBinding.jointHolder1Layout.setVisibility(View.VISIBLE);
            cardSummaryBaseBinding.jointHolder1Text.setText(item.optString("jh1Name"));
        }
        // The second holder follows the same rule, using a helper that measures the length of the
        // optString result.
        if (JsonStringHelper.optStringLength("jh2Name", "optString(...)", item) == 0 || Intrinsics.areEqual(item.optString("jh2Name"), "null")) {
            cardSummaryBaseBinding.jointHolder2Layout.setVisibility(View.GONE);
        } else {
            cardSummaryBaseBinding.jointHolder2Layout.setVisibility(View.VISIBLE);
            cardSummaryBaseBinding.jointHolder2Text.setText(item.optString("jh2Name"));
        }
        String pan = item.optString("pan");
        cardSummaryBaseBinding.panText.setText(pan);
        // Tax code "01" reads Individual and "02" reads On Behalf Of Minor; any other code, blank
        // included, shows the not-available string.
        String taxStatusCode = AppUtils2.firstNonEmptyString(item, "taxStatusCode");
        if (taxStatusCode.equals("01")) {
            taxStatus = "Individual";
        } else if (taxStatusCode.equals("02")) {
            taxStatus = "On Behalf Of Minor";
        } else {
            taxStatus = this.fragment.getString(R.string.not_avaialble);
            Intrinsics.checkNotNullExpressionValue(taxStatus, "getString(...)");
        }
        cardSummaryBaseBinding.taxStatusText.setText(taxStatus);
        String holdingNature;
        // Unlike the holder names, "null" is matched here ignoring case, so "NULL" also falls back
        // to not available.
        if (!TextUtils.isEmpty(item.optString("holdingNatureDescription")) && !StringsKt.equals(item.optString("holdingNatureDescription"), "null", true)) {
            holdingNature = item.optString("holdingNatureDescription");
        } else {
            holdingNature = this.fragment.getString(R.string.not_avaialble);
        }
        cardSummaryBaseBinding.holdingNatureText.setText(holdingNature);
        String createdAt = item.optString("createdAt");
        Intrinsics.checkNotNullExpressionValue(createdAt, "optString(...)");
        // A missing createdAt key reaches the formatter as an empty string.
        String formattedDate = AppUtils2.formatIsoToDmy(createdAt);
        cardSummaryBaseBinding.createdAtText.setText(formattedDate);
        // A new listener is made on each bind, so a recycled card always acts on the record it now
        // shows.
        cardSummaryBaseBinding.actionView.setOnClickListener(new PendingProfileClickListener(this, 0, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        CardSummaryBaseBinding cardSummaryBaseBinding = (CardSummaryBaseBinding) DataBindingUtil.inflate(InflaterUtils.inflaterFor(viewGroup, "parent"), R.layout.card_summary_base, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardSummaryBaseBinding, "inflate(...)");
        return new ShareBondViewHolder(cardSummaryBaseBinding);
    }

    public final void setShareBonds(List<JSONObject> list) {
        Intrinsics.checkNotNullParameter(list, "newShareBondList");
        ArrayList<JSONObject> arrayList = this.shareBonds;
        // The items are copied in, so later changes to the caller's list are not seen until the
        // next call. notifyDataSetChanged then rebinds all visible cards.
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }
}
