package app.broker.amount;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * One Runnable class whose kind selects both the action and the type target must have.
 */
public final class DeferredAction implements Runnable
{
    public final int kind;

    public final Object target;

    public DeferredAction( final int kind, final Object target )
    {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final void run( )
    {
        switch ( kind )
        {
            // Kind 0 expects a LongPressTask and recomputes its owner.
            case 0:
                ( (LongPressTask) target ).owner.calculate( );
                break;

            default:
                ( (o.M0_2) target ).a( );

                final View view = ( (o.M0_2) target ).g;

                if ( view.isEnabled( ) && !view.isLongClickable( ) && ( (o.M0_2) target ).c( ) )
                {
                    // Stops ancestors from intercepting the rest of this gesture.
                    view.getParent( ).requestDisallowInterceptTouchEvent( true );

                    long now = SystemClock.uptimeMillis( );

                    // A synthetic ACTION_CANCEL ends the view's own press handling. The event is
                    // recycled because obtain takes it from a pool.
                    MotionEvent cancelEvent = MotionEvent.obtain( now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0 );

                    view.onTouchEvent( cancelEvent );

                    cancelEvent.recycle( );

                    ( (o.M0_2) target ).j = true;
                }
        }
    }
}
