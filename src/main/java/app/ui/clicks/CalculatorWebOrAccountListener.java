/*
 * Handles two clicks by kind: kind 0 opens a WebActivity page for the SIP tenure calculator from a
 * CalculatorsActivity, and any other kind asks the host activity of a TransactionListFragment to
 * navigate with a bundle whose forCreate flag is true.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fd.TransactionListFragment;

import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;

public final class CalculatorWebOrAccountListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public CalculatorWebOrAccountListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CalculatorsActivity calculatorsActivity = (CalculatorsActivity) this.target;
                int i = CalculatorsActivity.DEFAULT_CODE;
                Intent intent = new Intent(calculatorsActivity, WebActivity.class);
                intent.putExtra("title", "SIP Tenure");
                intent.putExtra("url", "https://calculators.example/updation/parameter/Calculator/par_siptenure_calculatorM.jsp?bid=10003");
                calculatorsActivity.startActivity(intent);
                return;
            default:
                Bundle bundle = new Bundle();
                // The same bundle goes to whichever host is used.
                bundle.putBoolean("forCreate", true);
                TransactionListFragment transactionListFragment = (TransactionListFragment) this.target;
                BrokerActivity brokerActivity = transactionListFragment.brokerActivity;
                // When brokerActivity is set it always wins, with destination 80; the client host
                // is used only when there is no broker host, with destination 94.
                if (brokerActivity != null) {
                    brokerActivity.navigateTo(80, bundle);
                } else {
                    ClientActivity clientActivity = transactionListFragment.clientActivity;
                    // With no broker host, clientActivity must be set, or checkNotNull throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(clientActivity);
                    clientActivity.navigateTo(94, bundle);
                }
        }
    }
}
