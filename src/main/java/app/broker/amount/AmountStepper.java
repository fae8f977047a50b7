/*
 * Applies one dial step to a LotOrderForm's amount field, reached through a FetchRetryPolicy owner
 * whose target must be that form. It moves the amount by 10000 in the dial's direction and raises
 * anything under 100000 to 100000. It then refreshes the touch handler and recalculates.
 */
package app.broker.amount;

public final class AmountStepper implements Runnable
{
    public final FetchRetryPolicy owner;

    public final int newValue;

    public AmountStepper( final FetchRetryPolicy owner, final int newValue )
    {
        this.owner = owner;
        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final FetchRetryPolicy owner = this.owner;

        // Commas are stripped first, so "1,50,000" parses as 150000. The value is read as a long.
        // A field that cannot be parsed, such as an empty one, counts as 0.
        long amount;
        try
        {
            amount = Long.parseLong( ( (LotOrderForm) owner.target ).amountInput.getText( ).toString( ).replaceAll( ",", "" ).toString( ) );
        }
        catch ( NumberFormatException e )
        {
            amount = 0;
        }

        final LotOrderForm lotOrderFormOwner = (LotOrderForm) owner.target;
        long difference = 0;
        // Only the direction of the dial move counts, so a jump of several positions still moves
        // the amount by 10000. An unchanged position leaves the field and amountStep untouched.
        if ( lotOrderFormOwner.amountStep != newValue )
        {
            if ( newValue > lotOrderFormOwner.amountStep )
            {
                difference = amount + 10000;
            }

            else if ( newValue < lotOrderFormOwner.amountStep )
            {
                difference = amount - 10000;
            }

            lotOrderFormOwner.amountStep = newValue;
            // No upper limit applies. Example: 105000 stepped down gives 95000, shown as "100000".
            // An unparsable field counts as 0, so stepping up gives 10000 and also shows "100000".
            if ( difference < 100000 )
            {
                lotOrderFormOwner.amountInput.setText( "100000" );
            }
            else
            {
                lotOrderFormOwner.amountInput.setText( difference + "" );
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
