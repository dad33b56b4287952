/*
 * Injection entry point that BaseInjectableFragment casts its component to, to inject a
 * DownloadRequestFragment.
 */
package downloadrequest;

import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;

public interface DownloadRequestFragmentInjector {
    void injectDownloadRequestFragment(DownloadRequestFragment downloadRequestFragment);
}
