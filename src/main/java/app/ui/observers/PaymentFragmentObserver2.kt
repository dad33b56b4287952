/*
 * Applies each value pushed through onChanged to one part of a PaymentCardFragment. The selector
 * given at construction fixes which branch runs for the whole life of the observer, so each kind
 * of update needs its own instance. Each branch casts the incoming Any? to the type it expects, so
 * a value of another type, or a null where a non-null Boolean or Int is expected, throws. Most
 * branches change the visibility, text, background or input filters of the fragment's nullable
 * views, and safe calls skip views that are absent. A few branches write into the card view
 * model's payment option or use the progress dialog kept on NetworkHelper. One starts an image
 * request whose ImageLoadCallback is handed this observer.
 */
package app.ui.observers

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import callbacks.Callback
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardScheme
import com.payu.base.models.CardType
import com.payu.base.models.ImageParam
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.NetworkHelper
import com.payu.ui.view.fragments.PaymentCardFragment
import images.ImageLoadCallback
import kotlin.jvm.internal.Ref
import layout.LayoutListener
import com.payu.ui.R
import sheets.SheetData

/**
 * Selectors 0 to 22 have their own branches; any other selector, including a negative one, falls
 * through to the CVV length branch at the end.
 */
class PaymentFragmentObserver2(
    val fragment: PaymentCardFragment,
    val selector: Int
) : Callback {

    override fun onChanged(value: Any?) {

        when(selector) {

            0 -> {
                // A non-null string marks the card number as invalid: it gets a red border and the
                // string appears in offerText. Null restores the normal border, resets offerText
                // to the offer string in the accent colour and hides it.
                val errorText = value as String?
                errorText?.run {
                    fragment.cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_red)

                    fragment.offerText?.text = this
                    fragment.offerText?.visibility = View.VISIBLE
                    // context!! throws if the fragment is not attached when an error arrives; the
                    // null branch below has the same requirement.
                    fragment.offerText?.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.payu_color_de350b))

                } ?: kotlin.run {
                    fragment.cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)

                    fragment.offerText?.text = fragment.resources.getString(R.string.payu_offer_s)
                    fragment.offerText?.visibility = View.GONE
                    fragment.offerText?.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.payu_color_0065ff))

                }
            }

            1 -> {
                val cardType = value as CardType?
                cardType?.run {
                    // cardBinInfo is created on demand so the type can be stored before any BIN
                    // data exists. If cardViewModel or paymentOption is null, nothing is stored,
                    // and a null card type leaves the stored value untouched.
                    if (fragment.cardViewModel?.paymentOption?.cardBinInfo == null) {
                        fragment.cardViewModel?.paymentOption?.cardBinInfo = CardBinInfo()
                    }
                    fragment.cardViewModel?.paymentOption?.cardBinInfo?.cardType = this
                }
            }

            2 -> {
                // true fades the name-on-card layout in. false fades it out only when it is
                // currently visible and no fade-out is already being tracked.
                val shouldShowContinueButtonForName = value as Boolean
                when (shouldShowContinueButtonForName) {
                    true -> {
                        var setContinueButtonAnim: Animation
                        if (fragment.nameOnCardLayout != null) {
                            fragment.nameOnCardLayout?.visibility = View.VISIBLE
                        }
                        setContinueButtonAnim = AlphaAnimation(
                            0.0f,
                            1.0f
                        )
                        setContinueButtonAnim.interpolator = DecelerateInterpolator()
                        // focusDelayMillis also serves as the fade duration, so changing it
                        // changes both the focus delay and the animation length.
                        setContinueButtonAnim.duration =
                            fragment.focusDelayMillis
                        fragment.nameOnCardLayout?.animation = setContinueButtonAnim
                    }

                    else -> {
                        var setContinueButtonAnim: Animation
                        val isContinueVisible: Boolean =
                            fragment.nameOnCardLayout?.visibility == View.VISIBLE
                        // isTrackingFocus works as a guard so that repeated false values do not
                        // stack fade-outs; this branch never sets it back to false.
                        if (fragment.nameOnCardLayout != null && isContinueVisible && !fragment.isTrackingFocus) {
                            fragment.isTrackingFocus =
                                true
                            // If the view is already visible, animate it to fade out
                            setContinueButtonAnim = AlphaAnimation(
                                1.0f,
                                0.0f
                            )
                            setContinueButtonAnim.interpolator = AccelerateInterpolator()
                            setContinueButtonAnim.duration =
                                fragment.focusDelayMillis
                            fragment.nameOnCardLayout?.animation = setContinueButtonAnim
                            // FragmentAnimationListener receives this fade-out's callbacks; it is
                            // attached after the animation has been assigned to the layout.
                            setContinueButtonAnim.setAnimationListener(
                                FragmentAnimationListener(fragment)
                            )
                        }
                    }
                }

            }

            3 -> {
                val shouldShowDialog = value as Boolean
                when (shouldShowDialog) {
                    true -> fragment.context?.let {
                        // The dialog is kept on NetworkHelper rather than on this fragment. The
                        // first true builds a non-cancelable please-wait dialog, and later trues
                        // reuse it. If the fragment has no context, nothing is shown.
                        if (NetworkHelper.progressDialog == null) {
                            NetworkHelper.progressDialog = ProgressDialog(it)
                            NetworkHelper.progressDialog!!.setMessage(it.getString(R.string.payu_please_wait))
                            NetworkHelper.progressDialog!!.setCancelable(false)
                            NetworkHelper.progressDialog!!.show()

                        } else {
                            NetworkHelper.progressDialog!!.show()

                        }
                    }

                    else -> if (NetworkHelper.progressDialog != null && NetworkHelper.progressDialog!!.isShowing) {
                        // Dismissal happens only while the dialog is showing. Clearing the
                        // reference afterwards makes the next true build a new dialog with the
                        // current context.
                        NetworkHelper.progressDialog!!.dismiss()
                        NetworkHelper.progressDialog = null
                    }
                }

            }

            4 -> {
                val shouldShow = value as Boolean
                when (shouldShow) {
                    true -> {
                        fragment.mobileNumberLabel?.visibility = View.VISIBLE
                        fragment.mobileNumberLayout?.visibility = View.VISIBLE

                    }

                    false -> {
                        fragment.mobileNumberLabel?.visibility = View.GONE
                        fragment.mobileNumberLayout?.visibility = View.GONE

                    }
                }

            }

            5 -> {
                val isPayLaterOptionSelected = value as Boolean
                when (isPayLaterOptionSelected) {
                    true -> {
                        // A selected pay-later option hides the whole CVV and expiry block; false
                        // shows it again.
                        fragment.cvvExpiryLayout?.visibility = View.GONE
                    }

                    else -> {
                        fragment.cvvExpiryLayout?.visibility = View.VISIBLE
                    }
                }
            }

            6 -> {
                val isExpirySectionInFocus = value as Boolean
                // Only gaining focus is handled. A false value leaves the highlighted border and
                // the hidden error as they are.
                if (isExpirySectionInFocus) {
                    fragment.expiryLayout?.apply {
                        setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted)
                    }
                    fragment.expiryErrorText?.visibility = View.GONE

                }

            }

            7 -> {
                when (value as Boolean) {
                    true -> {
                        // The enabled state is shown by full opacity; the disabled state uses half
                        // opacity together with isEnabled false.
                        fragment.payButton?.run {
                            alpha = 1f
                            isEnabled = true
                        }

                    }

                    else -> {
                        fragment.payButton?.run {
                            alpha = 0.5f
                            isEnabled = false
                        }
                    }
                }
            }

            8 -> {
                val mShouldResetExpiryDate = value as Boolean
                    if (mShouldResetExpiryDate) {
                        // false leaves the expiry text untouched; only true clears it.
                        fragment.expiryEditText?.text?.clear()
                    }
            }

            9 -> {
                // The value must be a colour resource id, because it is resolved through
                // ContextCompat.getColor against the fragment's context.
                fragment.offerText?.setTextColor(ContextCompat.getColor(fragment.context!!, value as Int))
            }

            10 -> {
                val enableWaitState = value as Boolean
                when (enableWaitState) {
                    true -> {
                        val addCardLayout = fragment.addCardLayout
                        val transparentView = fragment.transparentView
                        val viewTreeObserver = addCardLayout?.viewTreeObserver
                        // The reference is shared with LayoutListener, the stored listener is read from it
                        val onGlobalLayoutListener = Ref.ObjectRef<OnGlobalLayoutListener?>()
                        viewTreeObserver?.addOnGlobalLayoutListener(
                            LayoutListener(
                                onGlobalLayoutListener,
                                addCardLayout,
                                transparentView
                            )
                        )
                        fragment.listener = onGlobalLayoutListener.element
                        fragment.transparentView?.visibility = View.VISIBLE

                        // Listeners that return true consume every touch, which blocks scrolling
                        // of both scroll views while the wait state lasts.
                        fragment.addCardScrollView?.setOnTouchListener { _, _ -> true }
                        fragment.activityScrollView?.setOnTouchListener { _, _ -> true }

                    }

                    else -> {
                        // Removal uses the listener stored by the true branch and needs the
                        // add-card layout to reach its ViewTreeObserver.
                        val onGlobalLayoutListener = fragment.listener
                        val addCardLayout = fragment.addCardLayout
                        if (onGlobalLayoutListener != null && addCardLayout != null) {
                            addCardLayout.viewTreeObserver?.removeOnGlobalLayoutListener(
                                onGlobalLayoutListener
                            )
                        }
                        fragment.transparentView?.visibility = View.GONE

                        // Passing null removes the touch-consuming listeners, so both scroll views
                        // scroll normally again.
                        fragment.addCardScrollView?.setOnTouchListener(null)
                        fragment.activityScrollView?.setOnTouchListener(null)

                    }
                }

            }

            11 -> {
                val sheet = value as SheetData?
                sheet?.run {
                    // activity!! throws if the fragment is detached. The tooltip, anchored on the
                    // expiry tooltip icon, is shown only while the activity is neither finishing
                    // nor destroyed.
                    val activity = fragment.activity
                    val toolTipIcon = fragment.expiryToolTipIcon
                    if (!activity!!.isFinishing && !activity.isDestroyed) {
                        NetworkHelper.showToolTip(
                            activity,
                            toolTipIcon,
                            null,
                            NetworkHelper.createToolTip(sheet.title, sheet.content, activity, false, null)
                        )
                    }
                }

            }

            12 -> {
                // A non-null scheme is stored only if cardBinInfo already exists, since unlike
                // branch 1 it is not created here. The issuer image is then requested with the
                // placeholder drawable. A null scheme shows the placeholder directly.
                val scheme = value as CardScheme?
                when (scheme != null) {
                    true -> {
                        fragment.cardViewModel?.paymentOption?.cardBinInfo?.cardScheme = scheme
                        val imageParam = ImageParam(
                            fragment.cardViewModel?.paymentOption,
                            true,
                            R.drawable.payu_cards_placeholder
                        )
                        SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                            imageParam,
                            ImageLoadCallback(this@PaymentFragmentObserver2, 10)
                        )
                    }

                    false -> {
                        fragment.issuerImage?.setImageResource(
                            R.drawable.payu_cards_placeholder
                        )
                    }
                }


            }

            13 -> {
                val sheet = value as SheetData?
                sheet?.run {
                    // Null sheet data shows nothing; otherwise NetworkHelper loads the sheet
                    // anchored on the CVV tooltip icon.
                    NetworkHelper.loadSheet(fragment.activity, fragment.cvvToolTipIcon, null, sheet)

                }

            }

            14 -> {
                val error = value as String?
                error?.run {
                    // A null or empty string leaves addNewCardText unchanged, so the earlier text
                    // stays visible.
                    if (!isEmpty()) {
                        fragment.addNewCardText?.text = this
                    }
                }

            }

            15 -> {
                val shouldReset = value as Boolean

                if(shouldReset) {
                    // true clears the adapter's selected position by setting it to -1; false does
                    // nothing.
                    fragment.tenureAdapter?.selectedPosition = -1
                }
            }

            16 -> {
                val focusBajajEditText = value as Boolean

                // This if has no braces, so only the focus call depends on the flag.
                if(focusBajajEditText)
                fragment.focusWithDelay(fragment.bajajCardEditText)
            }

            17 -> {
                // Null and empty text both hide the verify error layout; any other text shows it
                // in verifyErrorText.
                val errorText = value as String?
                val isUnInitializedErrorText = errorText.isNullOrEmpty()

                when(isUnInitializedErrorText) {
                    true -> fragment.verifyErrorLayout?.visibility = View.GONE
                    else -> {
                        fragment.verifyErrorLayout?.visibility = View.VISIBLE
                        fragment.verifyErrorText?.text = errorText
                    }
                }
            }

            18 -> {
                val length = value as Int

                // Setting filters does not trim text that is already there, hence the explicit
                // substring below. With length 0 the trim is skipped, and LengthFilter(0) then
                // rejects all further input.
                fragment.cardNumberEditText?.filters = arrayOf<InputFilter>(LengthFilter(length))
                // Example: with length 16 and 19 digits already typed, the first 16 are kept and
                // the cursor is placed at 16. When length is positive, text?.length!! throws if
                // the edit text or its text is null.
                if (length > 0 && fragment.cardNumberEditText?.text?.length!! >= length) {
                    val aStringYouWant: String? = fragment.cardNumberEditText?.text?.toString()
                    fragment.cardNumberEditText?.setText(aStringYouWant?.substring(0, length))
                    fragment.cardNumberEditText?.setSelection(length)
                }
            }

            19 -> {
                val shouldDelegateFocusToBajajView = value as Boolean
                when(shouldDelegateFocusToBajajView) {
                    true -> {
                        // true swaps the card number field for the bajaj field and hides the
                        // issuer image. false swaps the two fields back.
                        fragment.bajajCardEditText?.visibility = View.VISIBLE
                        fragment.cardNumberEditText?.visibility = View.GONE
                        fragment.issuerImage?.visibility = View.GONE

                    }
                    else -> {
                        fragment.bajajCardEditText?.visibility = View.GONE
                        fragment.cardNumberEditText?.visibility = View.VISIBLE
                    }

                }
            }

            20 -> {
                // A null bitmap clears the EMI icon.
                val bitmap: Bitmap? = value as Bitmap?

                fragment.emiIcon?.setImageBitmap(bitmap)
            }

            21 -> {
                val text: String? = value as String?
                fragment.footerEmiNameText?.text = text
            }

            22 -> {
                val shouldShowEmiFooterView = value as Boolean
                when(shouldShowEmiFooterView) {
                    true -> fragment.emiFooterLayout?.visibility = View.VISIBLE
                    false -> fragment.emiFooterLayout?.visibility = View.GONE
                }
            }

            else -> {
                // Every selector not matched above ends here and sets the CVV maximum length, so
                // the value must be an Int.
                val length = value as Int
                fragment.cvvEditText?.filters = arrayOf<InputFilter>(LengthFilter(length))
            }
        }
}

}
