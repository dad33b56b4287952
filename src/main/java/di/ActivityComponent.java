package di;

import com.pelnonor.viewers.unblockprelogin.UnblockPreLoginActivity;

/**
 * Generated entry point through which Hilt_UnblockPreLoginActivity injects UnblockPreLoginActivity.
 */
public interface ActivityComponent {
    void injectUnblockPreLoginActivity(UnblockPreLoginActivity unblockPreLoginActivity);
}
