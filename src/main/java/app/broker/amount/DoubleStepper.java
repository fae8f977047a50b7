/*
 * Applies one rate-dial step to a BrokerSipForm after DoubleChangeNotifier posts it. It moves the
 * rate by 1 in the dial's direction and keeps it within 1.0–100.0, then refreshes the calculator
 * helper and recalculates.
 */
package app.broker.amount;

public final class DoubleStepper implements Runnable
{
    public final DoubleChangeNotifier owner;

    public final int newValue;

    public DoubleStepper( final DoubleChangeNotifier owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final DoubleChangeNotifier owner = this.owner;

        double quantity = DoubleFields.readDouble( owner.target.rateInput );

        final BrokerSipForm calculatorFragmentOwner = owner.target;
        double difference = 0;
        // lastSelection is the last dial position. A repeat does nothing, and any other value
        // moves the rate by exactly 1, so going from 2 to 5 still adds only 1.
        if ( calculatorFragmentOwner.lastSelection != newValue )
        {
            if ( newValue > calculatorFragmentOwner.lastSelection )
            {
                difference = quantity + 1;
            }
            else if ( newValue < calculatorFragmentOwner.lastSelection )
            {
                difference = quantity - 1;
            }

            calculatorFragmentOwner.lastSelection = newValue;
            // Example: 0.5 stepped down gives -0.5, shown as "1.0". 99.5 stepped up gives 100.5,
            // shown as "100.0". 12.0 stepped up shows "13.0", as the double is written as text.
            if ( difference < 1 )
            {
                calculatorFragmentOwner.rateInput.setText( "1.0" );
            }
            else if ( difference > 100 )
            {
                calculatorFragmentOwner.rateInput.setText( "100.0" );
            }
            else
            {
                calculatorFragmentOwner.rateInput.setText( difference + "" );
            }

            // The helper gets the broker activity when one is set, otherwise the client activity;
            // calculate() follows in both branches.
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
