/*
 * Kotlin one-argument callback without fields; invoke closes the supplied dialog and then returns
 * Unit, with no other effect.
 */
package cardbalance.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the response error dialog.
 */
public final class DismissResponseErrorDialog extends Lambda<Unit> implements Function1<Dialog, Unit>
{
	/**
	 * Stateless, so this instance can be shared among dialogs.
	 */
	public static final DismissResponseErrorDialog INSTANCE = new DismissResponseErrorDialog();
	
	public DismissResponseErrorDialog()
	{
		super(1);
	}
	
	// from Function1<Dialog, Unit>
	
	public Unit invoke(Dialog dialog)
	{
		dialog.dismiss();
		
		return Unit.INSTANCE;
	}
}
