/*
 * Applies one quantity-dial step to a LotOrderForm after ResponseDelivery posts it. It moves the
 * quantity field by one, then refreshes the touch handler and recalculates. If the age field
 * refuses the step, it shows an alert instead. quantityStep is saved in either case.
 */
package app.broker.amount;

public final class ValueStepper implements Runnable
{
    public final ResponseDelivery owner;

    public final int newValue;

    public ValueStepper( final ResponseDelivery owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final ResponseDelivery owner = this.owner;

        // Both fields must hold integer text, or NumberFormatException is thrown before
        // quantityStep changes.
        int quantity = IntTextUtils.parseIntText( ( (LotOrderForm) owner.target ).quantityInput );
        int age = IntTextUtils.parseIntText( ( (LotOrderForm) owner.target ).ageInput );

        final LotOrderForm optionsOwner = (LotOrderForm) owner.target;
        int difference = 0;

        if ( optionsOwner.quantityStep != newValue )
        {
            if ( newValue > optionsOwner.quantityStep )
            {
                difference = quantity + 1;
            }
            else if ( newValue < optionsOwner.quantityStep )
            {
                difference = quantity - 1;
            }

            optionsOwner.quantityStep = newValue;

            // The step is applied when the current or stepped quantity is below the age. Example
            // with age 30: quantity 30 stepped down gives 29, which is below 30 and is applied.
            // Stepped up it gives 31, and the alert appears.
            if ( quantity < age || difference < age )
            {
                // Any result under 2 is shown as "1", so stepping down to 1 or to 0 both leave
                // "1".
                if ( difference < 2 )
                {
                    optionsOwner.quantityInput.setText( "1" );
                }
                else
                {
                    optionsOwner.quantityInput.setText( difference + "" );
                }

                if ( optionsOwner.brokerActivity != null )
                {
                    optionsOwner.touchHandler.update( optionsOwner.brokerActivity );
                }
                else
                {
                    optionsOwner.touchHandler.update( optionsOwner.clientActivity );
                }

                optionsOwner.calculate( );
            }
            else
            {
                // The quantity may not reach the value of the age field
                optionsOwner.app.showAlert( optionsOwner.quantityInput, optionsOwner.getResources().getString( R.string.calc_error_age_before_goal ) );
            }
        }
    }
}
