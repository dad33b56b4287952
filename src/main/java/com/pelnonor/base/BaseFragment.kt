package com.pelnonor.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.transition.Slide
import app.dialog.LoaderDialog
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.pelnonor.R
import permissions.listeners.FragmentMultiplePermissionsListener
import permissions.listeners.FragmentPermissionListener

/**
 * Base for the app's screens: the shared loader, fragment swaps in the activity's container,
 * permission prompts and the bottom bar of the home screen.
 */
abstract class BaseFragment(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    private var loaderDialog: LoaderDialog? = null

    lateinit var permissionListener: PermissionListener

    lateinit var multiplePermissionsListener: MultiplePermissionsListener

    /**
     * One loader per fragment, reused after hideBaseLoader; a second call while it shows does
     * nothing.
     */
    fun showBaseLoader() {
        val context = context ?: return
        if (loaderDialog == null) {
            loaderDialog = LoaderDialog(context)
        }
        loaderDialog?.run {
            if (!isShowing) {
                listener = TimeoutCallback()
                show()
            }
        }
    }

    // The view cache of the screens that keep one (the Kotlin synthetic-view accessors).
    open fun `_$_clearFindViewByIdCache`() {}

    open fun `_$_findCachedViewById`(viewId: Int): View? = null

    fun hideBaseLoader() {
        loaderDialog?.dismiss()
    }

    /**
     * Needs to run before permissionListener or multiplePermissionsListener is read, since both
     * are lateinit.
     */
    fun createPermissionListeners(view: View) {
        permissionListener = FragmentPermissionListener(this)
        multiplePermissionsListener = FragmentMultiplePermissionsListener(this)
    }

    /**
     * Called by the home screens at the end of onViewCreated, once their views are bound; the
     * base screen has no components of its own to set up.
     */
    open fun initializeMainComponents() {}

    open fun showPermissionGranted(permission: String?) {}

    open fun showPermissionDenied(permission: String?, permanentlyDenied: Boolean) {}

    open fun showPermissionRationale(token: PermissionToken?) {
        token?.continuePermissionRequest()
    }

    /**
     * Tells the user that the named permission is off; the positive button opens the app's
     * settings page.
     */
    fun permissionDialog(permissionName: String) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.permission_required))
            .setMessage(getString(R.string.permission_required_message, permissionName))
            .setPositiveButton(getString(R.string.settings)) { dialog, which ->
                onDialogClick(this, dialog, which)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                onDateSelectionDialogClick(this, dialog, which)
            }
            .show()
    }

    /**
     * Goes back from this screen the way the back key does; the screens' dialogs call it with 1
     * after they close.
     */
    fun onBackPressed(count: Int) {
        repeat(count) { activity?.onBackPressed() }
    }

    fun showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(requireContext(), msg, length).show()
    }

    /**
     * Adds the fragment over the current one in the container; back returns to this screen. A
     * non-empty action is the fragment's tag.
     */
    fun initiateFragmentAdd(fragment: Fragment, @IdRes containerViewId: Int, addToBackStack: Boolean = true, action: String = "") {
        fragment.enterTransition = Slide(Gravity.END)
        fragment.exitTransition = Slide(Gravity.START)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.add(containerViewId, fragment, action.ifEmpty { fragment.javaClass.simpleName }).commit()
    }

    /**
     * Replaces whatever the container shows with the fragment; back returns to this screen.
     */
    fun initiateFragmentReplace(fragment: Fragment, @IdRes containerViewId: Int, addToBackStack: Boolean = true, action: String = "") {
        fragment.enterTransition = Slide(Gravity.END)
        fragment.exitTransition = Slide(Gravity.START)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.replace(containerViewId, fragment, action.ifEmpty { fragment.javaClass.simpleName }).commit()
    }

    /**
     * Marks one of the four bottom tabs of the home screen (1 home, 2 location, 3 loyalty,
     * 4 contact): the selected tab in the accent colour, the others (isMarshmallowIcon) in grey.
     */
    fun switchBottomOption(id: Int, isMarshmallowIcon: Boolean = false) {
        val activity: FragmentActivity = activity ?: return
        val (iconId, headingId) = when (id) {
            1 -> R.id.home to R.id.homeHeading
            2 -> R.id.location to R.id.locationHeading
            3 -> R.id.loyalty to R.id.loyaltyHeading
            4 -> R.id.contact to R.id.contactHeading
            else -> return
        }
        val colour = ContextCompat.getColor(activity,
            if (isMarshmallowIcon) R.color.bottom_option_inactive else R.color.bottom_option_active)
        activity.findViewById<android.widget.ImageView>(iconId)?.setColorFilter(colour)
        activity.findViewById<android.widget.TextView>(headingId)?.setTextColor(colour)
    }

    companion object {

        /**
         * Positive button of the permission dialog: opens this app's settings page.
         */
        @JvmStatic
        fun onDialogClick(fragment: BaseFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
            fragment.startActivity(intent)
        }

        /**
         * Negative button of the permission dialog: only closes it.
         */
        @JvmStatic
        fun onDateSelectionDialogClick(fragment: BaseFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
