package app.broker.amount;

/**
 * Routes stepper callbacks to the delay field of a SipCalculatorFragment2.
 */
public final class DurationChangeNotifier implements app.sound.CalcListener
{
    public final SipCalculatorFragment2 target;

    public DurationChangeNotifier( final SipCalculatorFragment2 target )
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
