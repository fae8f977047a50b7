package app.broker.amount;

import android.os.Handler;

/**
 * What target holds depends on the constructor.
 */
public final class ResponseDelivery implements app.sound.CalcListener
{
    public final Object target;

    public ResponseDelivery( final LotOrderForm target )
    {
        this.target = target;
    }

    public ResponseDelivery( final Handler handler )
    {
        this.target = new v2.g_2( handler );
    }

    /**
     * Casts target to the type built from the Handler, so it only works on an instance made with
     * that constructor.
     */
    public void postResponse( final v2.r_2 request, final v2.v_2 response, final v2.c_2 runnable )
    {
        request.markDelivered( );

        request.addMarker( "post-response" );

        ( (v2.g_2) target ).execute( new v2.h_2( request, response, runnable ) );
    }

    /**
     * Needs an instance made with a LotOrderForm, or the cast throws.
     */
    @Override
    public void onStepChanged( final int selection )
    {
        ( (LotOrderForm) target ).quantityInput.post( new ValueStepper( this, selection ) );
    }
}
