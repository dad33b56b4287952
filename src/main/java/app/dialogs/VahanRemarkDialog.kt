package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.pelnonor.R

/**
 * The Vahan remark of the vehicle screen: the remark with OK (positiveButtonListener) and Cancel
 * (negativeButtonListener), on the confirmation dialog's layout. Like the other dialogs it is not
 * shown while another one is.
 */
fun Context.showVahanRemarkDailog(
    displayMessage: String?,
    positiveButtonListener: (dialog: Dialog) -> Unit,
    negativeButtonListener: (dialog: Dialog) -> Unit
) {
    if (isDialogShowing) return
    isDialogShowing = true
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirmation)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val yesButton = dialog.findViewById<TextView>(R.id.yesButton)!!
    val noButton = dialog.findViewById<TextView>(R.id.noButton)!!
    yesButton.text = "OK"
    noButton.text = "Cancel"
    dialog.findViewById<TextView>(R.id.message)!!.text = displayMessage
    yesButton.setOnClickListener(ActionClickListener(dialog, positiveButtonListener, 0))
    noButton.setOnClickListener(ConfirmDialogClickListener(dialog, negativeButtonListener))
    dialog.show()
}
