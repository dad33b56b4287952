/*
 * Handles a tap on a saved card row, using the adapter's paymentModes at the position captured
 * when the row was bound. Each tap first passes a label to b_2.a.j; a Sodexo card whose
 * fetchedStatus is not 1 then shows a spinner and asks for its balance, and every other tap hands
 * the row's type and first option to the view model's showBottomSheetFor.
 */
package dravevio

import android.view.View
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.b_2
import resources.StringIds

class SavedCardClickListener (
    private val adapter: SavedCardsAdapter,
    private val position: Int,
    private val holder: SavedCardsAdapter.CardViewHolder
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if(adapter.paymentModes[position].type == PaymentType.SODEXO) {
            adapter.context?.let{
                b_2.a.j(it, "Saved Sodexo Card", false) }
            // Only the first optionDetail entry is read, and the cast throws unless it is a
            // SodexoCardOption.
            val sodexoCardOption = adapter.paymentModes[position].optionDetail?.get(0) as SodexoCardOption
            // balance not fetched yet: request it before the card can be used
            if(sodexoCardOption.fetchedStatus != 1){
                holder.progressBar.visibility = View.VISIBLE
                holder.cardNumber.text = adapter.context?.getString(StringIds.payu_fetching_card_number_and_balance)
                adapter.callback.let {
                    // The spinner and text are set at once; the balance request gets the view
                    // model as its callback and is skipped when apiLayer is null.
                    SdkUiInitializer.apiLayer?.getBalanceFromSodexo(it)
                }

            }else {
                adapter.callback.showBottomSheetFor(adapter.paymentModes[position].type, adapter.paymentModes[position].optionDetail?.get(0))
            }
        } else {
            adapter.context?.let{
                b_2.a.j(it, "Saved Card", false) }
            adapter.callback.showBottomSheetFor(adapter.paymentModes[position].type, adapter.paymentModes[position].optionDetail?.get(0))
        }

    }
}
