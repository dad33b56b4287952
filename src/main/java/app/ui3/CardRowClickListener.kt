/*
 * A single click listener serves several rows and dialogs, and its integer type selects the
 * action. Because target and argument are cast to whatever that type expects, each caller must
 * pass the matching objects, or the click fails with a ClassCastException. Types 2 to 4 forward
 * the row's data to a listener set on the adapter, type 5 changes the row's data itself, and any
 * type outside 0 to 5 goes to InflateView.
 */
package app.ui3

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment
import com.pelnonor.viewers.contact.response.Contact
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData
import com.pelnonor.viewers.mo.pridatro.cynelix.response.CyneLixList
import `in`.juspay.hypersdk.core.InflateView
import kotlin.jvm.internal.Ref
import app.cynelix.CyneLixAdapter
import app.balance.MenuAdapter
import app.cards.ui.MobileMenuAdapter
import app.contact.ContactDetailsAdapter
import app.dialogs.isDialogShowing

/**
 * Click listener shared by several views; [type] selects the action performed on click.
 */
class CardRowClickListener(
	private val target: Any,
	private val argument: Any,
	private val type: Int,
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
			0 -> FillVoucherFormFragment.onAddDeductionConfirmClick(
				target as FillVoucherFormFragment,
				argument as AlertDialog,
				view
			)

			1 -> {
				@Suppress("UNCHECKED_CAST")
				val onDialogDismissed = target as (Any) -> Unit
				@Suppress("UNCHECKED_CAST")
				val intent = argument as Ref.ObjectRef<Any>
				// The shared dialog flag is cleared before the callback runs, so the callback
				// already sees no dialog as showing. It receives the element held in the ObjectRef
				// at click time.
				isDialogShowing = false
				onDialogDismissed(intent.element)
			}

			2 -> {
				val menuAdapter = target as MenuAdapter
				val menu = argument as GetMobileMenuDetailsForUserData
				@Suppress("LocalVariableName")
				val DEFAULT_VALUE = MenuAdapter.MenuViewHolder.DEFAULT_VALUE
				// The adapter's listener must be set before any click; the !! throws otherwise.
				menuAdapter.listener!!.onItemSelected(menu.menuId)
			}

			3 -> {
				val menuAdapter = target as MobileMenuAdapter
				val menu = argument as GetMobileMenuDetailsForUserData
				@Suppress("LocalVariableName")
				val viewType = MobileMenuAdapter.MenuViewHolder.viewType
				menuAdapter.listener!!.onCardsResult(menu.menuId, null)
			}

			4 -> {
				val contactsAdapter = target as ContactDetailsAdapter
				val contactData = argument as Contact
				@Suppress("LocalVariableName")
				val ITEM_TYPE = ContactDetailsAdapter.ContactDetailsViewHolder.ITEM_TYPE
				// The position is always passed as 0, with the contact's mobile number as a
				// string.
				contactsAdapter.listener!!.onItemSelected(0, contactData.mobileNumber.toString())
			}

			5 -> {
				val data = target as CyneLixList
				val adapter = argument as CyneLixAdapter
				@Suppress("LocalVariableName")
				val TYPE = CyneLixAdapter.CardViewHolder.TYPE
				// The expanded state is flipped on the data item, and the whole adapter is then
				// refreshed so every row rebinds to the new state.
				data.isExpanded = !data.isExpanded
				adapter.notifyDataSetChanged()
			}

			else -> {
				val inflateView = target as InflateView
				val propertyName = argument as String
				InflateView.i(inflateView, propertyName, view)
			}
		}
	}
}
