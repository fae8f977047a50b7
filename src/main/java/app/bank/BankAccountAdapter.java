/*
 * Shows a list of bank accounts, each a JSONObject, as RecyclerView rows built from a data-binding
 * layout. onCreateViewHolder inflates a row and wraps its binding in BankAccountViewHolder, and
 * onBindViewHolder copies the account fields into that binding. replaceAccounts swaps the whole
 * list and redraws it. The public accounts and activity fields are set from outside, and the click
 * listener reads activity from this adapter.
 */
package app.bank;

import android.view.View;
import app.R;
import app.onboarding.InflaterUtils;

import app.databinding.BankAccountItemBinding;

import androidx.databinding.DataBinderMapperImpl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.client.bank.BankListNseActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

/**
 * Adapter class for managing the display of bank account details in a RecyclerView.
 */
public final class BankAccountAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null before the first count or replace call, and each element must be a
     * JSONObject or the cast in onBindViewHolder throws.
     */
    public ArrayList accounts;
    /**
     * Read only when a row's button is clicked, and a null value makes that click do nothing.
     */
    public BankListNseActivity activity;

    @Override
    public final int getItemCount() {
        return accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        BankAccountViewHolder viewHolder = (BankAccountViewHolder) baseViewHolder;
        JSONObject account = (JSONObject) accounts.get(position);

        BankAccountItemBinding binding = viewHolder.binding;
        // optString returns an empty string for a missing key, so absent fields show blank text
        // rather than failing.
        binding.bankName.setText(account.optString("bankName"));

        String accountNo = account.optString("accountNo");
        binding.accountNumber.setText(accountNo);

        // Only the literal text "null" hides the branch. A missing key yields "" and leaves an
        // empty but visible line, and both branches reset visibility because row views are
        // recycled.
        if (Intrinsics.areEqual(account.optString("branchName"), "null")) {
            binding.branchName.setVisibility(View.GONE);
        } else {
            binding.branchName.setVisibility(View.VISIBLE);
            binding.branchName.setText(account.optString("branchName"));
        }

        String ifsc = account.optString("ifscCode");
        binding.ifscCode.setText(ifsc);

        String accountType = account.optString("accountType");
        binding.accountType.setText(accountType);

        // A new listener is set on each bind so a recycled row always carries its current account.
        binding.activateButton.setOnClickListener(new BankAccountClickListener(this, account));

        // Only the exact value "Activated" hides the button. Any other status, including a missing
        // one, shows "Not Activated".
        if (account.optString("status").equals("Activated")) {
            binding.activateButton.setVisibility(View.GONE);
            binding.statusText.setText("Activated");
            TextView textView = binding.statusText;
            Context context = binding.getRoot().getContext();
            textView.setTextColor(ContextCompat.getColor(context, 2131099821));
            // The early return keeps the not-activated styling below from overwriting this row.
            return;
        }
        binding.activateButton.setVisibility(View.VISIBLE);
        binding.statusText.setText("Not Activated");
        TextView textView2 = binding.statusText;
        Context context2 = binding.getRoot().getContext();
        textView2.setTextColor(ContextCompat.getColor(context2, R.color.p7_status_failed));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = InflaterUtils.inflater(viewGroup, "parent");
        int initMarker = BankAccountItemBinding.initMarker;
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        BankAccountItemBinding binding = (BankAccountItemBinding) DataBindingUtil.inflate(inflater, R.layout.bank_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BankAccountViewHolder(binding);
    }

    /**
     * Replaces the current list of accounts with a new list.
     *
     * @param accountList The new list of bank accounts.
     */
    public final void replaceAccounts(ArrayList accountList) {
        // The list is cleared before copying, so passing accounts itself as the argument leaves it
        // empty.
        accounts.clear();
        accounts.addAll(accountList);
        // This rebinds every visible row, since no finer change range is reported.
        notifyDataSetChanged();
    }
}
