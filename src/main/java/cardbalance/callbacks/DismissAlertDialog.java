/*
 * Kotlin one-argument dialog callback whose invoke only dismisses the dialog passed in and returns
 * Unit.
 */
package cardbalance.callbacks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAlertDialog extends Lambda<Unit> implements Function1<Dialog, Unit>
{
	/**
	 * It has no fields, so this shared instance can serve any dialog.
	 */
	public static final DismissAlertDialog INSTANCE = new DismissAlertDialog();
	
	public DismissAlertDialog()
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
