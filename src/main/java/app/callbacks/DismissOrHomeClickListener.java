package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;

/**
 * Arm 0 dismisses a dialog (close button).
 * Any other arm navigates home: non-brokers go to ClientActivity; brokers go to ClientActivity
 * when the transaction route is "clientHome", otherwise the route is cleared and BrokerActivity
 * is opened. The activity is finished afterwards.
 */
public final class DismissOrHomeClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public DismissOrHomeClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ((Dialog) target).dismiss();
                break;
            default:
                // Every other arm needs target to be an OrderStatusActivity.
                OrderStatusActivity self = (OrderStatusActivity) target;
                // The user type must equal "broker" exactly. A null type counts as non-broker.
                boolean isBroker = "broker".equals(self.sessionManager.getUserType());
                Intent back = new Intent(self, ClientActivity.class);
                back.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent brokerBack = new Intent(self, BrokerActivity.class);
                // CLEAR_TASK with NEW_TASK empties the whole task before BrokerActivity starts.
                // The ClientActivity intent only clears activities above an existing instance.
                brokerBack.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (isBroker) {
                    // Any route other than exactly "clientHome", including an empty one, sends
                    // brokers to BrokerActivity. The route is read from the activity's field but
                    // cleared in the session.
                    if (self.transactionRoute.length() <= 0 || !self.transactionRoute.equals("clientHome")) {
                        self.sessionManager.setTransactionRoute("");
                        self.startActivity(brokerBack);
                    } else {
                        self.startActivity(back);
                    }
                } else {
                    self.startActivity(back);
                }
                // Runs after either start, so this activity always closes in these arms.
                self.finish();
                break;
        }
    }
}
