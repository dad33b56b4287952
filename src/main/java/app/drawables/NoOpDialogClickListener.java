/*
 * Offers two shared dialog click listeners whose onClick only reads a static constant, for dialogs
 * where a click needs no action of its own.
 */
package app.drawables;

import android.content.DialogInterface;

import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.WebViewActivity;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener PAYOPTIONS_INSTANCE = new NoOpDialogClickListener(0);
    public static final NoOpDialogClickListener WEBVIEW_INSTANCE = new NoOpDialogClickListener(1);
    public final int kind;

    public NoOpDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 reads PayOptionsListViewActivity's constant, and any other kind, such as the 1 in
        // WEBVIEW_INSTANCE, reads WebViewActivity's. Neither branch changes any state.
        switch (this.kind) {
            case 0:
                int i = PayOptionsListViewActivity.DEFAULT_CODE;
                return;
            default:
                int j = WebViewActivity.DEFAULT_CODE;
                return;
        }
    }
}
