/*
 * Applies one age-dial step to a LotOrderForm after AgeChangeNotifier posts it. It moves the age
 * field by one in the dial's direction and keeps it within 18–35, then refreshes the touch handler
 * and recalculates. If the quantity field refuses the step, it shows an alert instead. The dial
 * position is saved in either case.
 */
package app.broker.amount;

public final class AgeStepper implements Runnable
{
    public final AgeChangeNotifier owner;

    public final int newValue;

    public AgeStepper( final AgeChangeNotifier owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final AgeChangeNotifier owner = this.owner;

        // Here quantity holds the age field's value and age holds the quantity field's value.
        // Either parse throws NumberFormatException on empty or non-numeric text.
        int quantity = IntTextUtils.parseIntText( owner.target.ageInput );
        int age = IntTextUtils.parseIntText( ( (LotOrderForm) owner.target ).quantityInput );

        final LotOrderForm optionsOwner = owner.target;
        int difference = 0;
        if ( optionsOwner.ageStep != newValue )
        {
            if ( newValue > optionsOwner.ageStep )
            {
                difference = quantity + 1;
            }
            else if ( newValue < optionsOwner.ageStep )
            {
                difference = quantity - 1;
            }

            optionsOwner.ageStep = newValue;

            // The step goes ahead when the current age value or the stepped one is above the
            // quantity value. Example with quantity 30: age 30 stepped up gives 31, which is above
            // 30 and is applied. Stepped down it gives 29; as 30 is not above 30 either, the alert
            // is shown.
            if ( quantity > age || difference > age )
            {
                // Example with quantity field 10: age 35 stepped up gives 36 and shows "35". Age
                // 18 stepped down gives 17 and shows "18".
                if ( difference < 18 )
                {
                    optionsOwner.ageInput.setText( "18" );
                }
                else if ( difference > 35 )
                {
                    optionsOwner.ageInput.setText( "35" );
                }
                else
                {
                    optionsOwner.ageInput.setText( difference + "" );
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
            else
            {
                optionsOwner.app.showAlert( optionsOwner.quantityInput, optionsOwner.getResources().getString( R.string.calc_error_goal_after_age ) );
            }
        }
    }
}
