package norvatro;

import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.fragment.NorvaTroRequestFragment;

/**
 * Injection entry point that NorvaTroHiltFragment casts its generated component to.
 */
public interface NorvaTroInjector {
    void injectNorvaTroRequestFragment(NorvaTroRequestFragment fragment);
}
