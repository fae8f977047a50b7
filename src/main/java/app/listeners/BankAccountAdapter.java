/*
 * Shows bank accounts, each a JSONObject, as RecyclerView rows with bank name, account number, a
 * Savings or Current label and a default icon. onCreateViewHolder inflates item_bank_account into
 * an ItemViewHolder tied to this adapter, onBindViewHolder fills it by position, and setAccounts
 * replaces the list.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public final class BankAccountAdapter extends RecyclerView.Adapter {
    public final FragmentActivity fragmentManager;
    public final BrokerAccountDetailsFragment fragment;
    /**
     * Raw list; every element must be a JSONObject, since onBindViewHolder casts each one.
     */
    public final ArrayList bankAccounts;
    public final EmptyAccountListener listener;

    public BankAccountAdapter(FragmentActivity fragmentManager, BrokerAccountDetailsFragment fragment, ArrayList bankAccounts, EmptyAccountListener listener) {
        super();
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.bankAccounts = bankAccounts;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return bankAccounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        BankAccountAdapter adapter = viewHolder.adapter;
        try {
            JSONObject object = (JSONObject) adapter.bankAccounts.get(position);
            viewHolder.titleText.setText(object.optString("bankName"));
            viewHolder.subtitleText.setText(object.optString("accountNo"));
            // optString returns an empty string for a missing key, so any accountType other than
            // exactly SB, including none, is shown as Current.
            boolean isSavings = object.optString("accountType").equals("SB");
            TextView accountTypeText = viewHolder.valueText;
            if (isSavings) {
                accountTypeText.setText("Savings");
            } else {
                accountTypeText.setText("Current");
            }
            // Only a flag of exactly Y shows the icon; it is hidden explicitly otherwise because a
            // recycled row may still show it from an earlier binding.
            boolean isDefault = object.optString("defaultBankFlag").equals("Y");
            ImageView defaultIcon = viewHolder.defaultIcon;
            if (isDefault) {
                defaultIcon.setVisibility(View.VISIBLE);
            } else {
                defaultIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A row that cannot be read keeps whatever was already filled in.
        }
        // Set outside the try so every row stays clickable even when its data failed to bind.
        viewHolder.itemView.setOnClickListener(new ShowDialogClickListener(adapter, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank_account, viewGroup, false);
        return new ItemViewHolder(this, view);
    }

    public final void setAccounts(List list) {
        ArrayList bankAccounts = this.bankAccounts;
        bankAccounts.clear();
        bankAccounts.addAll(list);
        // Redraws all rows, since old and new lists are not compared.
        notifyDataSetChanged();
    }
}
