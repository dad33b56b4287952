package runnables;

import com.zenrovex.indiasdk.PayDetailsFragment;
import com.zenrovex.indiasdk.WebViewActivity;

/**
 * Once the payment's web view reached the merchant's redirect page, the page's HTML (the bank's
 * response as a table) is handed to the page's HTMLOUT bridge, whose processHTML reads it: kind 6
 * for the web view screen, 7 for the pay detail screen's inline web view.
 */
public final class ActivityRunnable implements Runnable {
    static final String READ_PAGE = "javascript:window.HTMLOUT.processHTML(document.documentElement.outerHTML);";

    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((WebViewActivity) target).webView.loadUrl(READ_PAGE);
        } else if (kind == 7) {
            ((PayDetailsFragment) target).webView.loadUrl(READ_PAGE);
        }
    }
}
