/*
 * Applies one delay-dial step to a BrokerSipForm after DurationChangeNotifier posts it. It moves
 * the delay by one in the dial's direction and keeps it within 1–120, then refreshes the
 * calculator helper and recalculates.
 */
package app.broker.amount;

public final class DurationStepper implements Runnable
{
    public final DurationChangeNotifier owner;

    public final int newValue;

    public DurationStepper( final DurationChangeNotifier owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final DurationChangeNotifier owner = this.owner;

        // Empty or non-numeric text in the delay field throws NumberFormatException here, before
        // delayStep changes.
        int quantity = IntTextUtils.parseIntText( owner.target.delayInput );
        final BrokerSipForm calculatorFragmentOwner = owner.target;
        int difference = 0;
        // delayStep holds the last dial position. An equal value is ignored, and any larger or
        // smaller one moves the field by exactly one.
        if ( calculatorFragmentOwner.delayStep != newValue )
        {
            if ( newValue > calculatorFragmentOwner.delayStep )
            {
                difference = quantity + 1;
            }
            else if ( newValue < calculatorFragmentOwner.delayStep )
            {
                difference = quantity - 1;
            }

            calculatorFragmentOwner.delayStep = newValue;

            // Example: 120 stepped up gives 121 and shows "120". 1 stepped down gives 0 and shows
            // "1".
            if ( difference < 1 )
            {
                calculatorFragmentOwner.delayInput.setText( "1" );
            }
            else if ( difference > 120 )
            {
                calculatorFragmentOwner.delayInput.setText( "120" );
            }
            else
            {
                calculatorFragmentOwner.delayInput.setText( difference + "" );
            }

            // The broker activity takes precedence over the client activity when updating the
            // helper.
            if ( calculatorFragmentOwner.brokerActivity != null )
            {
                calculatorFragmentOwner.calculatorHelper.update( calculatorFragmentOwner.brokerActivity );
                owner.target.calculate( );
            }
            else
            {
                calculatorFragmentOwner.calculatorHelper.update( calculatorFragmentOwner.clientActivity );
                owner.target.calculate( );
            }
        }
    }
}
