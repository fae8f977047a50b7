/*
 * Takes lump-sum dial steps for a LotOrderForm and posts a CountStepper to its lump-sum field, so
 * the change is applied on that view's thread.
 */
package app.broker.amount;

public final class LumpSumChangeNotifier implements app.sound.CalcListener
{
    public final LotOrderForm target;

    public LumpSumChangeNotifier( final LotOrderForm target )
    {
        this.target = target;
    }

    @Override
    public final void onStepChanged( final int selection )
    {
        target.lumpSumInput.post( new CountStepper( this, selection ) );
    }
}
