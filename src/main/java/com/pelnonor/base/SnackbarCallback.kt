/*
 * Snackbar callback with empty shown and dismissed hooks, passed to BaseActivity's permission
 * snackbar.
 */
package com.pelnonor.base

import com.google.android.material.snackbar.Snackbar

class SnackbarCallback: Snackbar.Callback() {

    override fun onDismissed(snackbar: Snackbar?, event: Int) {

    }

    override fun onShown(snackbar: Snackbar?) {

    }
}
