/*
 * Applies one dial step to an EquityOrderForm's second field after GestureChangeNotifier posts it.
 * It moves the field by one and keeps it within 15–25, then refreshes the touch handler and
 * recalculates. If the first field refuses the step, it shows an alert on the first field instead.
 * periodStep is saved in either case.
 */
package app.broker.amount;

public final class PeriodStepper implements Runnable
{
    public final GestureChangeNotifier owner;

    public final int newValue;

    public PeriodStepper( final GestureChangeNotifier owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final GestureChangeNotifier owner = this.owner;

        // The owner's target must be an EquityOrderForm. Either field holding non-integer text
        // throws NumberFormatException before periodStep changes.
        int quantity = IntTextUtils.parseIntText( ( (EquityOrderForm) owner.target ).secondInput );
        int age = IntTextUtils.parseIntText( ( (EquityOrderForm) owner.target ).firstInput );

        final EquityOrderForm equityFragmentOwner = (EquityOrderForm) owner.target;
        int difference = 0;
        if ( equityFragmentOwner.periodStep != newValue )
        {
            if ( newValue > equityFragmentOwner.periodStep )
            {
                difference = quantity + 1;
            }
            else if ( newValue < equityFragmentOwner.periodStep )
            {
                difference = quantity - 1;
            }

            equityFragmentOwner.periodStep = newValue;
            // The step is applied when the current or stepped value exceeds the first field.
            // Example with first field 20: second 20 stepped up gives 21, which exceeds 20 and is
            // applied. Stepped down it gives 19, and the alert is shown.
            if ( quantity > age || difference > age )
            {
                // Clamping comes after that check. With the first field at 30 and the second at
                // 31, a step down to 30 passes, since 31 exceeds 30, but is shown as "25".
                if ( difference < 15 )
                {
                    equityFragmentOwner.secondInput.setText( "15" );
                }
                else if ( difference > 25 )
                {
                    equityFragmentOwner.secondInput.setText( "25" );
                }
                else
                {
                    equityFragmentOwner.secondInput.setText( difference + "" );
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
            else
            {
                equityFragmentOwner.app.showAlert( equityFragmentOwner.firstInput, equityFragmentOwner.getResources().getString( R.string.calc_error_course_after_age ) );
            }
        }
    }
}
