/*
 * Gathers helpers used across screens: grid sizing from screen width, capturing views and saving
 * images or a PDF, hiding the keyboard, list animation and three modal dialogs. The dialogs share
 * the isDialogShowing flag. Each show function returns early while the flag is true and sets it
 * before building its dialog, and button click listeners clear it, so only one such dialog opens
 * at a time. Confirmation and information requests whose message is a session error open the
 * session expired dialog instead.
 */
@file:JvmName("CommonUtilsKt")

package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.format.DateFormat
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.pelnonor.R

import app.state2.ResultStatus

import timber.log.Timber

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * A process-wide guard for the dialogs below. It stays true from when a dialog is built until a
 * button listener resets it, whichever Context showed the dialog.
 */
@JvmField
var isDialogShowing = false

/**
 * @return card layout span
 */
fun Context.getGridColumnCount(): Int {
    // Assumes about 90 dp per card and clamps the result to 3 or 4 columns. For example, 1080 px
    // at density 3.0 gives 360 dp / 90 = 4 columns. 1600 px at density 2.0 gives 800 dp, which is
    // 8 columns, clamped to 4. 480 px at density 2.0 gives 240 dp, which is 2 columns, raised to
    // 3.
    val displayMetrics = resources.displayMetrics
    val dpWidth = displayMetrics.widthPixels / displayMetrics.density
    val cardWidth = 90
    var columns = (dpWidth / cardWidth).toInt()
    if (columns > 4) columns = 4
    else if (columns < 3) columns = 3
    return columns
}

/**
 * Writes the image at this path into a one-page PDF in the public documents folder
 */
fun String.savePdfFromImage(onResult: (status: ResultStatus, file: File?)->Unit){
    var bitmap:Bitmap
    var path:String = this
    // decodeFile returns null for a missing or unreadable image, which is reported as an error.
    bitmap = BitmapFactory.decodeFile(File(path).absolutePath) ?: run {
        onResult.invoke(ResultStatus.ERROR, null)
        return
    }
    val document = PdfDocument()

    // The page is exactly the bitmap's pixel size, with page number 1, so the image drawn at 0,0
    // fills the page unscaled.
    val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
    val page = document.startPage(pageInfo)
    var canvas = page.canvas
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    document.finishPage(page)
    // Saves under a fixed subfolder of the public Documents directory and creates it on first use.
    // If mkdirs fails, the caller gets ERROR and no file.
    val folder =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "DriveTrack Plus")
    if (!folder.exists()) {
        var success = folder.mkdirs()
        if (!success) {
            Timber.i("Can't create directory to save the image")
            onResult.invoke(ResultStatus.ERROR, null)
            return
        }
    }
    val rawFile =
        File(folder.path + File.separator + System.currentTimeMillis() + ".pdf")
    val os = FileOutputStream(rawFile)
    document.writeTo(os)
    // Closing must come after writeTo, because a closed PdfDocument cannot be written.
    document.close()
    onResult.invoke(ResultStatus.SUCCESS, rawFile)
}
/**
 * scan the file and notify
 * @param [path]
 * @param [onResult]
 */
fun Context.scanFileAndNotify(path:String, onResult: (status: ResultStatus)->Unit){
    try{
        //notify media file
        MediaScannerConnection.scanFile( this, arrayOf(path), null) { _, _ -> }
        // SUCCESS is reported as soon as the scan is requested, because the completion callback is
        // empty. ERROR only covers an exception thrown while making the request.
        onResult.invoke(ResultStatus.SUCCESS)
    }catch (ex:Exception){
        Timber.e(ex.message)
        onResult.invoke(ResultStatus.ERROR)
    }
}
/**
 * Capture a view in a bitmap
 * @param [view]
 * @return [Bitmap]
 */
fun captureViewBitmap(view: View): Bitmap {
    // Bitmap.createBitmap throws for a zero width or height, so the view must already be laid out.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // With no background drawable, the canvas is filled white first, so parts the view does not
    // paint come out white instead of transparent.
    view.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    return bitmap
}

/**
 * Returns the screen height
 */
fun Context.getScreenHeight(): Int {
    val displayMetrics = resources.displayMetrics
    return displayMetrics.heightPixels
}

/**
 * Returns the screen width
 */
fun Context.getScreenWidth(): Int {
    val displayMetrics = resources.displayMetrics
    return displayMetrics.widthPixels
}
fun AppCompatActivity.hideKeyboard() {
    currentFocus?.let { v ->
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
/**
 * hides the keyboard
 */
@JvmOverloads
fun FragmentActivity.hideKeyboardFrom(view: View? = null) {
    // Uses the given view's window token. With no view, it falls back to the focused view, whose
    // token is null when nothing has focus.
    view?.let {
        val imm: InputMethodManager =
            it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    } ?: kotlin.run {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}
/**
 * checks the session expired or not
 * @param [msg]
 */
fun isSessionError(msg:String?): Boolean {
    // Compares the whole message, ignoring case, with three fixed texts. A null msg gives false,
    // and a message that only contains one of the texts does not match.
    return msg.equals("Unauthorized Access", true) ||
            msg.equals("Token Expired", true) ||
            msg.equals("Session Expired", true)
}
/**
 * Shows confirmation dialog
 * @param [displayMessage]
 * @param [positiveButtonListener]
 * @param [negativeButtonListener]
 * @param [positiveButtonText]
 * @param [negativeButtonText]
 */
@JvmOverloads
fun Context.showConfirmationDialog(
    displayMessage: String?,
    positiveButtonListener: (dialog: Dialog) -> Unit,
    negativeButtonListener: (dialog: Dialog) -> Unit,
    positiveButtonText: String = "Yes",
    negativeButtonText: String = "No"
) {
    // This check runs before the flag check, so a session error never shows as a confirmation. The
    // session dialog is still skipped if another dialog is open, and its button callback does
    // nothing here.
    if(isSessionError(displayMessage)) {
        showSessionExpiredDialog(
            getString(R.string.session_expired),
            getString(R.string.session_expired_sub_text),
            getString(R.string.logout)
        ) {

        }
        return
    }
    if (isDialogShowing) return

    isDialogShowing = true


    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirmation)
    // Not cancelable, so back presses and outside taps leave it open and only the buttons can
    // close it.
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val yesButton = dialog.findViewById<TextView>(R.id.yesButton)!!
    val noButton = dialog.findViewById<TextView>(R.id.noButton)!!

    yesButton.text = positiveButtonText
    noButton.text = negativeButtonText

    dialog.findViewById<TextView>(R.id.message)!!
        .apply {
            text = displayMessage
                .takeIf {
                    !it.isNullOrEmpty()
                } ?: getString(R.string.something_went_wrong_try_again)

        }

    // ActionClickListener type 0 clears the flag, dismisses this dialog, then calls
    // positiveButtonListener with it.
    yesButton.setOnClickListener(ActionClickListener(dialog, positiveButtonListener, 0))
    noButton.setOnClickListener(ConfirmDialogClickListener(dialog, negativeButtonListener))
    dialog.show()

}
/**
 * Shows information dialog
 * @param [displayMessage]
 * @param [positiveButtonListener]
 */
fun Context.showInformationDialog(
    displayMessage: String?,
    positiveButtonListener: (dialog: Dialog) -> Unit
) {
    if(isSessionError(displayMessage)) {
        showSessionExpiredDialog(
            getString(R.string.session_expired),
            getString(R.string.session_expired_sub_text),
            getString(R.string.logout)
        ) {


        }
        return
    }
    if (isDialogShowing) return

    isDialogShowing = true
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_information)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val confirmButton = dialog.findViewById<AppCompatButton>(R.id.confirmButton)!!

    dialog.findViewById<TextView>(R.id.message)!!
        .apply {
            text = displayMessage
                .takeIf {
                    !it.isNullOrEmpty()
                } ?: getString(R.string.something_went_wrong_try_again)

            // display site is under maintenance for 500
            // server error
            if (text.contains("HTTP 50")) {
                // For example, "HTTP 503 Service Unavailable" contains the checked text and is
                // shown as the maintenance message instead.
                text = getString(R.string.site_is_under_maintaince)
            }
        }
    confirmButton.setOnClickListener(ConfirmDialogClickListener(positiveButtonListener, dialog))
    dialog.show()

}
/**
 * Shows session expired dialog
 * @param [title]
 * @param [displayMessage]
 * @param [positiveButtonText]
 * @param [positiveButtonListener]
 */
fun Context.showSessionExpiredDialog(
    title: String?,
    displayMessage: String?,
    positiveButtonText: String?,
    positiveButtonListener: (dialog: Dialog) -> Unit
) {
    if (isDialogShowing) return
    isDialogShowing = true
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.layout_expired_session)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Title and message are set as given, and a null value leaves that view empty.
    dialog.findViewById<AppCompatTextView>(R.id.heading)!!.apply {
        text = title
    }
    dialog.findViewById<AppCompatTextView>(R.id.subText)!!.apply {
        text = displayMessage
    }
    dialog.findViewById<AppCompatButton>(R.id.okButton)!!.apply {
        setOnClickListener(
            TokenExpiredClickListener(this@showSessionExpiredDialog, title, dialog, positiveButtonListener)
        )
    }
    dialog.show()

}
/**
 * Schedule list animation
 * @param [animRes]
 */
@JvmOverloads
fun RecyclerView.scheduleListAnimation(animRes: Int = R.anim.layout_animation_from_bottom) {
    val controller = AnimationUtils.loadLayoutAnimation(context, animRes)
    layoutAnimation = controller
    // Rebinds the rows so the layout animation plays over the refreshed children on the layout
    // pass that scheduleLayoutAnimation starts.
    adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}
/**
 * Saves a view as an image to the app's cache folder
 * and returns the saved image path
 * @param [view] view that needs to be saved
 * @return the path and bitmap of the view, or null if writing failed
 */
fun Context.saveViewAsImage(view: View): Pair<String, Bitmap>? {
    val cachePath = cacheDir
    // createTempFile adds random digits after the timestamp prefix, so captures within the same
    // second still get distinct files. The hh pattern is the 12-hour clock.
    val file = File.createTempFile(
        DateFormat.format("MM-dd-yy_hh-mm-ss", Date()).toString(), ".png", cachePath
    )
    val bitmap = captureViewBitmap(view)

    try {
        val fileOutputStream = FileOutputStream(file)
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
    } catch (e: Exception) {
        Timber.e(e.message)
        return null
    }

    return Pair(file.absolutePath, bitmap)
}
fun saveViewToPictures(view: View): File? {
    val folder =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DriveTrack Plus")
    if (!folder.exists()) {
        var success = folder.mkdirs()
        if (!success) {
            Timber.i("Can't create directory to save the image")
            return null
        }
    }
    // Named from the current time in milliseconds, inside a fixed subfolder of the public Pictures
    // directory that is created on first use.
    val rawFile = File(folder.path + File.separator + System.currentTimeMillis() + ".jpg")
    val bitmap = captureViewBitmap(view)
    try {
        rawFile.createNewFile()
        val outputStream = FileOutputStream(rawFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        // Returns the file only after the stream has been flushed and closed. Any IOException
        // along the way returns null instead.
        return rawFile
    } catch (e: IOException) {
        Timber.e(e.message)
        return null
    }
}
