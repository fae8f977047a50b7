package app.clientlist;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.transaction.callbacks.NseBankDetailsCallback;
import app.util2.SessionUtils;
import lorvabex.common.alltransactions.NseTransactionActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds bank accounts held as JSONObjects. An empty object gets the license message instead of
 * account details.
 */
public final class BankAccountAdapter extends RecyclerView.Adapter {

    public final NseTransactionActivity activity;
    public final ArrayList accounts;
    public NseBankDetailsCallback listener;
    /**
     * Defaults to 0, so the first row shows the check icon until the index is changed.
     */
    public int selectedIndex;

    public BankAccountAdapter(NseTransactionActivity activity, ArrayList accounts) {
        this.activity = activity;
        this.accounts = accounts;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = accounts;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        BankAccountViewHolder bankAccountViewHolder = (BankAccountViewHolder) baseViewHolder;
        ArrayList arrayList = this.accounts;
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(i);
        Intrinsics.checkNotNull(obj);
        JSONObject jSONObject = (JSONObject) obj;
        ArrayList arrayList2 = arrayList;
        View itemView = bankAccountViewHolder.itemView;

        // With two or more accounts the card width becomes screen width minus 100 dp. A single
        // account keeps the layout's own width.
        if (arrayList2.size() > 1) {
            LinearLayout linearLayout = bankAccountViewHolder.cardLayout;
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();

            int widthPixels = itemView.getContext().getResources().getDisplayMetrics().widthPixels;

            NseTransactionActivity nseTransactionActivity2 = activity;
            Intrinsics.checkNotNullParameter(nseTransactionActivity2, "context");

            Resources resources2 = nseTransactionActivity2.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            // Unit 1 is dip, so this converts 100 dp to pixels. At density 3.0 that is 300 px, and
            // a 1080 px screen gives a 780 px card.
            int dimension = Math.round(TypedValue.applyDimension(1, 100, resources2.getDisplayMetrics()));

            // Calculate the new width for the layout
            layoutParams.width = widthPixels - dimension;

            linearLayout.setLayoutParams(layoutParams);
        }

        // A non-empty account shows the layout held as emptyLayout with the account fields and
        // hides detailLayout and bankLayout. An empty object shows detailLayout and hides
        // emptyLayout.
        if (jSONObject.length() != 0) {
            bankAccountViewHolder.detailLayout.setVisibility(8);
            bankAccountViewHolder.emptyLayout.setVisibility(0);
            bankAccountViewHolder.bankLayout.setVisibility(8);

            TextView textView = bankAccountViewHolder.titleView;
            BankAccountAdapter bankAccountAdapter = bankAccountViewHolder.bankAdapter;
            String string = bankAccountAdapter.activity.getString(R.string.msg_transaction_title);
            textView.setText(string);

            TextView textView2 = bankAccountViewHolder.subtitleView;
            NseTransactionActivity nseTransactionActivity = bankAccountAdapter.activity;
            String string2 = nseTransactionActivity.getString(R.string.lorvabex_payment_gateway_msg_desc);
            textView2.setText(string2);

            TextView textView3 = bankAccountViewHolder.noteView;
            String string3 = nseTransactionActivity.getString(R.string.msg_transaction_desc);
            textView3.setText(string3);

            TextView textView4 = bankAccountViewHolder.bankNameView;
            String optString = jSONObject.optString("bankName");
            textView4.setText(optString);

            TextView textView5 = bankAccountViewHolder.accountNoView;
            String optString2 = jSONObject.optString("accNo");
            textView5.setText(optString2);

            TextView textView6 = bankAccountViewHolder.branchView;
            String optString3 = jSONObject.optString("bankBranch");

            String formatBranch = SessionUtils.formatBranch(optString3);
            textView6.setText(formatBranch);
        } else {
            bankAccountViewHolder.detailLayout.setVisibility(0);
            bankAccountViewHolder.emptyLayout.setVisibility(8);

            TextView textView7 = bankAccountViewHolder.emptyText;
            textView7.setText(R.string.value_add_license_message);
        }

        ImageView imageView = bankAccountViewHolder.selectedIcon;
        // Only the row at selectedIndex shows the icon. Others use 4 (INVISIBLE) rather than GONE,
        // so the row keeps the icon's space.
        int i2 = i != bankAccountViewHolder.bankAdapter.selectedIndex ? 4 : 0;
        imageView.setVisibility(i2);

        // The listener captures this position and this account object.
        itemView.setOnClickListener(new SelectionClickListener(bankAccountViewHolder.bankAdapter, i, jSONObject));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so parent supplies only the layout params and the view is
        // returned unattached.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.payment_bank_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new BankAccountViewHolder(this, inflate);
    }
}
