package com.pelnonor.viewers.changepassword

import android.app.Dialog

/** Closes the "old password is required" dialog of the change-password form. */
object OldPasswordRequiredCallback : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}

/** Closes the "new password is required" dialog. */
object NewPasswordRequiredCallback : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}

/** Closes the dialog of a new password that breaks the password rule. */
object InvalidNewPasswordCallback : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}

/** Closes the "confirm new password is required" dialog. */
object ConfirmPasswordRequiredCallback : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}

/** Closes the dialog of a confirmation that breaks the password rule. */
object InvalidConfirmPasswordCallback : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}

/** Closes the dialog of a confirmation that differs from the new password. */
object PasswordMismatchCallback : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = dialog.dismiss()
}
