/*
 * One dialog click listener type serving two cases chosen by kind. Kind 0 passes the click to
 * WebViewToPdfHelper with the owner as an Activity and the payload as a String. Any other kind
 * treats the owner as a PayU Bank and the payload as an SslErrorHandler, answering an SSL prompt.
 */
package app.webview.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewToPdfHelper;
import com.payu.custombrowser.Bank;

import java.util.Objects;

public final class BrowserDialogClickListener
  implements DialogInterface.OnClickListener
{
  public final Object owner;
  public final Object payload;
  public final int kind;

  public BrowserDialogClickListener(final Object owner, final Object payload, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int which) {
    switch (kind) {
    case 0: {
      WebViewToPdfHelper.dismissDialogAndChooseFile((Activity) owner, (String) payload, dialogInterface, which);
      break;
    }
    default:
      final com.payu.custombrowser.b bank = (Bank) owner;
      final SslErrorHandler sslErrorHandler = (SslErrorHandler) payload;
      final String version = Bank.Version;
      Objects.requireNonNull(bank);
      // -1 is DialogInterface.BUTTON_POSITIVE: it logs the confirmation and lets the handler
      // proceed. -2 is BUTTON_NEGATIVE: it logs, cancels and dismisses. Any other button does
      // nothing.
      if (which == -1) {
        bank.addEventAnalytics("user_input", "user_confirm_ssl_dialog");
        sslErrorHandler.proceed();
      } else if (which == -2) {
        bank.addEventAnalytics("user_input", "user_cancel_ssl_dialog");
        sslErrorHandler.cancel();
        dialogInterface.dismiss();
      }
      break;
    }
  }
}
