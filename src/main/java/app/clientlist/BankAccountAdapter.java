/*
 * Shows a list of bank-account JSON objects as cards in a RecyclerView for NseTransactionActivity.
 * onCreateViewHolder inflates payment_bank_item into a BankAccountViewHolder, and onBindViewHolder
 * fills it. A non-empty account fills the bank name, account number and branch texts plus three
 * fixed strings; an empty one shows a message instead. The row whose position equals selectedIndex
 * shows the check icon, and each tap goes to a SelectionClickListener with this adapter, the
 * position and the account. With more than one account, each card is narrowed to the screen width
 * minus 100 dp.
 */
package app.clientlist;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.transaction.callbacks.NseBankDetailsCallback;
import app.util2.SessionUtils;
import lorvabex.common.alltransactions.NseTransactionActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountAdapter extends RecyclerView.Adapter {

    public final NseTransactionActivity activity;
    /**
     * Held by reference, so later changes to this list show only after a notify call. A null list
     * makes getItemCount throw.
     */
    public final ArrayList accounts;
    public NseBankDetailsCallback listener;
    /**
     * Starts at 0, so the first row is marked until this changes. Changing it does not redraw
     * anything by itself.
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
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        BankAccountViewHolder bankAccountViewHolder = (BankAccountViewHolder) baseViewHolder;
        ArrayList arrayList = this.accounts;
        Intrinsics.checkNotNull(arrayList);
        // A null element, or one that is not a JSONObject, throws here before any view is touched.
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNull(obj);
        JSONObject account = (JSONObject) obj;
        View itemView = bankAccountViewHolder.itemView;

        // With a single account, the card keeps the width from the layout file.
        if (arrayList.size() > 1) {
            LinearLayout linearLayout = bankAccountViewHolder.cardLayout;
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();

            // This is the screen width, not the RecyclerView's width.
            int widthPixels = itemView.getContext().getResources().getDisplayMetrics().widthPixels;

            NseTransactionActivity nseTransactionActivity2 = activity;
            Intrinsics.checkNotNullParameter(nseTransactionActivity2, "context");

            Resources resources2 = nseTransactionActivity2.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            // This converts 100 dp to pixels. At density 3.0 that is 300 px, and
            // a 1080 px screen gives a 780 px card.
            int dimension = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, resources2.getDisplayMetrics()));

            // Calculate the new width for the layout
            layoutParams.width = widthPixels - dimension;

            // Setting the params back requests a new layout, so the width change takes effect.
            linearLayout.setLayoutParams(layoutParams);
        }

        // length() counts keys, so {} goes to the else branch.
        if (account.length() != 0) {
            bankAccountViewHolder.detailLayout.setVisibility(View.GONE);
            bankAccountViewHolder.emptyLayout.setVisibility(View.VISIBLE);
            bankAccountViewHolder.bankLayout.setVisibility(View.GONE);

            // bankAdapter is the adapter that created this holder, so this is the same activity.
            NseTransactionActivity nseTransactionActivity = bankAccountViewHolder.bankAdapter.activity;
            bankAccountViewHolder.titleView.setText(nseTransactionActivity.getString(R.string.msg_transaction_title));

            bankAccountViewHolder.subtitleView.setText(nseTransactionActivity.getString(R.string.lorvabex_payment_gateway_msg_desc));

            bankAccountViewHolder.noteView.setText(nseTransactionActivity.getString(R.string.msg_transaction_desc));

            bankAccountViewHolder.bankNameView.setText(account.optString("bankName"));

            bankAccountViewHolder.accountNoView.setText(account.optString("accNo"));

            bankAccountViewHolder.branchView.setText(SessionUtils.formatBranch(account.optString("bankBranch")));
        } else {
            bankAccountViewHolder.detailLayout.setVisibility(View.VISIBLE);
            bankAccountViewHolder.emptyLayout.setVisibility(View.GONE);

            bankAccountViewHolder.emptyText.setText(R.string.value_add_license_message);
        }

        // Only the row at selectedIndex shows the icon. Others are INVISIBLE rather than GONE,
        // so the row keeps the icon's space.
        bankAccountViewHolder.selectedIcon.setVisibility(position != bankAccountViewHolder.bankAdapter.selectedIndex ? View.INVISIBLE : View.VISIBLE);

        // The position is captured at bind time, and the listener keeps it until the row is bound
        // again.
        itemView.setOnClickListener(new SelectionClickListener(bankAccountViewHolder.bankAdapter, position, account));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(activity).inflate(R.layout.payment_bank_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new BankAccountViewHolder(this, inflate);
    }
}
