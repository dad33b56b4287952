/*
 * Dialog callback that dismisses the given Dialog and then calls onBackPressed(1) on the held
 * fragment, the same steps as DismissDialogAndGoBack.
 */
package mapping.hilt;

import android.app.Dialog;

import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAndRefresh extends Lambda implements Function1 {
    public final ManageMerchantElleNoFragment fragment;

    public DismissDialogAndRefresh(ManageMerchantElleNoFragment manageMerchantElleNoFragment) {
        super(1);
        this.fragment = manageMerchantElleNoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        this.fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }
}
