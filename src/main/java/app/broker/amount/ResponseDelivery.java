/*
 * Serves two roles, chosen by constructor: stepping a LotOrderForm's quantity field, or wrapping a
 * Volley ExecutorDelivery built on a Handler. Each method casts target to the type its role needs.
 * postResponse works only on an instance made with the Handler constructor, and onStepChanged only
 * on one made with the LotOrderForm constructor.
 */
package app.broker.amount;

import android.os.Handler;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ExecutorDelivery;

public final class ResponseDelivery implements app.sound.CalcListener
{
    public final Object target;

    public ResponseDelivery( final LotOrderForm target )
    {
        this.target = target;
    }

    public ResponseDelivery( final Handler handler )
    {
        this.target = new ExecutorDelivery( handler );
    }

    public void postResponse( final Request request, final Response response, final Runnable runnable )
    {
        // The request is marked delivered and tagged before the response and runnable go to the
        // wrapped delivery.
        request.markDelivered( );

        request.addMarker( "post-response" );

        ( (ExecutorDelivery) target ).postResponse( request, response, runnable );
    }

    @Override
    public void onStepChanged( final int selection )
    {
        ( (LotOrderForm) target ).quantityInput.post( new ValueStepper( this, selection ) );
    }
}
