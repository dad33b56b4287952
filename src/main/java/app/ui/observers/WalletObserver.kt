/*
 * Pushes one value into a WalletFragment's views, and the action passed at construction fixes the
 * branch. call(value) casts value to its branch's type, so a wrong type throws ClassCastException.
 * Codes above 7 reach the else branch, which shakes verifiedText on true. Other branches set the
 * verification and wallet name text, show or hide the keyboard, consent text and summary title,
 * and fill the phone field or limit its length.
 */
package app.ui.observers

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import com.payu.ui.view.fragments.WalletFragment
import callbacks.Callback

class WalletObserver(val fragment: WalletFragment, val action : Int) : Callback {
    override fun call(value: Any?) {
        when(action){
            0 -> (value as String?).let {
                fragment.verifiedText?.text = value
            }
            1 -> (value as Boolean).let {
                 // This is the reverse of SheetViewUpdater's keyboard branch: true hides the
                 // keyboard and false forces it open. Both paths use !! on activity and throw if
                 // it is null.
                 if (it){
                     val activity = fragment.activity!!
                     val editText = fragment.phoneEditText
                         if (activity.isFinishing.not() && activity.isDestroyed.not()) {
                             val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                             // The phone field's token is used, so a null phoneEditText passes a
                             // null token.
                             inputMethodManager.hideSoftInputFromWindow(editText?.windowToken,0)
                         }
                    } else{
                     val activity = fragment.activity!!
                     if (activity.isFinishing.not() && activity.isDestroyed.not()){
                         val inputMethodManager =  activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                         inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    }
                }
            }
            2 -> (value as Boolean).let {
                if (value) {
                    fragment.verifiedText?.visibility = View.VISIBLE
                } else {
                    fragment.verifiedText?.visibility = View.GONE
                }
            }
            3 -> (value as String).let {
                fragment.phoneEditText?.setText(it)
                // Puts the cursor after the last character of value.
                fragment.phoneEditText?.setSelection(value.length)
            }
            4 -> (value as Int).let {
                // Replaces any existing filters with a single limit of value characters.
                fragment.phoneEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
            }
            5 -> (value as String?).let {
                fragment.walletNameText?.text = value
            }
            6 -> (value as Boolean).let {
                if (value) {
                    fragment.consentText?.visibility = View.VISIBLE
                } else {
                    fragment.consentText?.visibility = View.GONE
                }
            }
            7 -> (value as String?).let {
                // null or an empty string leaves the summary layout as it is.
                if (value?.isNotEmpty() == true) {
                    fragment.siSummaryTitleLayout?.visibility = View.VISIBLE
                    fragment.siSummaryTitle?.text = value
                }
            }
            else -> (value as Boolean).let {
                if (it) {
                    // Shifts 25 pixels right from the start position. Each pass takes 80 ms, and
                    // repeatCount 3 with REVERSE gives four passes (right, back, right, back),
                    // about 320 ms in all, ending where it began.
                    val animation: Animation = TranslateAnimation(
                        0F, 25f, 0f, 0f
                    )
                    animation.duration = 80
                    animation.repeatCount = 3
                    animation.repeatMode = Animation.REVERSE
                    // The !! throws NullPointerException if verifiedText is null.
                    fragment.verifiedText!!.startAnimation(animation)
                }
            }
        }
    }
}
