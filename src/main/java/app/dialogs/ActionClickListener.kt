/*
 * Turns one View.OnClickListener class into many click handlers. The integer type picks a branch
 * of onClick, and first and second are cast to the objects that branch expects, so each caller
 * must pair the right type with the right two objects or the casts throw ClassCastException. Types
 * 0 and 1 serve dialogs and clear the shared isDialogShowing flag. The other types pass a menu id,
 * tag count, contact or list row to an adapter's listener.
 */
package app.dialogs

import android.app.Dialog
import android.view.View

import app.balance.menu.MobileMenuAdapter
import app.landadex.ui.LandaDexAdapter
import app.landadex.ui.CloseDialog
import app.landadex.ui.ToggleMobileNumberAction
import app.contact.ContactDetailsAdapter
import app.contact.ContactTypeAdapter
import app.contact.model.ValueTag
import app.home.requests.MobileMenuAdapter as HomeMenuAdapter
import app.home.requests.MenuAdapter as HomeMenuListAdapter
import app.menugrid.MenuGridAdapter
import app.menulist.MenuListAdapter
import app.miviria.MiviRiaAdapter

import com.pelnonor.R
import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse
import com.pelnonor.viewers.contact.response.Contact
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList

import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [type] selects the action
 * and [first] / [second] carry the objects that action works on.
 */
class ActionClickListener(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    /**
     * Takes the listener first and the ref second, but stores the ref in first and the listener in
     * second with type 1, which matches the casts in branch 1.
     */
    constructor(listener: Function1<*, *>, ref: Ref.ObjectRef<*>) : this(ref, listener, 1)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val dialog = first as Dialog
                val listener = second as (Dialog) -> Unit
                // The flag is cleared before the listener runs, so the listener can open a new
                // dialog. While the flag stays true, every show dialog call returns without
                // showing anything.
                isDialogShowing = false
                dialog.dismiss()
                listener.invoke(dialog)
            }
            1 -> {
                val listener = second as (Any?) -> Unit
                val ref = first as Ref.ObjectRef<*>
                // Passes the ref's element as it is at click time, not when the listener was
                // built. This branch does not dismiss any dialog itself.
                isDialogShowing = false
                listener.invoke(ref.element)
            }
            2 -> {
                val adapter = first as MobileMenuAdapter
                val data = second as GetMobileMenuDetailsForUserData
                adapter.menuSelectionListener.onMenuSelected(data.menuId)
            }
            3 -> {
                val holder = first as LandaDexAdapter.CardlessViewHolder
                val cardResponse = second as LandaDexResponse
                val context = holder.context
                // Asks for confirmation before changing the card. ToggleMobileNumberAction runs on
                // the positive button and CloseDialog on the negative one.
                context.showConfirmationDialog(
                    context.getString(R.string.card_edit_confirmation_message, cardResponse.cardNumber),
                    ToggleMobileNumberAction(holder, cardResponse) as (Dialog) -> Unit,
                    CloseDialog.INSTANCE as (Dialog) -> Unit
                )
            }
            4 -> {
                val adapter = first as ContactTypeAdapter
                val tag = second as ValueTag
                adapter.listener.onSelected(tag.count)
            }
            5 -> {
                val adapter = first as ContactDetailsAdapter
                val contact = second as Contact
                // The first argument is always 1 on this path.
                adapter.listener.onItemSelected(1, contact.emailID.toString())
            }
            6 -> {
                val adapter = first as HomeMenuAdapter
                val data = second as GetMobileMenuDetailsForUserData
                adapter.selectionCallback.onSelected(data.menuId)
            }
            7 -> {
                val adapter = first as HomeMenuListAdapter
                val data = second as GetMobileMenuDetailsForUserData
                adapter.listener.onSelected(data.menuId)
            }
            8 -> {
                val adapter = first as MiviRiaAdapter
                val listData = second as ValidateDetailsList
                adapter.verifyClickListener.invoke(listData)
            }
            9 -> {
                val adapter = first as MenuGridAdapter
                val data = second as GetMobileMenuDetailsForUserData
                adapter.listener.onItemSelected(data.menuId)
            }
            else -> {
                val adapter = first as MenuListAdapter
                val data = second as GetMobileMenuDetailsForUserData
                adapter.listener.onMenuItemClicked(data.menuId)
            }
        }
    }
}
