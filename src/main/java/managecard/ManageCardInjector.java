/*
 * Entry point the generated component exposes so ManageCardHiltFragment can inject a
 * ManageElleNoFragment.
 */
package managecard;

import com.pelnonor.viewers.cards.managecard.ManageElleNoFragment;

public interface ManageCardInjector {

  public void injectManageElleNoFragment(ManageElleNoFragment manageElleNoFragment);
}
