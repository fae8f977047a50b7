/*
 * A timer task that recalculates a BrokerSipForm on the UI thread. It hands the work to whichever
 * of the form's two activities is set.
 */
package app.broker.amount;

import java.util.TimerTask;

public final class LongPressTask extends TimerTask
{
    public final BrokerSipForm owner;

    public LongPressTask( final BrokerSipForm owner )
    {
        this.owner = owner;
    }

    @Override
    public final void run( )
    {
        // The broker activity wins when both are set; if both are null the run does nothing.
        if ( owner.brokerActivity != null )
        {
            owner.brokerActivity.runOnUiThread( new DeferredAction( 0, this ) );
        }
        else if ( owner.clientActivity != null )
        {
            owner.clientActivity.runOnUiThread( new ScreenRefresher( this ) );
        }
    }
}
