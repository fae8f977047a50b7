/*
 * Applies one amount-dial step to an EquityOrderForm after SipAmountChangeNotifier posts it. It
 * moves the amount by 10000 in the dial's direction and raises anything under 10000 to 10000. It
 * then refreshes the touch handler and recalculates.
 */
package app.broker.amount;

public final class SipAmountStepper implements Runnable
{
    public final SipAmountChangeNotifier owner;

    public final int newValue;

    public SipAmountStepper( final SipAmountChangeNotifier owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final SipAmountChangeNotifier owner = this.owner;

        // Commas are removed before parsing, so "25,000" reads as 25000; empty text throws
        // NumberFormatException.
        long quantity = ViewUtils.parseLongText( owner.target.amountInput, ",", "" );

        final EquityOrderForm optionsOwner = owner.target;
        long difference = 0;
        if ( optionsOwner.amountStep != newValue )
        {
            if ( newValue > optionsOwner.amountStep )
            {
                difference = quantity + 10000;
            }
            else if ( newValue < optionsOwner.amountStep )
            {
                difference = quantity - 10000;
            }

            optionsOwner.amountStep = newValue;
            // Example: 15000 stepped down gives 5000, shown as "10000". No upper limit applies,
            // and the new text has no commas.
            if ( difference < 10000 )
            {
                optionsOwner.amountInput.setText( "10000" );
            }
            else
            {
                optionsOwner.amountInput.setText( difference + "" );
            }

            if ( ( (EquityOrderForm) owner.target ).brokerActivity != null )
            {
                ( (EquityOrderForm) owner.target ).touchHandler.update( ( (EquityOrderForm) owner.target ).brokerActivity );
            }
            else
            {
                ( (EquityOrderForm) owner.target ).touchHandler.update( ( (EquityOrderForm) owner.target ).clientActivity );
            }

            ( (EquityOrderForm) owner.target ).calculate( );

        }
    }
}
