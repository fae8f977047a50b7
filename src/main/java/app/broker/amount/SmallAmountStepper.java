/*
 * Applies one small-amount dial step to a LotOrderForm after AmountChangeNotifier posts it. It
 * moves the value by 1000 in the dial's direction and shows "0" for anything under 1000. It then
 * refreshes the touch handler and recalculates.
 */
package app.broker.amount;

public final class SmallAmountStepper implements Runnable
{
    public final AmountChangeNotifier owner;

    public final int newValue;

    public SmallAmountStepper( final AmountChangeNotifier owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final AmountChangeNotifier owner = this.owner;

        // Commas are stripped before parsing, so "12,000" reads as 12000. Empty text reads as 0.
        final String quantityText = owner.target.smallAmountInput.getText( ).toString( ).replaceAll( ",", "" );
        // Text with any other non-digit character makes Long.parseLong throw
        // NumberFormatException.
        long quantity = quantityText.isEmpty( ) ? 0 : Long.parseLong( quantityText );

        final LotOrderForm optionsOwner = owner.target;
        long difference = 0;

        // smallAmountStep holds the last dial position. Only the direction of a change matters,
        // and a repeat does nothing.
        if ( optionsOwner.smallAmountStep != newValue )
        {
            if ( newValue > optionsOwner.smallAmountStep )
            {
                difference = quantity + 1000;
            }
            else if ( newValue < optionsOwner.smallAmountStep )
            {
                difference = quantity - 1000;
            }
            optionsOwner.smallAmountStep = newValue;
            // Example: 1500 stepped down gives 500, shown as "0". From 0, a step up gives 1000,
            // kept as is. There is no upper limit.
            if ( difference < 1000 )
            {
                optionsOwner.smallAmountInput.setText( "0" );
            }

            else
            {
                optionsOwner.smallAmountInput.setText( difference + "" );
            }

            if ( optionsOwner.brokerActivity != null )
            {
                optionsOwner.touchHandler.update( optionsOwner.brokerActivity );
            }
            else
            {
                optionsOwner.touchHandler.update( optionsOwner.clientActivity );
            }
            owner.target.calculate( );
        }

    }
}
