/*
 * Takes lots-dial steps for an EquityOrderForm and posts an IntegerStepper to its lots field, so
 * the change is applied on that view's thread.
 */
package app.broker.amount;

public final class DayChangeNotifier implements app.sound.CalcListener
{
    public final EquityOrderForm target;

    public DayChangeNotifier( final EquityOrderForm target )
    {
        this.target = target;
    }

    @Override
    public final void onStepChanged( final int selection )
    {
        target.lotsInput.post( new IntegerStepper( this, selection ) );
    }
}
