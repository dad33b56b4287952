/*
 * Loader dialog dismiss listener that only logs a debug line when completed.
 */
package com.pelnonor.base

import app.dialog.LoaderDialog
import timber.log.Timber

class TimeoutCallback: LoaderDialog.DismissListener {
    override fun onCompleted() {
        Timber.Forest.d("API call timed out")
    }
}
