package in.juspay.hypernfc;

import android.app.Activity;

/**
 * Stand-in for the Juspay payment SDK (not served by Maven): its NFC card-reading screen, which
 * has no card to read on this host.
 */
public class NfcActivity extends Activity {
    public static void q(NfcActivity activity) {
    }
}
