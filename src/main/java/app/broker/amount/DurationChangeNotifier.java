package app.broker.amount;

/**
 * Routes stepper callbacks to the delay field of a BrokerSipForm.
 */
public final class DurationChangeNotifier implements app.sound.CalcListener
{
    public final BrokerSipForm target;

    public DurationChangeNotifier( final BrokerSipForm target )
    {
        this.target = target;
    }

    @Override
    public final void onStepChanged( final int selection )
    {
        // View.post defers the step to the UI thread.
        target.delayInput.post( new DurationStepper( this, selection ) );
    }
}
