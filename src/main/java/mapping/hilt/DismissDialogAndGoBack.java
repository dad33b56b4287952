/*
 * Dialog callback that closes the given Dialog and then asks the held fragment to go back.
 */
package mapping.hilt;

import android.app.Dialog;

import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAndGoBack extends Lambda implements Function1 {
    public final ManageMerchantElleNoFragment fragment;

    public DismissDialogAndGoBack(ManageMerchantElleNoFragment manageMerchantElleNoFragment) {
        super(1);
        this.fragment = manageMerchantElleNoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        // Runs after dismiss, so the dialog is gone before the fragment handles back with argument
        // 1.
        this.fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }
}
