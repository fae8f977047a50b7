package listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.broker.amount.EquityOrderForm;
import app.broker.amount.PercentStepper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Steps the child's age on an EquityOrderForm when its knob turns (PercentStepper). As the error
 * callback of a request whose screen handles its own failures (the account-type list of the add
 * bank screen, an order status check) it only logs the error.
 */
public final class schemeItemClickListener implements app.sound.CalcListener, Function1, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public schemeItemClickListener(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public schemeItemClickListener(Object target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public void onStepChanged(int step) {
        ((EquityOrderForm) target).firstInput.post(new PercentStepper(this, step));
    }

    @Override
    public Object invoke(Object error) {
        Timber.e((Throwable) error, "request failed");
        return Unit.INSTANCE;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Timber.e(error, "request failed");
    }
}
