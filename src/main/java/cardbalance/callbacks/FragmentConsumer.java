package cardbalance.callbacks;

import com.pelnonor.viewers.cardbalance.CardBalanceFragment;

/**
 * Consumes the <tt>CardBalanceFragment</tt> instance.
 */
public interface FragmentConsumer
{
	/**
	 * Consumes the given fragment instance.
	 *
	 * @param fragment Instance of fragment.
	 */
	void injectCardBalanceFragment(CardBalanceFragment fragment);
}
