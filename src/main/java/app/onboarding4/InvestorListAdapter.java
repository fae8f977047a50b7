/*
 * Shows investor profile JSON objects as cards in a RecyclerView for InvestProfileListFragment.
 * onBindViewHolder fills in name, PAN, ARN, tax status, holding type and creation date, using a
 * fallback string resource for any missing value. It also wires the action button and the whole
 * card to listeners that pass the row position back to the fragment. The action button is hidden
 * when the session lacks ADD permission on feature40. The items list and the session are the
 * caller's instances, not copies.
 */
package app.onboarding4;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardListBindingBase;
import app.onboarding.InflaterUtils;
import app.util2.AppUtils;
import app.util2.CommonUtils;
import app.util2.Operation;
import app.util2.UserSession;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class InvestorListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final UserSession session;
    public final ArrayList<JSONObject> items;
    public final InvestProfileListFragment listener;

    /**
     * A null session fails here, at construction, before any row is bound.
     */
    public InvestorListAdapter(Context context, UserSession session, ArrayList<JSONObject> items, InvestProfileListFragment listener) {
        Intrinsics.checkNotNullParameter(session, "mSession");
        this.context = context;
        this.session = session;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflaterFor = InflaterUtils.inflaterFor(parent, "parent");
        CardListBindingBase inflate = (CardListBindingBase) DataBindingUtil.inflate(layoutInflaterFor, 2131558524, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The holder keeps this adapter, and binding reads items, context and session through
        // holder.adapter.
        return new OwnerBindingHolder(this, inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int i) {
        String optString;
        OwnerBindingHolder holder = (OwnerBindingHolder) baseViewHolder;
        InvestorListAdapter investorListAdapter = holder.adapter;
        final InvestProfileListFragment investProfileListFragment = this.listener;
        Intrinsics.checkNotNullParameter(investProfileListFragment, "listener");
        try {
            Object obj = investorListAdapter.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            final JSONObject jSONObject = (JSONObject) obj;
            Context context = investorListAdapter.context;
            CardListBindingBase binding = holder.binding;
            // A value counts as missing when it is empty or is the text null in any letter case.
            // The same test is applied to arn, taxStatusCode, holdingCode and createdAt below.
            if (!TextUtils.isEmpty(jSONObject.optString("name")) && !StringsKt.equals(jSONObject.optString("name"), "null", true)) {
                binding.nameText.setText(jSONObject.optString("name"));
            } else {
                binding.nameText.setText(context.getString(2131953289));
            }
            String strOptString = jSONObject.optString("taxStatusCode");
            String strOptString2 = jSONObject.optString("pan");
            String strOptString3 = jSONObject.optString("guardianPAN");
            // The PAN line depends on the tax status. Example: pan empty, taxStatusCode RM and
            // guardianPAN present gives the label Guardian Pan with the guardian value. pan empty
            // and code RI gives the label Pan with the fallback text. A present pan shows the
            // label Pan with that pan, whatever the tax status.
            if (strOptString2 == null || strOptString2.length() == 0 || strOptString2.equalsIgnoreCase("null")) {
                if (Intrinsics.areEqual(strOptString, "RM")) {
                    binding.panLabel.setText("Guardian Pan");
                    TextView textView = binding.panText;
                    if (strOptString3 != null && strOptString3.length() != 0 && !strOptString3.equalsIgnoreCase("null")) {
                        optString = strOptString3;
                    } else {
                        optString = context.getString(2131953289);
                        Intrinsics.checkNotNullExpressionValue(optString, "getString(...)");
                    }
                    textView.setText(optString);
                } else {
                    binding.panLabel.setText("Pan");
                    binding.panText.setText(context.getString(2131953289));
                }
            } else {
                binding.panLabel.setText("Pan");
                binding.panText.setText(strOptString2);
            }
            if (!TextUtils.isEmpty(jSONObject.optString("arn")) && !StringsKt.equals(jSONObject.optString("arn"), "null", true)) {
                binding.arnText.setText(jSONObject.optString("arn"));
            } else {
                binding.arnText.setText(context.getString(2131953289));
            }
            if (!TextUtils.isEmpty(jSONObject.optString("taxStatusCode")) && !StringsKt.equals(jSONObject.optString("taxStatusCode"), "null", true)) {
                TextView textView2 = binding.taxStatusText;
                String strOptString4 = jSONObject.optString("taxStatusCode");
                Intrinsics.checkNotNullExpressionValue(strOptString4, "optString(...)");
                // RI maps to Individual, RM maps to On behalf of minor, and any other present code
                // maps to Not Available.
                textView2.setText(strOptString4.equals("RI") ? "Individual" : strOptString4.equals("RM") ? "On behalf of minor" : "Not Available");
            } else {
                binding.taxStatusText.setText(context.getString(2131953289));
            }
            if (!TextUtils.isEmpty(jSONObject.optString("holdingCode")) && !StringsKt.equals(jSONObject.optString("holdingCode"), "null", true)) {
                TextView textView3 = binding.holdingText;
                String strOptString5 = jSONObject.optString("holdingCode");
                Intrinsics.checkNotNullExpressionValue(strOptString5, "optString(...)");
                // The holding code is turned into display text by
                // CommonUtils.getTransactionTypeName.
                textView3.setText(CommonUtils.getTransactionTypeName(strOptString5));
            } else {
                binding.holdingText.setText(context.getString(2131953289));
            }
            // The condition is written the other way round from the fields above, but it applies
            // the same missing-value test.
            if (TextUtils.isEmpty(jSONObject.optString("createdAt")) || StringsKt.equals(jSONObject.optString("createdAt"), "null", true)) {
                binding.createdAtText.setText(context.getString(2131953289));
            } else {
                TextView textView4 = binding.createdAtText;
                String strOptString6 = jSONObject.optString("createdAt");
                Intrinsics.checkNotNullExpressionValue(strOptString6, "optString(...)");
                textView4.setText(AppUtils.formatDateDisplay(strOptString6));
            }
            // The permission is checked for each bound row against the adapter's session.
            if (!AppUtils.hasPermission(investorListAdapter.session, "feature40", Operation.ADD)) {
                binding.actionButton.setVisibility(View.GONE);
            }
            // Both listeners receive the bound position. The card listener also receives the JSON
            // object, so a card click works on the data as it was when the row was bound.
            binding.actionButton.setOnClickListener(new ProfileClickListener(investProfileListFragment, i));
            baseViewHolder.itemView.setOnClickListener(new OnboardingSubmitListener(investProfileListFragment, i, jSONObject));
        } catch (Exception e) {
            // If any step above throws, both click listeners are cleared, so a recycled card
            // cannot fire actions for a row that was not fully bound.
            holder.binding.actionButton.setOnClickListener(null);
            baseViewHolder.itemView.setOnClickListener(null);
        }
    }
}
