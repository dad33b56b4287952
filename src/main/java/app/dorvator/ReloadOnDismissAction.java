/*
 * Dismiss action for the delete-success dialog. It reloads the fragment's mappings, choosing
 * between two load calls by whether the home view model's secret key is empty, and then dismisses
 * the dialog.
 */
package app.dorvator;

import android.text.TextUtils;
import android.app.Dialog;

import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingFragment;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReloadOnDismissAction extends Lambda implements Function1 {
    public final ViewMappingFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // TextUtils.isEmpty treats null and "" alike, so a missing key also takes the
        // customer-specific path, using the fragment's customerId, which may itself be null.
        if (TextUtils.isEmpty(this.fragment.homeViewModel.getValue().getSecretKey())) {
            final ViewMappingFragment viewMappingFragment = this.fragment;
            String customerId = viewMappingFragment.customerId;
            viewMappingFragment.loadMappingsFor(customerId == null ? null : customerId);
        } else {
            this.fragment.loadMappings();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public ReloadOnDismissAction(ViewMappingFragment viewMappingFragment) {
        super(1);
        this.fragment = viewMappingFragment;
    }
}
