/*
 * Stateless Kotlin (Dialog) -> Unit callback whose invoke closes whatever dialog it is handed and
 * returns Unit.
 */
package cardbalance.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the cancel dialog.
 */
public final class DismissCancelDialog extends Lambda<Unit> implements Function1<Dialog, Unit>
{
	public static final DismissCancelDialog INSTANCE = new DismissCancelDialog();
	
	public DismissCancelDialog()
	{
		// Arity 1 matches the single Dialog argument of Function1.
		super(1);
	}
	
	// from Function1<Dialog, Unit>
	
	public Unit invoke(Dialog dialog)
	{
		dialog.dismiss();
		
		return Unit.INSTANCE;
	}
}
