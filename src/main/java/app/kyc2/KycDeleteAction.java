/*
 * A Function1 whose behaviour is chosen by mode. Mode 0 expects a database connection and deletes
 * the kyc_list rows whose panNo equals the string in target. Any other mode expects a Boolean,
 * whose value has no effect, and puts the ShareBondFragment in target into its submitting state:
 * the progress bar is shown and the submit button text is blanked. Both paths return Unit.
 */
package app.kyc2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import sqlite.RequestResult;
import sqlite.SqlStatement;

import app.databinding.FormBinding9;

import app.fd.ShareBondFragment;

import kotlin.Unit;

import app.util2.BaseFragment2;

public final class KycDeleteAction implements Function1
{
    public final int mode;
    public final Object target;

    public KycDeleteAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj)
    {
                if (mode != 0) {
                    ((Boolean) obj).booleanValue();
                    BaseFragment2 fragment = (ShareBondFragment) target;
                    ((FormBinding9) fragment.getBinding()).submitProgressBar.setVisibility(View.VISIBLE);
                    ((FormBinding9) fragment.getBinding()).submitButton.setText(null);
                    ((FormBinding9) fragment.getBinding()).submitProgressBar.show();
                    return Unit.INSTANCE;
                } else {
                    SqlStatement stat = ((RequestResult) obj).compileStatement("DELETE FROM kyc_list WHERE "
                            + "panNo = ?");
                    String panNo = (String) target;
                    // The finally block closes the statement even if binding or stepping throws.
                    try {
                        stat.bindString(1, panNo);
                        stat.step();
                    }
                    finally {
                        stat.close();
                    }
                    return Unit.INSTANCE;
                }
    }
}
