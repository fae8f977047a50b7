/*
 * Applies one dial step to a LotOrderForm's percent field, reached through a RateStepperSource
 * whose target must be that form. It moves the value by 1 in the dial's direction and keeps it
 * within 1.0–100.0. It then refreshes the touch handler and recalculates.
 */
package app.broker.amount;

import app.orders.RateStepperSource;

public final class RateStepper implements Runnable
{
    public final RateStepperSource owner;

    public final int newValue;

    public RateStepper( final RateStepperSource owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final RateStepperSource owner = this.owner;

        double quantity = DoubleFields.readDouble( ( (LotOrderForm) owner.target ).percentInput );

        final LotOrderForm optionsOwner = (LotOrderForm) owner.target;
        double difference = 0;
        // lastStep is this dial's own stored position. An equal value is ignored, and any other
        // moves the field by exactly 1.
        if ( optionsOwner.lastStep != newValue )
        {
            if ( newValue > optionsOwner.lastStep )
            {
                difference = quantity + 1;
            }
            else if ( newValue < optionsOwner.lastStep )
            {
                difference = quantity - 1;
            }
            optionsOwner.lastStep = newValue;
            // Example: 99.5 stepped up gives 100.5, shown as "100.0". 1.0 stepped down gives 0.0,
            // shown as "1.0". 40.0 stepped up shows "41.0".
            if ( difference < 1.0 )
            {
                optionsOwner.percentInput.setText( "1.0" );
            }
            else if ( difference > 100.0 )
            {
                optionsOwner.percentInput.setText( "100.0" );
            }
            else
            {
                optionsOwner.percentInput.setText( difference + "" );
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
