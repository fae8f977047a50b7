package app.broker.amount;

/**
 * Routes stepper callbacks to the rate field of a BrokerSipForm.
 */
public final class DoubleChangeNotifier implements app.sound.CalcListener
{
    public final BrokerSipForm target;

    public DoubleChangeNotifier( final BrokerSipForm target )
    {
        this.target = target;
    }

    @Override
    public final void onStepChanged( final int selection )
    {
        // View.post defers the step to the UI thread, so it runs after pending UI work.
        target.rateInput.post( new DoubleStepper( this, selection ) );
    }
}
