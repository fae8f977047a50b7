/*
 * Takes age-dial steps for a LotOrderForm and posts an AgeStepper to its age field, so the change
 * is applied later on that view's thread.
 */
package app.broker.amount;

public final class AgeChangeNotifier implements app.sound.CalcListener
{
    public final LotOrderForm target;

    public AgeChangeNotifier( final LotOrderForm target )
    {
        this.target = target;
    }

    @Override
    public final void onStepChanged( final int selection )
    {
        target.ageInput.post( new AgeStepper( this, selection ) );
    }
}
