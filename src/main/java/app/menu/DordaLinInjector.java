package app.menu;

import com.pelnonor.viewers.mo.dordalin.DordaLinFragment;

/**
 * Component entry point that injects fields into DordaLinFragment.
 */
public interface DordaLinInjector {
    void injectDordaLinFragment(DordaLinFragment fragment);
}
