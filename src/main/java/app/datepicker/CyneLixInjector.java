package app.datepicker;

import com.pelnonor.viewers.mo.pridatro.cynelix.fragment.CyneLixFragment;

/**
 * Entry point the generated component uses to fill CyneLixFragment's injected fields.
 */
public interface CyneLixInjector {
    void injectCyneLixFragment(CyneLixFragment fragment);
}
