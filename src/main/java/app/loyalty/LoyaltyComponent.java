/*
 * Injection entry point that InjectableFragment casts its component to in order to fill
 * LoyaltyFragment's dependencies.
 */
package app.loyalty;

import com.pelnonor.viewers.loyalty.LoyaltyFragment;

public interface LoyaltyComponent {
    void injectLoyaltyFragment(LoyaltyFragment fragment);
}
