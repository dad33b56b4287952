package cardbalance.callbacks;

import android.app.Dialog;

import core.Unit;
import function.Function1;
import lambda.Lambda;

/**
 * Dismisses the PayU failure dialog.
 */
public final class DismissPayUFailureDialog extends Lambda implements Function1<Dialog, Unit>
{
	public static final DismissPayUFailureDialog INSTANCE = new DismissPayUFailureDialog();
	
	public DismissPayUFailureDialog()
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
