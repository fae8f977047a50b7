package debug.ui;

import android.content.DialogInterface;

import lorvabex.common.debugmode.DebugActivity;

/**
 * A listener that does nothing when a dialog button is clicked.
 *
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener
{

	/**
	 * Standard dialog buttons dismiss the dialog on their own, so nothing else has to happen here.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		int i = DebugActivity.DEFAULT_INT;
	}
}
