/*
 * Runs one UI or file task, picked by an integer action id, on a target object held as Any. run()
 * casts the target to the type that id expects and works on that object's views, web view, pager
 * or view models. Some branches save a screen region as an image, then hand the file to a result
 * handler and restore the views and loaders around it. The caller must pair each id with the
 * matching target type, or the cast throws ClassCastException. Ids without a branch do nothing.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.zenrovex.indiasdk.WebViewActivity
import com.zenrovex.indiasdk.PayDetailsFragment
import com.pelnonor.R
import com.pelnonor.intro.IntroActivity
import com.pelnonor.viewers.addcards.AddVehicleDetailsFragment
import com.pelnonor.viewers.cardbalance.DismissDialogE
import com.pelnonor.viewers.cardbalance.ReceiptFileHandler
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment
import com.pelnonor.viewers.cardbalance.recharge.DialogDismissOne
import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity
import com.pelnonor.viewers.cardbalance.recharge.ReceiptDownloadHandler
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.DismissDialogActionA
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.DownloadResultHandler
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import timber.log.Timber
import app.dialogs.captureViewBitmap
import app.dialogs.saveViewToPictures
import app.dialogs.savePdfFromImage
import app.dialogs.scanFileAndNotify
import app.dialogs.showInformationDialog
import app.prefs.UserPrefs
import app.home.requests.TransactionResultHandler
import extensions.observe

class ActionRunnable : Runnable {
    val actionId : Int
    /**
     * Untyped on purpose: actionId alone decides which class this is cast to, so the two fields
     * must be set as a matching pair.
     */
    val target: Any?
    constructor(target:Any?, actionId : Int){
        this.target = target
        this.actionId = actionId
    }

    override fun run() {
        when (actionId) {
            3 -> {
                val view = target as ContentLoadingProgressBar
                // Hides the loading bar and frees its layout space.
                view.setVisibility(View.GONE)
            }
            6 -> {
                val webViewActivity: WebViewActivity = target as WebViewActivity
                // A javascript: URL runs the script in the loaded page, passing the value of the
                // element with id 'response' to processResponse on the page's HTMLOUT object. It
                // only works if that element and object exist.
                webViewActivity.webView
                    .loadUrl("javascript:window.HTMLOUT.processResponse(document.getElementById('response').value);")
            }
            7 -> {
                val outer = target as PayDetailsFragment
                // Same script as action 6, run in the fragment's web view instead of the
                // activity's.
                outer.webView
                    .loadUrl("javascript:window.HTMLOUT.processResponse(document.getElementById('response').value);")
            }
            // Moves the bottom sheet to its half-expanded state rather than fully open.
            8 -> (target as BottomSheetBehavior<*>).setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            9 -> {
                val introActivity: IntroActivity = target as IntroActivity
                // After page 4 the page wraps to 0. Because the post-increment passes the old
                // value, the pager shows currentSlide and the field then moves one ahead.
                if (introActivity.currentSlide == 4) {
                    introActivity.currentSlide = 0
                }
                // Worked example: with currentSlide 3, the pager shows page 3 and the field
                // becomes 4. The next run resets it to 0 and shows page 0.
                introActivity.binding.pager.setCurrentItem(
                    introActivity.currentSlide++,
                    true
                )
            }
            10 -> {
                val fragment = target as AddVehicleDetailsFragment
                // Adapter setup is done by a function on AddVehicleDetailsFragment, with the
                // fragment passed in.
                AddVehicleDetailsFragment.setupAdapterOnPost(fragment)
            }
            11 -> {
                val transaction: TransactionDetailsFragment = target as TransactionDetailsFragment
                // The views the download hid (DialogClickDispatcher) are shown again and the loader
                // is hidden whether or not the save worked.
                val bitmap: File? = saveViewToPictures(transaction.binding.rootLayout)

                transaction.binding.actionButton.visibility = View.VISIBLE
                transaction.binding.shareImage.visibility = View.VISIBLE
                transaction.binding.logoImage.visibility = View.VISIBLE
                transaction.hideBaseLoader()

                if (bitmap == null) {
                    transaction.activity?.let {
                        it.showInformationDialog(transaction.getString(R.string.something_went_wrong_try_again), DismissDialogE)
                    }
                    return
                }
                // Builds a PDF from the saved image's path. The outcome goes to
                // ReceiptFileHandler, which gets both the fragment and the image file.
                bitmap.absolutePath.savePdfFromImage(ReceiptFileHandler(transaction, bitmap))
            }
            12 -> {
                val activity = target as HdfcResponseActivity
                val image = activity.binding!!.contentLayout
                // The folder sits in the shared public Pictures directory, not in app-private
                // storage.
                val dir = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES),
                    "DriveTrack Plus")

                var picture : File? = null
                // exists() is checked first because mkdirs() returns false when the folder is
                // already there.
                if(dir.exists()|| dir.mkdirs()) {

                    // Naming by current time in milliseconds keeps repeated saves from overwriting
                    // each other.
                    picture = File(dir.path + File.separator + System.currentTimeMillis() + ".jpg")

                    val finalBitmap = captureViewBitmap(image)

                    try {
                        picture.createNewFile()
                        val outputStream = FileOutputStream(picture)
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                    } catch (e: Exception) {
                        Timber.e(e.message)
                        // Resetting picture to null on any exception sends the flow to the error
                        // dialog below.
                        picture = null
                    }
                } else{
                    Timber.e("Can't create directory to save the image")
                }

                // The submit button comes back whether or not the save worked.
                activity.binding!!.submitButton.visibility = View.VISIBLE
                if (picture == null) {
                    activity.showInformationDialog(activity.getString(R.string.something_went_wrong_try_again), DialogDismissOne)
                } else {
                    activity.scanFileAndNotify(picture.absolutePath, ReceiptDownloadHandler(activity))
                }
            }
            13 -> {
                val homeActivity: HomeActivity = target as HomeActivity
                val orderId: String =
                    homeActivity.cardBalanceViewModel.repository.userPrefs.prefs.getString("orderId", "") ?: ""
                homeActivity.showDialog()
                // showDialog() runs before observing, and TransactionResultHandler receives each
                // status result for that order.
                homeActivity.observe(
                    homeActivity.homeViewModel.getTransactionStatus(orderId),
                    TransactionResultHandler(homeActivity)
                )
            }
            14 -> {
                val duplicateTransactionFragment: ViewDuplicateTransactionFragment = target as ViewDuplicateTransactionFragment
                // binding!! throws if the fragment's view binding is already cleared.
                val imageSaved: File? = saveViewToPictures(duplicateTransactionFragment.binding!!.contentLayout)

                // The loader is hidden before the result check, so it goes away on both the
                // failure and success paths.
                duplicateTransactionFragment.hideBaseLoader()

                if (imageSaved == null) {
                    duplicateTransactionFragment.activity?.let {
                        it.showInformationDialog(duplicateTransactionFragment.getString(
                                R.string.something_went_wrong_try_again
                            ), DismissDialogActionA
                        )
                    }
                    return
                }
                // If the fragment is no longer attached to an activity, the saved file is left as
                // is and no handler runs.
                duplicateTransactionFragment.activity?.let {
                    it.scanFileAndNotify(imageSaved.absolutePath, DownloadResultHandler(
                            duplicateTransactionFragment
                        )
                    )
                }
            }
        }
    }
}
