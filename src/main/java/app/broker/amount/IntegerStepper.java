/*
 * Applies one lots-dial step to an EquityOrderForm after DayChangeNotifier posts it. It moves the
 * lots field by one in the dial's direction and keeps it within 1–20, then refreshes the touch
 * handler and recalculates.
 */
package app.broker.amount;

public final class IntegerStepper implements Runnable
{
    public final DayChangeNotifier owner;

    public final int newValue;

    public IntegerStepper( final DayChangeNotifier owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final DayChangeNotifier owner = this.owner;

        // Non-integer text in the lots field throws NumberFormatException here, before lotsStep
        // changes.
        int quantity = IntTextUtils.parseIntText( owner.target.lotsInput );
        final EquityOrderForm optionsOwner = owner.target;
        int difference = 0;
        // lotsStep holds the last dial position. Only the direction of a change matters, so a jump
        // from 2 to 6 still adds one.
        if ( optionsOwner.lotsStep != newValue )
        {
            if ( newValue > optionsOwner.lotsStep )
            {
                difference = quantity + 1;
            }
            else if ( newValue < optionsOwner.lotsStep )
            {
                difference = quantity - 1;
            }

            optionsOwner.lotsStep = newValue;
            // Example: 20 stepped up becomes 21 and is shown as "20". 1 stepped down becomes 0 and
            // is shown as "1".
            if ( difference < 1 )
            {
                optionsOwner.lotsInput.setText( "1" );
            }
            else if ( difference > 20 )
            {
                optionsOwner.lotsInput.setText( "20" );
            }
            else
            {
                optionsOwner.lotsInput.setText( difference + "" );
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
