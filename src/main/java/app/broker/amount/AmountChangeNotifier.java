/*
 * Takes amount-dial steps for a LotOrderForm and posts a SmallAmountStepper to its small-amount
 * field, so the change is applied on that view's thread.
 */
package app.broker.amount;

public final class AmountChangeNotifier implements app.sound.CalcListener
{
    public final LotOrderForm target;

    public AmountChangeNotifier( final LotOrderForm target )
    {
        this.target = target;
    }

    @Override
    public final void onStepChanged( final int selection )
    {
        target.smallAmountInput.post( new SmallAmountStepper( this, selection ) );
    }
}
