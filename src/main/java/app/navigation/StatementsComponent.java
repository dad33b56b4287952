/*
 * Injection entry point that supplies the dependencies of a StatementsFragment.
 */
package app.navigation;

import com.pelnonor.viewers.statements.StatementsFragment;

public interface StatementsComponent {
    void injectStatementsFragment(StatementsFragment fragment);

}
