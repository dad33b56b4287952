/*
 * Kotlin one-argument dialog callback that first dismisses the given dialog and then calls the
 * fragment's onBackPressed with 1, returning Unit.
 */
package cardbalance.callbacks;

import android.app.Dialog;

import com.pelnonor.viewers.cardbalance.CardBalanceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressAndDismissAction extends Lambda<Unit> implements Function1<Dialog, Unit>
{
	public final CardBalanceFragment fragment;
	
	public BackPressAndDismissAction(CardBalanceFragment fragment)
	{
		// The argument is the arity, matching Function1's single Dialog parameter.
		super(1);
		this.fragment = fragment;
	}
	
	// from Function1<Dialog, Unit>
	
	public Unit invoke(Dialog dialog)
	{
		dialog.dismiss();
		fragment.onBackPressed(1);
		
		return Unit.INSTANCE;
	}
}
