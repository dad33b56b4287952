/*
 * Kotlin one-argument dialog callback that calls the fragment's onBackPressed with 1 while the
 * dialog is still showing, then dismisses it.
 */
package cardbalance.callbacks;

import android.app.Dialog;

import com.pelnonor.viewers.cardbalance.CardBalanceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAndBackPressAction extends Lambda<Unit> implements Function1<Dialog, Unit>
{
	public final CardBalanceFragment fragment;
	
	public DismissAndBackPressAction(CardBalanceFragment fragment)
	{
		super(1);
		this.fragment = fragment;
	}
	
	// from Function1<Dialog, Unit>
	
	public Unit invoke(Dialog dialog)
	{
		// The back press runs before dismissal, which is the reverse of BackPressAndDismissAction.
		fragment.onBackPressed(1);
		dialog.dismiss();
		
		return Unit.INSTANCE;
	}
}
