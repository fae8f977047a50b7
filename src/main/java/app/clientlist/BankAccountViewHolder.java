/*
 * Looks up the views of one bank-account row once, so BankAccountAdapter can fill them on each
 * bind. The six text views and cardLayout are checked here, and construction throws if one of
 * their ids is missing. detailLayout, emptyLayout, bankLayout, selectedIcon and emptyText are cast
 * unchecked, so a missing id leaves null and the failure only appears when onBindViewHolder uses
 * the field. A view of another type under a listed id throws ClassCastException.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountViewHolder extends RecyclerView.ViewHolder {

    public final BankAccountAdapter bankAdapter;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView noteView;
    public final TextView bankNameView;
    public final TextView accountNoView;
    public final TextView branchView;
    public final RelativeLayout detailLayout;
    public final RelativeLayout emptyLayout;
    public final LinearLayout bankLayout;
    public final ImageView selectedIcon;
    public final TextView emptyText;
    public final LinearLayout cardLayout;

    public BankAccountViewHolder(BankAccountAdapter bankAdapter, View itemView) {
        super(itemView);
        // Gives onBindViewHolder the owning adapter's selectedIndex and activity.
        this.bankAdapter = bankAdapter;

        // Each lookup searches only inside this row's view.
        View findViewById = itemView.findViewById(R.id.bank_item_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.bank_item_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (TextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.bank_item_note);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.noteView = (TextView) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.bankNameTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.bankNameView = (TextView) findViewById4;

        View findViewById5 = itemView.findViewById(R.id.accountNoTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.accountNoView = (TextView) findViewById5;

        View findViewById6 = itemView.findViewById(R.id.branchTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.branchView = (TextView) findViewById6;

        this.detailLayout = (RelativeLayout) itemView.findViewById(R.id.bankDetailsRelativeLayout);
        this.emptyLayout = (RelativeLayout) itemView.findViewById(R.id.bankEmptyRelativeLayout);
        this.bankLayout = (LinearLayout) itemView.findViewById(R.id.bankDetailsLinearLayout);
        // The check icon for the selected row; the adapter switches it between VISIBLE and
        // INVISIBLE.
        this.selectedIcon = (ImageView) itemView.findViewById(R.id.check_button_layout);
        // The message shown for an empty account.
        this.emptyText = (TextView) itemView.findViewById(R.id.newsTextTextView);

        // The card whose width the adapter narrows when the list has more than one account.
        View findViewById7 = itemView.findViewById(R.id.cardlayout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.cardLayout = (LinearLayout) findViewById7;
    }
}
