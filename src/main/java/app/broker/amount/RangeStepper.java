/*
 * Applies one years-dial step to a BrokerSipForm after ActivityResultDispatcher posts it; the
 * dispatcher's target must be that form. It moves the years field by one in the dial's direction
 * and keeps it within 1–99. It then refreshes the calculator helper and recalculates.
 */
package app.broker.amount;

public final class RangeStepper implements Runnable
{
    public final ActivityResultDispatcher owner;

    public final int newValue;

    public RangeStepper( final ActivityResultDispatcher owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final ActivityResultDispatcher owner = this.owner;

        // Non-integer text in the years field throws NumberFormatException here, before tapCount
        // changes.
        int date = IntTextUtils.parseIntText( ( (BrokerSipForm) owner.target ).yearsInput );

        final BrokerSipForm calculatorFragmentOwner = (BrokerSipForm) owner.target;
        int difference = 0;

        // tapCount holds the last dial position: it is compared with newValue and then replaced by
        // it. Only the direction of the difference matters, so any jump moves the field by one.
        if ( calculatorFragmentOwner.tapCount != newValue )
        {
            if ( newValue > calculatorFragmentOwner.tapCount )
            {
                difference = date + 1;
            }
            else if ( newValue < calculatorFragmentOwner.tapCount )
            {
                difference = date - 1;
            }

            calculatorFragmentOwner.tapCount = newValue;

            // Example: 99 stepped up gives 100, shown as "99". 1 stepped down gives 0, shown as
            // "1".
            if ( difference < 1 )
            {
                calculatorFragmentOwner.yearsInput.setText( "1" );
            }
            else if ( difference > 99 )
            {
                calculatorFragmentOwner.yearsInput.setText( "99" );
            }
            else
            {
                calculatorFragmentOwner.yearsInput.setText( difference + "" );
            }

            if ( ( (BrokerSipForm) owner.target ).brokerActivity != null )
            {
                ( (BrokerSipForm) owner.target ).calculatorHelper.update( ( (BrokerSipForm) owner.target ).brokerActivity );
                ( (BrokerSipForm) owner.target ).calculate( );
            }
            else
            {
                ( (BrokerSipForm) owner.target ).calculatorHelper.update( ( (BrokerSipForm) owner.target ).clientActivity );
                ( (BrokerSipForm) owner.target ).calculate( );
            }
        }
    }
}
