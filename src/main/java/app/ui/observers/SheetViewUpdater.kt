/*
 * Applies one value to a CardFragment's views, and the action passed at construction fixes the
 * branch. Each call(value) casts value to the type its branch needs. Codes above 9 reach the else
 * branch, which dismisses the bottom sheet on true. The branches handle consent and summary text,
 * the verification mode input and layout, the bank image, the soft keyboard, the account border,
 * two bottom sheets and the pay button's enabled state.
 */
package app.ui.observers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.graphics.Bitmap
import com.payu.ui.view.fragments.CardFragment
import callbacks.Callback

class SheetViewUpdater(val fragment: CardFragment, val action: Int) : Callback {
    override fun call(value: Any?) {
        when (action) {
            0 -> (value as Boolean).let {
                if (it) {
                    fragment.consentText?.visibility = View.VISIBLE
                } else {
                    fragment.consentText?.visibility = View.GONE
                }
            }

            // The safe call after the cast makes null skip the branch. An empty string is also
            // ignored, and in neither case is the layout hidden.
            1 -> (value as String?)?.let {
                if (it.isNotEmpty()) {
                    fragment.siSummaryTitleLayout?.visibility = View.VISIBLE
                    fragment.siSummaryTitle?.text = it
                }
            }

            2 -> (value as String?).let {
                // null is passed to setText as is, leaving the input empty.
                fragment.verificationModeInput?.setText(it)
            }

            3 -> (value as Bitmap?).let {
                fragment.bankImage?.setImageBitmap(it)
            }

            4 -> (value as Boolean).let {
                if (it) {
                    fragment.verificationModeLayout?.visibility = View.VISIBLE
                } else {
                    fragment.verificationModeLayout?.visibility = View.GONE
                }
            }

            5 -> (value as Boolean).let {
                if (it) {
                    // The !! throws NullPointerException when the fragment has no activity, before
                    // the finishing check is reached. true forces the keyboard open.
                    val activity = fragment.activity!!
                    if (activity.isFinishing.not() && activity.isDestroyed.not()) {
                        val inputMethodManager: InputMethodManager? =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        inputMethodManager?.toggleSoftInput(
                            InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY
                        )
                    }
                } else {
                    val activity = fragment.activity!!
                    if (activity.isFinishing.not() && activity.isDestroyed.not()) {
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Same fallback as the focused view lookup: a new unattached View whose
                        // window token is null.
                        inputMethodManager.hideSoftInputFromWindow((activity.currentFocus
                            ?: View(activity)).windowToken, 0)
                    }
                }
            }

            6 -> (value as Int).let {
                // value is a drawable resource id for the account number border.
                fragment.accountNumberLayout?.setBackgroundResource(it)
            }

            7 -> (value as Int).let {
                // Branches 7 and 8 differ only in the tag string passed along with the Int.
                CardFragment.showBottomSheet(fragment, it, "VerificationMode_Bottom_Sheet_Tag")
            }

            8 -> (value as Int).let {
                CardFragment.showBottomSheet(fragment, it, "AccountType_Bottom_Sheet_Tag")
            }

            9 -> (value as Boolean).let {
                // Opacity and enabled state change together: 1 with enabled on true, 0.5 with
                // disabled on false.
                if (it) {
                    fragment.payButton?.alpha = 1f
                    fragment.payButton?.isEnabled = true
                } else {
                    fragment.payButton?.alpha = 0.5f
                    fragment.payButton?.isEnabled = false
                }
            }

            else -> (value as Boolean).let {
                if (it) {
                    fragment.bottomSheet?.dismiss()
                }
            }
        }

    }

}
