/*
 * Dialog click listener that passes the click, its dialog and the string arguments to a static
 * onOptionSelected handler. Kind 0 goes to WebViewInvoiceFragment, and any other kind goes to
 * WebViewVoucherFragment.
 */
package app.webview.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewInvoiceFragment;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewVoucherFragment;

public final class DocumentClickListener
  implements DialogInterface.OnClickListener
{
  public final Object target;
  public final String[] args;
  public final int kind;

  public DocumentClickListener(Fragment fragment, String[] args, int kind) {
    this.kind = kind;
    this.target = fragment;
    this.args = args;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // The target is cast only when a click arrives, so kind must match the fragment passed in, or
    // the cast throws ClassCastException.
    switch (kind) {
    case 0: {
      WebViewInvoiceFragment.onOptionSelected(((WebViewInvoiceFragment) this.target), this.args, dialogInterface, which);
      break;
    }
    default:
      WebViewVoucherFragment.onOptionSelected((WebViewVoucherFragment) this.target,
          this.args,
          dialogInterface,
          which);
      break;
    }
  }
}
