/*
 * Gives bottom sheets a reusable loading dialog and helpers that open other screens in the host
 * activity's fragment container. The loader is created on first use and kept for the sheet's
 * lifetime. The fragment helpers go through the activity's fragment manager rather than the
 * sheet's own, so the new screen lands in the activity's container and not inside the sheet.
 */
package com.pelnonor.base

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.transition.Slide
import app.dialog.LoaderDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for the app's bottom sheets: the shared loader and opening a screen in the activity's
 * container.
 */
abstract class BaseBottomViewFragment : BottomSheetDialogFragment() {

    private var loaderDialog: LoaderDialog? = null

    fun showBaseLoader() {
        // Before the sheet is attached there is no context, and the call does nothing.
        val context = context ?: return
        if (loaderDialog == null) {
            loaderDialog = LoaderDialog(context)
        }
        loaderDialog?.run {
            // A loader that is already showing is left alone, so overlapping calls give one
            // dialog; each fresh show gets a new TimeoutCallback.
            if (!isShowing) {
                listener = TimeoutCallback()
                show()
            }
        }
    }

    fun hideBaseLoader() {
        loaderDialog?.dismiss()
    }

    fun showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(requireContext(), msg, length).show()
    }

    /**
     * Adds the fragment into the activity's container, over the screen behind this sheet.
     */
    fun initiateFragmentAdd(fragment: Fragment, @IdRes containerViewId: Int, addToBackStack: Boolean = true) {
        fragment.enterTransition = Slide(Gravity.END)
        fragment.exitTransition = Slide(Gravity.START)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        if (addToBackStack) transaction.addToBackStack(null)
        // The tag is the class's simple name, so two fragments of the same class share a tag.
        transaction.add(containerViewId, fragment, fragment.javaClass.simpleName).commit()
    }

    /**
     * Replaces the screen behind this sheet with the fragment.
     */
    fun initiateFragmentReplace(fragment: Fragment, @IdRes containerViewId: Int, addToBackStack: Boolean = true) {
        fragment.enterTransition = Slide(Gravity.END)
        fragment.exitTransition = Slide(Gravity.START)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.replace(containerViewId, fragment, fragment.javaClass.simpleName).commit()
    }
}
