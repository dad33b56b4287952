package cardbalance.callbacks;

import android.app.Dialog;

import core.Unit;
import function.Function1;
import lambda.Lambda;

/**
 * Dismisses the web error dialog.
 */
public final class DismissWebErrorDialog extends Lambda implements Function1<Dialog, Unit>
{
	public static final DismissWebErrorDialog INSTANCE = new DismissWebErrorDialog();
	
	public DismissWebErrorDialog()
	{
		// The argument 1 is the arity passed to Lambda for the single Dialog parameter.
		super(1);
	}
	
	// from Function1<Dialog, Unit>
	
	public Unit invoke(Dialog dialog)
	{
		dialog.dismiss();
		
		return Unit.INSTANCE;
	}
}
