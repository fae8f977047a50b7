/*
 * On click, sets the Nse2TransactionActivity's title text to the first-installment-later string;
 * the clicked view is not read. The activity's binding must be initialised, or the click throws
 * UninitializedPropertyAccessException naming "binding".
 */
package app.transaction.callbacks;

import android.view.View;

import app.databinding.FormBinding2;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class Nse2TitleClickListener implements android.view.View.OnClickListener {

    public final Nse2TransactionActivity activity;

    public Nse2TitleClickListener(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        FormBinding2 binding =
                activity.binding;

        if (binding == null) {

            Intrinsics.throwUninitializedPropertyAccessException(
                    "binding"
            );

            throw null;
        }

        // Read on each click, so it follows the current resource configuration.
        String title =
                activity.getString(
                        R.string.first_installment_later
                );

        binding.titleText.setText(title);
    }
}
