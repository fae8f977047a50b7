/*
 * Posts a PeriodStepper to an EquityOrderForm's second input for each dial step. onStepChanged
 * casts target to EquityOrderForm.
 */
package app.broker.amount;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureChangeNotifier implements app.sound.CalcListener
{
    public final Object target;

    public GestureChangeNotifier( final Object target )
    {
        this.target = target;
    }

    /**
     * This constructor makes target a GestureDetector, so onStepChanged needs an instance built
     * with the other constructor.
     */
    public GestureChangeNotifier( final Context context, final GestureDetector.OnGestureListener listener )
    {
        this.target = new GestureDetector( context, listener, null );
    }

    @Override
    public void onStepChanged( final int selection )
    {
        ( (EquityOrderForm) target ).secondInput.post( new PeriodStepper( this, selection ) );
    }
}
