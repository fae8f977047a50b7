package app.broker.amount;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The years knob of BrokerSipForm. (Its other role, FragmentManager's own result delivery through
 * the library's private launched-fragment queue, is left out: the app registers no result here.)
 */
public final class ActivityResultDispatcher implements app.sound.CalcListener
{
    public final Object target;

    public ActivityResultDispatcher( final Object target )
    {
        this.target = target;
    }

    /**
     * For the stepper, target must be a BrokerSipForm.
     */
    @Override
    public void onStepChanged( final int selection )
    {
        ( (BrokerSipForm) target ).yearsInput.post( new RangeStepper( this, selection ) );
    }
}
