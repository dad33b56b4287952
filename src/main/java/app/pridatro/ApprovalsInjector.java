package app.pridatro;

import com.pelnonor.viewers.mo.pridatro.PridaTroFragment;

/**
 * Hilt entry point that injects PridaTroFragment; generatedComponent is cast to it.
 */
public interface ApprovalsInjector {
   void injectPridaTroFragment(PridaTroFragment fragment);
}
