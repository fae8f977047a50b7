/*
 * Applies one lump-sum dial step to a LotOrderForm after LumpSumChangeNotifier posts it. It moves
 * the lump sum by 10000 in the dial's direction and shows "0" for any result below 10000. It then
 * refreshes the touch handler and recalculates.
 */
package app.broker.amount;

public final class CountStepper implements Runnable
{
    public final LumpSumChangeNotifier owner;

    public final int newValue;

    public CountStepper( final LumpSumChangeNotifier owner, final int newValue )
    {
        this.owner = owner;

        this.newValue = newValue;
    }

    @Override
    public final void run( )
    {
        final LumpSumChangeNotifier owner = this.owner;

        // Commas are stripped, then parsed as an int. Text above Integer.MAX_VALUE throws
        // NumberFormatException. Empty text reads as 0.
        final String quantityText = owner.target.lumpSumInput.getText( ).toString( ).replaceAll( ",", "" );
        int quantity = quantityText.isEmpty( ) ? 0 : Integer.parseInt( quantityText );

        final LotOrderForm optionsOwner = owner.target;
        int difference = 0;
        // lumpSumStep is the last dial position. A repeat of it does nothing, and any other value
        // counts as one step up or down, whatever the size of the jump.
        if ( optionsOwner.lumpSumStep != newValue )
        {
            if ( newValue > optionsOwner.lumpSumStep )
            {
                difference = quantity + 10000;
            }
            else if ( newValue < optionsOwner.lumpSumStep )
            {
                difference = quantity - 10000;
            }

            optionsOwner.lumpSumStep = newValue;

            // Example: 15000 stepped down gives 5000, shown as "0". 0 stepped up gives 10000,
            // which passes through unchanged. There is no upper limit, and the new text carries no
            // commas.
            if ( difference < 10000 )
            {
                optionsOwner.lumpSumInput.setText( "0" );
            }
            else
            {
                optionsOwner.lumpSumInput.setText( difference + "" );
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
