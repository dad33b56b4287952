package app.ui.forgotpassword

import android.app.Dialog

/** Closes the dialog of a refused forgot-password request (its message). */
internal object ShowErrorListener : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}

/** Closes the dialog of a failed forgot-password request (its error). */
internal object DismissErrorListener : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}

/** Closes the dialog with the reason the OTP was not sent (status 0). */
internal object ReasonDialogListener : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}
