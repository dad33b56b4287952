/*
 * Turns values published through a Callback into checkout screen updates. The constructor's kind
 * number picks the action, and target is cast to the screen that action needs. Kinds 0 to 7 act on
 * a CheckoutActivity: its progress dialog, keyboard, layouts, bottom sheets, fragment stack and
 * text views. Any other kind refreshes a SavedCardsFragment. A target or value of the wrong type
 * for the kind throws a ClassCastException, and the non-null Boolean casts throw on null.
 */
package checkout

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import bottomsheet.SheetData
import com.payu.base.models.CardScheme
import com.payu.base.models.ImageParam
import com.payu.base.models.SodexoCardOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.FragmentNavigation
import com.payu.ui.model.utils.NetworkHelper
import com.payu.ui.view.activities.CheckoutActivity
import com.payu.ui.view.fragments.SavedCardsFragment
import images.ImageLoadCallback
import observers.Callback
import resources.DrawableResources
import com.payu.ui.R.id as IdRes
import resources.StringIds
import java.util.regex.Pattern

class CheckoutResultHandler(val target: Any, val kind: Int) : Callback<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // The dialog is built once and kept in progressDialog, and later true values
                // reshow it. False dismisses and clears it only while it is showing, so a hidden
                // dialog stays cached for reuse.
                if (value as Boolean) {
                    with(target as CheckoutActivity) {
                        if (progressDialog == null) {
                            ProgressDialog(target).also {
                                progressDialog = it
                                with(it) {
                                    setMessage(getString(StringIds.payu_please_wait))
                                    setCancelable(false)
                                    show()
                                }
                            }
                        } else {
                            progressDialog?.show()
                        }
                    }
                } else {
                    with(target as CheckoutActivity) {
                        progressDialog?.run {
                            if (isShowing) {
                                dismiss()
                                progressDialog = null
                            }
                        }
                    }
                }
            }
            1 -> {
                if (value as Boolean) {
                    with(target as CheckoutActivity) {
                        if (!isFinishing && !isDestroyed) {
                            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // Skipped while the activity is finishing or destroyed; when nothing
                            // has focus, a new unattached View supplies the window token.
                            inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
                        }
                    }
                }
            }
            2 -> {
                if (value as Boolean) {
                    (target as CheckoutActivity).mainLayout?.visibility = View.GONE
                } else {
                    (target as CheckoutActivity).mainLayout?.visibility = View.VISIBLE
                }
            }
            3 -> {
                (value as SodexoCardOption?)?.let {
                    target as CheckoutActivity
                    // Fill the card view with the selected payment option
                    target.bottomSheetView.let { sodexoCardView ->

                        // Set the bank name
                        sodexoCardView?.findViewById<TextView?>(IdRes.tvBankName)?.apply {
                            // The bank name comes from the view model's selected option, not from
                            // the SodexoCardOption passed in.
                            text = target.checkoutViewModel?.selectedOption?.bankName
                        }
                        // Set the card type
                        sodexoCardView?.findViewById<TextView?>(IdRes.tvPaymentOption)?.apply {
                            text = "FOOD CARD"
                        }
                        // Set the card number
                        sodexoCardView?.findViewById<TextView?>(IdRes.tvPaymentOptionDetail)?.apply {
                            // Inside these apply blocks, it is still the SodexoCardOption, because
                            // the sheet view is bound to the name sodexoCardView.
                            val binInfo = it.cardNumber
                            val cardScheme = it.cardBinInfo?.cardScheme

                            // A null scheme shows the number as is. SODEXO splits it 4/6/rest,
                            // e.g. 1234567890123456 becomes 1234 567890 123456, and needs at least
                            // 10 characters. Other schemes get a space after every four characters
                            // except at the end, e.g. 12345678 becomes 1234 5678.
                            val formattedCardNumber = when(cardScheme) {
                                null -> binInfo
                                CardScheme.SODEXO -> String.format("%s %s %s", binInfo?.substring(0, 4), binInfo?.substring(4, 10), binInfo?.substring(10))
                                else ->  binInfo?.let {
                                    val pattern = Pattern.compile("....(?!$)")
                                    val matcher = pattern.matcher(it)
                                    matcher.replaceAll("$0 ")
                                }
                            }
                            text = formattedCardNumber

                        }
                        // Set the available balance
                        sodexoCardView?.findViewById<TextView?>(IdRes.tvAmount)?.apply {
                            text = it.balance
                        }
                        // Set the card icon
                        val imageParam = ImageParam(it, true, DrawableResources.payu_credit_debit_cards)
                        SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam, ImageLoadCallback(sodexoCardView, 9))

                        // The pay button, saved card sheet and transparent overlay are looked up
                        // in the filled view. Taps on the overlay go to the activity itself, and
                        // bottomSheetData is cleared once the sheet is wired.
                        target.payButton = sodexoCardView?.findViewById<Button?>(IdRes.btnPay)
                        target.savedCardBottomSheet = sodexoCardView?.findViewById<RelativeLayout?>(IdRes.rlSavedCardBottomSheet)
                        target.payButton?.setOnClickListener(PayClickListener(target,it))
                        target.transparentView = sodexoCardView?.findViewById<View?>(IdRes.transparentView)
                        target.transparentView?.setOnClickListener(target)
                        target.bottomSheetData = null
                    }

                }
            }
            4 -> {
                (value as FragmentNavigation).run {
                    target as CheckoutActivity
                    // With addToBackStack, tag names the back stack entry and the fragment is
                    // added untagged; without it, tag becomes the fragment tag. Either way commit
                    // schedules the transaction rather than running it at once.
                    with(target.supportFragmentManager.beginTransaction()) {
                        if (addToBackStack) {
                            add(IdRes.fragment_container, fragment, null)
                            addToBackStack(tag)
                            commit()
                        } else {
                            add(IdRes.fragment_container, fragment, tag)
                            commit()
                        }
                    }
                }
            }
            5 -> {
                (value as SheetData?)?.let {
                    target as CheckoutActivity
                    NetworkHelper.showBottomSheet(
                        target,
                        target.bottomSheetDialog,
                        target.savedCardBottomSheet,
                        it
                    )
                }
            }
            6 -> {
                target as CheckoutActivity
                // A null message leaves the text view empty.
                target.messageTextView?.text = value as String?
            }
            7 -> {
                target as CheckoutActivity
                // Null counts like true and only hides the notice. Only false also hides the
                // options layout and shows the notice. The footer ends up visible in both cases.
                if ((value as Boolean?) != false) {
                    target.noticeTextView?.visibility = View.GONE
                    target.footerTextView?.visibility = View.VISIBLE
                } else {
                    target.optionsLayout?.visibility = View.GONE
                    target.noticeTextView?.visibility = View.VISIBLE
                    target.footerTextView?.visibility = View.VISIBLE
                }
            }
            else -> {
                // The fallback kind needs a SavedCardsFragment. Only on false does it refresh the
                // saved cards, using the fragment's own cardCount and initiatedFrom; true does
                // nothing.
                if (!(value as Boolean)) {
                    with(target as SavedCardsFragment) {
                        cardsViewModel?.refreshSavedCards(cardCount, initiatedFrom)
                    }
                }
            }
        }
    }
}
