/*
 * Runs on the client activity's UI thread for LongPressTask and recalculates that task's
 * BrokerSipForm.
 */
package app.broker.amount;

public final class ScreenRefresher implements Runnable
{
    public final LongPressTask owner;

    public ScreenRefresher( final LongPressTask owner )
    {
        this.owner = owner;
    }

    @Override
    public final void run( )
    {
        owner.owner.calculate( );
    }
}
