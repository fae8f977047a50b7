package app.bank;

import app.onboarding.InflaterUtils;

import app.databinding.BankAccountItemBinding;

import androidx.databinding.DataBinderMapperImpl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import e1.d_2;
import e1.i_2;

import E8.n_2;

import lorvabex.client.bank.BankListNseActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import x1.C0_2;
import x1.c0_2;

/**
 * Adapter class for managing the display of bank account details in a RecyclerView.
 */
public final class BankAccountAdapter extends c0_2 {
    public ArrayList accounts;
    public BankListNseActivity activity;

    @Override
    public final int a() {
        // accounts must be set before the list is shown; nothing here assigns it.
        return accounts.size();
    }

    @Override
    public final void e(C0_2 baseViewHolder, int position) {
        BankAccountViewHolder viewHolder = (BankAccountViewHolder) baseViewHolder;
        JSONObject account = (JSONObject) accounts.get(position);

        BankAccountItemBinding binding = viewHolder.binding;
        binding.bankName.setText(account.optString("bankName"));

        String accountNo = account.optString("accountNo");
        binding.accountNumber.setText(accountNo);

        // optString turns a JSON null into the text "null", which hides the branch; a missing key
        // gives "" and stays visible.
        if (n_2.a(account.optString("branchName"), "null")) {
            // 8 and 0 are View.GONE and View.VISIBLE.
            binding.branchName.setVisibility(8);
        } else {
            binding.branchName.setVisibility(0);
            binding.branchName.setText(account.optString("branchName"));
        }

        String ifsc = account.optString("ifscCode");
        binding.ifscCode.setText(ifsc);

        String accountType = account.optString("accountType");
        binding.accountType.setText(accountType);

        // A fresh listener on each bind ties the button to this row's account, since holders are
        // reused across positions.
        binding.activateButton.setOnClickListener(new BankAccountClickListener(this, account));

        // Only the exact status "Activated" hides the button; any other or missing status shows
        // "Not Activated".
        if (account.optString("status").equals("Activated")) {
            binding.activateButton.setVisibility(8);
            binding.statusText.setText("Activated");
            TextView textView = binding.statusText;
            Context context = binding.c.getContext();
            textView.setTextColor(J0.b_2.a(context, 2131099821));
            return;
        }
        binding.activateButton.setVisibility(0);
        binding.statusText.setText("Not Activated");
        TextView textView2 = binding.statusText;
        Context context2 = binding.c.getContext();
        textView2.setTextColor(J0.b_2.a(context2, 2131100566));
    }

    @Override
    public final C0_2 f(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = InflaterUtils.inflater(viewGroup, "parent");
        int initMarker = BankAccountItemBinding.initMarker;
        DataBinderMapperImpl mapper = d_2.a;
        BankAccountItemBinding inflate = (BankAccountItemBinding) i_2.f(inflater, 2131558510, viewGroup, false, null);
        n_2.d(inflate, "inflate(...)");
        return new BankAccountViewHolder(inflate);
    }

    /**
     * Replaces the current list of accounts with a new list.
     *
     * @param accountList The new list of bank accounts.
     */
    public final void replaceAccounts(ArrayList accountList) {
        // Clearing first means passing this same accounts list would leave it empty.
        accounts.clear();
        accounts.addAll(accountList);
        d();
    }
}
