package statementrequest.callbacks;

import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;

/**
 * Injects the dependencies of a StatementRequestFragment.
 */
public interface StatementRequestInjector {

  /**
   * Called once per fragment from InjectableFragment.inject.
   */
  void injectStatementRequestFragment(StatementRequestFragment fragment);
}
