/*
 * Takes amount-dial steps for an EquityOrderForm and posts a SipAmountStepper to its amount field,
 * so the change is applied on that view's thread.
 */
package app.broker.amount;

public final class SipAmountChangeNotifier implements app.sound.CalcListener
{
    public final EquityOrderForm target;

    public SipAmountChangeNotifier( final EquityOrderForm target )
    {
        this.target = target;
    }

    @Override
    public final void onStepChanged( final int selection )
    {
        target.amountInput.post( new SipAmountStepper( this, selection ) );
    }
}
