/*
 * Applies one dial step to a LotOrderForm's rate field, reached through a RateStepperSource2 whose
 * target must be that form. It moves the rate by 1 in the dial's direction and keeps it within
 * 1.0–30.0. It then refreshes the touch handler and recalculates.
 */
package app.broker.amount;

import app.orders.RateStepperSource2;

public final class RateChangeNotifier implements Runnable
{
    public final RateStepperSource2 owner;

    public final int newValue;

    public RateChangeNotifier( final RateStepperSource2 owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final RateStepperSource2 owner = this.owner;

        double quantity = DoubleFields.readDouble( ( (LotOrderForm) owner.target ).rateInput );

        final LotOrderForm optionsOwner = (LotOrderForm) owner.target;
        double difference = 0;
        // The rate dial keeps its own position, apart from RateStepper's lastStep.
        if ( optionsOwner.lastRateStep != newValue )
        {
            // Any change in position moves the rate by exactly 1, whatever the size of the jump; a
            // repeated position leaves everything as it was.
            if ( newValue > optionsOwner.lastRateStep )
            {
                difference = quantity + 1;
            }
            else if ( newValue < optionsOwner.lastRateStep )
            {
                difference = quantity - 1;
            }
            optionsOwner.lastRateStep = newValue;
            // Example: 29.5 stepped up gives 30.5, shown as "30.0". 0.5 stepped down gives -0.5,
            // shown as "1.0". 12.0 stepped up shows "13.0", since the double is written as text.
            if ( difference < 1.0 )
            {
                optionsOwner.rateInput.setText( "1.0" );
            }
            else if ( difference > 30.0 )
            {
                optionsOwner.rateInput.setText( "30.0" );
            }
            else
            {
                optionsOwner.rateInput.setText( difference + "" );
            }

            if ( ( (LotOrderForm) owner.target ).brokerActivity != null )
            {
                ( (LotOrderForm) owner.target ).touchHandler.update( ( (LotOrderForm) owner.target ).brokerActivity );
            }
            else
            {
                ( (LotOrderForm) owner.target ).touchHandler.update( ( (LotOrderForm) owner.target ).clientActivity );
            }

            ( (LotOrderForm) owner.target ).calculate( );
        }
    }
}
