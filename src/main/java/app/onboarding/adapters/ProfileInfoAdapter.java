/*
 * Adapter that lists ProfileBanks entries as data-bound cards, one card per bank showing name,
 * account type, account number and IFSC code. bankList is assigned from outside, and while it is
 * null the list reports zero rows, so no row is bound.
 */
package app.onboarding.adapters;

import app.onboarding.InflaterUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.CardTextBinding;

import lorvabex.profile.model.ProfileBanks;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public final class ProfileInfoAdapter extends RecyclerView.Adapter {
    public ArrayList bankList;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.bankList;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileInfoViewHolder profileInfoViewHolder = (ProfileInfoViewHolder) holder;
        ArrayList arrayList = this.bankList;
        // getItemCount returned a size, so the list is non-null here unless it was set to null
        // after RecyclerView counted the rows.
        Intrinsics.checkNotNull(arrayList);
        ProfileBanks profileBanks = (ProfileBanks) arrayList.get(position);
        CardTextBinding cardTextBinding = profileInfoViewHolder.binding;
        // Fields do not map to views in display order: the bank name goes to valueView and the
        // account number to titleView.
        cardTextBinding.valueView.setText(profileBanks.bankName);
        cardTextBinding.footerView.setText(profileBanks.accountType);
        cardTextBinding.titleView.setText(profileBanks.accountNumber);
        String str = profileBanks.ifsc;
        cardTextBinding.subtitleView.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflaterFor = InflaterUtils.inflaterFor(viewGroup, "parent");
        CardTextBinding cardTextBinding = (CardTextBinding) DataBindingUtil.inflate(layoutInflaterFor, 2131558890, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardTextBinding, "inflate(...)");
        return new ProfileInfoViewHolder(cardTextBinding);
    }
}
