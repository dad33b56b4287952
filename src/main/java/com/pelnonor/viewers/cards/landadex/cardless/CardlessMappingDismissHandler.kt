/*
 * Dismiss callback for a dialog: it reloads the cardless fragment's transactions only when the
 * referenced add-mapping response has status 1. It dismisses the dialog in every case.
 */
package com.pelnonor.viewers.cards.landadex.cardless

import android.app.Dialog
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse
import kotlin.jvm.internal.Ref

class CardlessMappingDismissHandler(
    val responseRef: Ref.ObjectRef<AddCardlessMappingResponse>,
    val fragment: CardlessTransactionFragment,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The response is read through the ref when the dialog is dismissed, so it sees whatever
        // value was stored after this handler was built.
        if (responseRef.element.status == 1) {
            fragment.loadTransactions()
        }
        dialog.dismiss()
    }
}
