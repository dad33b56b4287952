/*
 * Routes one value into the views of a PaymentCardFragment, and the integer action fixed at
 * construction picks the branch. Each call(value) casts value to the type its branch expects, so a
 * wrong type throws ClassCastException. Any code outside 0 to 11 reaches the keyboard-hiding
 * branch, which also expects a Boolean. The branches cover the card number offer text, consent
 * text, expiry and mobile-number errors, CVV highlighting, amount updates, locking of the card and
 * installment inputs, a progress indicator and the stored EMI options. Views are reached through
 * safe calls, so a null view just skips its update.
 */
package app.ui.observers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import compat.ContextHelper
import com.payu.ui.view.fragments.PaymentCardFragment
import callbacks.Callback
import com.payu.ui.R.color as ColorRes
import resources.DrawableResources
import resources.StringIds

/**
 * action is not checked here, so an unknown code only shows up when call runs, where it lands in
 * the else branch.
 */
class IndexedObserver(val fragment: PaymentCardFragment, val action: Int) : Callback {
    override fun call(value: Any?) {
        when (action) {
            // A non-null String is required, and casting null throws. An empty string changes
            // nothing, while a non-empty one resets the card number border and shows the text in
            // offerText in a set colour.
            0 -> (value as String).let {
                if (it.isNotEmpty()) {
                    fragment.cardNumberLayout?.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext)
                    fragment.offerText?.text = it
                    fragment.offerText?.visibility = View.VISIBLE
                    fragment.offerText?.setTextColor(ContextHelper.ColorAccess.getColor(fragment.context, ColorRes.payu_color_0065ff))
                }
            }
            1 -> (value as Boolean).let {
                // The flag is stored on the fragment first, so showNetworkWarning and the consent
                // text stay in step: true shows the text, false removes it from layout.
                fragment.showNetworkWarning = it
                if (it) {
                    fragment.consentText?.visibility = View.VISIBLE
                } else {
                    fragment.consentText?.visibility = View.GONE
                }
            }
            2 -> (value as String?).let {
                // null means no expiry error, giving a normal border and hidden error text. Any
                // non-null string, even an empty one, switches to the red border and shows that
                // string as the error.
                if (value == null) {
                    fragment.expiryLayout?.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext)
                    fragment.expiryErrorText?.let {
                        it.visibility = View.GONE
                    }
                } else {
                    fragment.expiryLayout?.setBackgroundResource(DrawableResources.payu_rounded_corner_image_red)
                    fragment.expiryErrorText?.let {
                        it.visibility = View.VISIBLE
                        it.text = value
                    }
                }
            }
            3 -> (value as String?).let {
                // The value is passed straight through, so null clears the label.
                fragment.mobileNumberLabel?.text = value
            }
            4 -> (value as Boolean).let {
                // Only true does anything, highlighting the CVV border and hiding its error. False
                // leaves both as they are.
                if (it) {
                    fragment.cvvLayout?.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext_highlighted)
                    fragment.cvvErrorText?.visibility = View.GONE
                }
            }
            5 -> (value as Double?).let {
                // Passes the fragment's totalAmount and the nullable value to the activity view
                // model. Nothing happens while activityViewModel is null.
                fragment.activityViewModel?.updateAmount(fragment.totalAmount , it)
            }
            6 -> (value as String?).let {
                // Works like branch 2 but touches only the error text. The border is set
                // separately by branch 7 from an Int resource id.
                if (value == null) {
                    fragment.mobileNumberErrorText?.visibility = View.GONE
                } else {
                    fragment.mobileNumberErrorText?.let {
                        it.visibility = View.VISIBLE
                    }
                    fragment.mobileNumberErrorText?.let {
                        it.text = value
                    }
                }
            }
            7 -> (value as Int).let {
                // value is a drawable resource id used as the mobile number field's background.
                fragment.mobileNumberLayout?.setBackgroundResource(it)
            }
            8 -> (value as Boolean).let {
                // true disables the field, hides the offer text, dims field, issuer image and
                // label to half opacity and clears the typed number. false re-enables the field
                // and restores full opacity only, so the offer text and the number stay as they
                // were.
                fragment.cardNumberEditText?.isEnabled = it.not()
                if (it){
                    fragment.cardNumberLayout?.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext)
                    fragment.offerText?.visibility = View.GONE
                    fragment.cardNumberEditText?.alpha = 0.5f
                    fragment.issuerImage?.alpha = 0.5f
                    fragment.cardNumberLabel?.alpha = 0.5f
                    fragment.cardNumberEditText?.setText(null)
                } else {
                    fragment.cardNumberEditText?.alpha = 1F
                    fragment.cardNumberLabel?.alpha = 1F
                    fragment.issuerImage?.alpha = 1F
                }
            }

            9 -> (value as Boolean).let {
                // true disables both installment controls, dims them, resets the label to the
                // select-installment prompt, resets the border and hides the interest text.
                fragment.selectInstallmentText?.isEnabled = it.not()
                fragment.emiInstallmentLayout?.isEnabled = it.not()
                if (it) {
                    fragment.selectEmiInstallmentText?.alpha = 0.5f
                    fragment.emiInstallmentLayout?.alpha = 0.5f
                    fragment.selectInstallmentText?.alpha = 0.5f
                    fragment.selectInstallmentText?.text = fragment.context?.getString(StringIds.payu_select_installment)
                    fragment.emiInstallmentLayout?.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext)
                    fragment.emiInterestText?.visibility = View.GONE
                } else {
                    fragment.selectEmiInstallmentText?.alpha = 1F
                    fragment.emiInstallmentLayout?.alpha = 1F
                    fragment.selectInstallmentText?.alpha = 1F
                    // The grey colour is applied only while the label still contains the prompt
                    // string. The context null check comes first so getString is not reached
                    // without a context.
                    if (fragment.context != null && fragment.selectInstallmentText?.text?.contains(fragment.context?.getString(StringIds.payu_select_installment).toString()) == true) {
                        fragment.selectInstallmentText?.setTextColor(ContextHelper.ColorAccess.getColor(fragment.context, ColorRes.color_8f9dbd))
                    }
                }
            }

            10 -> (value as Boolean).let {
                if (it) {
                    fragment.mobileNumberProgress?.visibility = View.VISIBLE
                } else{
                    fragment.mobileNumberProgress?.visibility = View.GONE
                }
            }

            11 -> (value as ArrayList<*>).let {
                // The list is stored as is, and its element type is not checked here.
                fragment.emiOptions = it
            }
            else -> (value as Boolean).let {
                if (it) {
                    val activity = fragment.activity
                    // Hiding is skipped when the activity is null, finishing or destroyed.
                    if (activity != null && activity.isFinishing.not() && activity.isDestroyed.not()) {
                        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // With no focused view, this uses a new View built on the activity. That
                        // View is not attached, so its window token is null.
                        inputMethodManager.hideSoftInputFromWindow(((activity.currentFocus
                            ?: View(activity)).windowToken),0)
                    }
                }
            }
        }
    }

}
