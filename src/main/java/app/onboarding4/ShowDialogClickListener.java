/*
 * Builds and shows a new options dialog for one bank row each time its icon is tapped. Each action
 * listener gets the dialog together with the row's adapter and position, so an action can close
 * the dialog and work on that row, while the close icon only dismisses it.
 */
package app.onboarding4;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.R;
import app.listeners.AlertDismissClickListener;

/**
 * A bank row's options icon: opens the account options dialog (edit, make default, remove) for the
 * row at position. The dialog closes only through its actions or its close icon.
 */
public final class ShowDialogClickListener implements View.OnClickListener {
    public final BankAccountAdapter adapter;
    public final int position;

    public ShowDialogClickListener(BankAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's activity supplies the inflater and drawables, and the dialog belongs to
        // that activity.
        Context context = adapter.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_dialog, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // This is set after create, once the window exists, and the transparent background lets
        // the layout's own backgrounds form the visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout nriLayout = dialogView.findViewById(R.id.nri_bank_layout);
        RelativeLayout defaultLayout = dialogView.findViewById(R.id.default_bank_layout);
        nriLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bank_item_bg));
        defaultLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.default_bank_bg));
        TextView edit = dialogView.findViewById(R.id.personal);
        TextView makeDefault = dialogView.findViewById(R.id.set_default);
        TextView remove = dialogView.findViewById(R.id.remove);
        ImageView close = dialogView.findViewById(R.id.close);
        // position was fixed when this listener was made, so each action uses the row index from
        // that moment.
        edit.setOnClickListener(new EditAccountClickListener(dialog, adapter, position));
        makeDefault.setOnClickListener(new DefaultAccountClickListener(dialog, adapter, position));
        remove.setOnClickListener(new RemoveAccountClickListener(dialog, adapter, position));
        close.setOnClickListener(new AlertDismissClickListener(dialog));
        // Neither back presses nor outside taps close the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }
}
