package app.broker.amount;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Serves two roles: handling activity results and handling the stepper. Each role casts target
 * differently.
 */
public final class ActivityResultDispatcher implements app.sound.CalcListener, ActivityResultCallback
{
    public final Object target;

    public ActivityResultDispatcher( final Object target )
    {
        this.target = target;
    }

    @Override
    public void onActivityResult( Object result )
    {
        final ActivityResult activityResult = (ActivityResult) result;
        // For results, target must be of this type, or the cast throws ClassCastException.
        final androidx.fragment.app.s0_2 fragmentManager = (androidx.fragment.app.t0_2) target;

        // The polled entry is consumed even if no fragment matches it. So every result uses up one
        // entry.
        final androidx.fragment.app.o0_2 launchedFragmentInfo = (androidx.fragment.app.o0_2) fragmentManager.F.pollLast( );

        // A null entry, or an id with no fragment, drops the result without notice.
        if ( launchedFragmentInfo != null )
        {
            final String who = launchedFragmentInfo.d;

            final androidx.fragment.app.Fragment launchedFragment = fragmentManager.c.c( who );

            if ( launchedFragment != null )
            {
                launchedFragment.S( launchedFragmentInfo.e, activityResult.getResultCode( ), activityResult.getData( ) );
            }
        }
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
