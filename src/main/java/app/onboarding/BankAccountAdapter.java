/*
 * Shows a list of bank accounts, each a JSONObject, in a RecyclerView and lets the caller swap the
 * whole list. Each row is inflated into a BankItemViewHolder that keeps a link back to this
 * adapter. Binding copies the account's name, number and type into the row, shows the edit icon
 * only for the default account and wires the delete icon to a ProofChoiceDialogOpener for that
 * position. replaceAccounts refills the same list object in place and triggers a full rebind.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BankAccountAdapter extends RecyclerView.Adapter {
    public final androidx.fragment.app.FragmentActivity activity;
    public final BankStepPage fragment;
    /**
     * Must be non-null, since counting, binding and replaceAccounts all null-check it; the list
     * object is never replaced, only refilled.
     */
    public final ArrayList accounts;
    public final BankItemListener listener;

    public BankAccountAdapter(androidx.fragment.app.FragmentActivity q, BankStepPage bankStepPage, ArrayList arrayList, BankItemListener bankItemListener) {
        super();
        Intrinsics.checkNotNullParameter(bankStepPage, "fragment");
        this.activity = q;
        this.fragment = bankStepPage;
        this.accounts = arrayList;
        this.listener = bankItemListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558511, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BankItemViewHolder(this, inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        BankItemViewHolder bankItemViewHolder = (BankItemViewHolder) viewHolder;
        // A null listener makes every bind throw, although the bind itself does not use it.
        Intrinsics.checkNotNull(this.listener);
        final BankAccountAdapter bankAccountAdapter = bankItemViewHolder.adapter;
        try {
            int i2;
            ArrayList accounts = bankAccountAdapter.accounts;
            Intrinsics.checkNotNull(accounts);
            Object obj = accounts.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            JSONObject jSONObject = (JSONObject) obj;
            bankItemViewHolder.bankNameText.setText(jSONObject.optString("bankName"));
            bankItemViewHolder.accountNumberText.setText(jSONObject.optString("accountNo"));
            bankItemViewHolder.accountTypeText.setText(jSONObject.optString("accountTypeLabel"));
            // Only the exact string Y marks the default; a missing key yields an empty string and
            // so hides the icon.
            if (jSONObject.optString("defaultBankFlag").equals("Y")) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            ImageView defaultFlagTextView = bankItemViewHolder.editIcon;
            if (i2 != 0) {
                defaultFlagTextView.setVisibility(0);
            } else {
                defaultFlagTextView.setVisibility(8);
            }
        } catch (Exception e) {
            // A malformed entry leaves the row partly filled
        }
        // Set outside the try, so the delete action is wired even when the entry failed to read;
        // the captured position stays right because replaceAccounts rebinds every row.
        bankItemViewHolder.deleteIcon.setOnClickListener(new ProofChoiceDialogOpener(bankAccountAdapter, i));
    }

    @Override
    public final int getItemCount() {
        ArrayList accounts = this.accounts;
        Intrinsics.checkNotNull(accounts);
        return accounts.size();
    }

    /**
     * The list passed in must be a different object from accounts, since clearing first would
     * empty it before the copy.
     */
    public final void replaceAccounts(List list) {
        ArrayList accounts = this.accounts;
        Intrinsics.checkNotNull(accounts);
        accounts.clear();
        Intrinsics.checkNotNull(list);
        accounts.addAll(list);
        notifyDataSetChanged();
    }
}
