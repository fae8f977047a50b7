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
                // Other kinds ran a copy of appcompat's ForwardingListener long-press code, whose
                // members are private to the library; nothing here calls it.
                break;
        }
    }
}
