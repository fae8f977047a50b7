/*
 * Applies one dial step to an EquityOrderForm's first field, reached through a listener whose
 * target must be that form. It moves the field by one and shows "0" below 1, then refreshes the
 * touch handler and recalculates. If the second field refuses the step, it shows an alert on the
 * first field instead. currentStep is saved either way.
 */
package app.broker.amount;

import listeners.schemeItemClickListener;

public final class PercentStepper implements Runnable
{
    public final schemeItemClickListener owner;

    public final int newValue;

    public PercentStepper( final schemeItemClickListener owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final schemeItemClickListener owner = this.owner;

        // Both fields must hold integer text, otherwise NumberFormatException is thrown before
        // currentStep changes.
        int year = IntTextUtils.parseIntText( ( (EquityOrderForm) owner.target ).firstInput );
        int minYear = IntTextUtils.parseIntText( ( (EquityOrderForm) owner.target ).secondInput );

        final EquityOrderForm equityFragmentOwner = (EquityOrderForm) owner.target;
        int difference = 0;

        if ( equityFragmentOwner.currentStep != newValue )
        {
            if ( newValue > equityFragmentOwner.currentStep )
            {
                difference = year + 1;
            }
            else if ( newValue < equityFragmentOwner.currentStep )
            {
                difference = year - 1;
            }

            equityFragmentOwner.currentStep = newValue;

            // The step is applied when the current or stepped value is below the second field.
            // Example with the second field at 20: first 20 stepped down gives 19, which is below
            // 20 and is applied. Stepped up it gives 21; as 20 is not below 20 either, the alert
            // appears.
            if ( year < minYear || difference < minYear )
            {
                if ( difference < 1 )
                {
                    equityFragmentOwner.firstInput.setText( "0" );
                }
                else
                {
                    equityFragmentOwner.firstInput.setText( difference + "" );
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
                equityFragmentOwner.app.showAlert( equityFragmentOwner.firstInput, equityFragmentOwner.getResources().getString( R.string.calc_error_age_before_course ) );
            }
        }
    }
}
