/*
 * Reacts to values from an n_2 source on behalf of a CheckoutActivity, with one observer class
 * serving many kinds of value: the constructor's type number decides how b reads the incoming
 * result and which activity fields or views it changes. Each branch casts result to the type it
 * expects, so an observer built with one type number must only receive values of that kind, or the
 * cast throws. Most branches write straight into the activity's fields and views, and case 8
 * stores a layout listener on the activity so a later call can remove it.
 */
package checkout

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.SavedCardOption
import com.payu.base.models.PaymentOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.d_2
import com.payu.ui.model.utils.f_2
import com.payu.ui.model.widgets.a_2
import com.payu.ui.view.activities.CheckoutActivity
import app.payment.lookup.ResizeOnLayoutListener
import dravevio.CardDetailsAdapter
import f3.n_2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.payu.ui.R.id as IdRes
import resources.StringIds
import vo.z_2

/**
 * type picks the branch for every call to b: 0 to 9 have their own branches, 9 does nothing, and
 * any other number handles result as a nullable title string.
 */
class CheckoutObserver(val activity: CheckoutActivity, val type: Int) : n_2<Any?> {
    override fun b(result: Any?) {
        when (type) {
            0 -> {
                val layoutId = result as Int
                // j2 is set before a new a_2 is built and shown, and L1 then holds the newest
                // instance, replacing any earlier one.
                activity.j2 = true
                activity.L1 = a_2().apply {
                    arguments = Bundle().apply {
                        putInt("layoutId", layoutId)
                    }
                }
                activity.L1?.show(activity.supportFragmentManager, "bottomSheetFragment")
            }
            1 -> {
                val isExpand = result as Boolean
                // Passes the Boolean on as is, so true expands J1 and false collapses it; nothing
                // happens while J1 is null.
                if (isExpand) activity.J1?.setExpanded(true)
                else activity.J1?.setExpanded(false)
            }
            2 -> {
                val isCustomTabCancelled = result as Boolean
                // A false value is ignored; on true, K1 is dismissed only if it is showing, and
                // the activity finishes either way.
                if (isCustomTabCancelled) {
                    if (activity.K1?.isShowing == true) {
                        activity.K1?.dismiss()
                        // Clearing K1 after dismissal keeps a later call from dismissing the same
                        // instance again.
                        activity.K1 = null
                    }
                    activity.finish()
                }
            }
            3 -> {
                val responseModel = result as d_2?
                responseModel?.let {
                    // A null model is skipped; otherwise its a and b fields go to f_2.g.h together
                    // with the activity.
                    f_2.g.h(it.a, it.b, activity)
                }
            }
            4 -> {
                val savedCardOption = result as SavedCardOption?
                savedCardOption?.let {
                    // A null saved card is skipped, so activity.r only ever gets a non-null card
                    // together with M1.
                    activity.r(savedCardOption, activity.M1)
                }
            }
            5 -> {
                val flag = result as Boolean
                // Fills the details in M1 only when the flag is true and M1 is set; each view is
                // looked up by id and skipped when missing, so a layout without some of these ids
                // still fills the rest.
                if (flag) {
                    activity.M1?.let { contentView ->
                        val transactionIdTextView = contentView.findViewById<TextView>(IdRes.tvTxn)
                        transactionIdTextView?.let { textView ->
                            val transactionIdText = activity.getString(StringIds.payu_txn_id_s)
                            val transactionId = SdkUiInitializer.apiLayer?.payUPaymentParams?.transactionId
                            textView.text = String.format(transactionIdText, transactionId)
                        }

                        val subtotalTextView = contentView.findViewById<TextView>(IdRes.tvSubtotalAmountValue)
                        val convenienceFeeTextView = contentView.findViewById<TextView>(IdRes.tvConvenienceFeeValue)
                        val gstTextView = contentView.findViewById<TextView>(IdRes.tvGSTValue)

                        val gstLayout = contentView.findViewById<LinearLayout>(IdRes.tvGstView)
                        val convenienceFeeLayout = contentView.findViewById<LinearLayout>(IdRes.tvConvenienceFeeView)

                        subtotalTextView?.let {
                            val payUPaymentParams = SdkUiInitializer.apiLayer?.payUPaymentParams
                            val orderAmount = payUPaymentParams?.amount
                            subtotalTextView.text = activity.getString(StringIds.amount_with_rupee_symbol, orderAmount)
                        }

                        val convenienceFee = activity.a?.netAmount
                        val gst = activity.a?.chargeAmount

                        // The fee row is hidden when z_2.b returns true for the value and "0.0",
                        // or when the value is null; otherwise it shows with two decimals, so a
                        // netAmount of "12.5" is shown as 12.50 through the rupee string.
                        if (z_2.b(convenienceFee, "0.0") || convenienceFee == null) {
                            convenienceFeeLayout?.visibility = View.GONE
                        } else {
                            convenienceFeeTextView?.text = activity.getString(StringIds.amount_with_rupee_symbol, String.format("%.2f", convenienceFee.toDouble()))
                        }

                        // Same rule as the fee row, but the text also carries the percent, so
                        // chargeAmount "18" with chargePercent "18" becomes "18.00(18%)" before
                        // the rupee string wraps it.
                        if (z_2.b(gst, "0.0") || gst == null) {
                            gstLayout?.visibility = View.GONE
                        } else if (gstTextView != null) {
                            val gstTaxInformation = String.format("%.2f", activity.a?.chargeAmount?.toDouble()) + "(" + activity.a?.chargePercent + "%)"
                            gstTextView.text = activity.getString(StringIds.amount_with_rupee_symbol, gstTaxInformation)
                        }

                        val siParams = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams
                        // The SI block becomes visible only when SI params exist; when they are
                        // null it is left in whatever state the layout gives it.
                        siParams?.let {
                            val si_order_details = contentView.findViewById<LinearLayout>(IdRes.llSiOrderDetails)
                            si_order_details?.visibility = View.VISIBLE

                            val amount_value_tv = contentView.findViewById<TextView>(IdRes.tv_amount_value)
                            val start_date_value_tv = contentView.findViewById<TextView>(IdRes.tv_start_date_value)
                            val end_date_value_tv = contentView.findViewById<TextView>(IdRes.tv_end_date_value)

                            amount_value_tv?.text = activity.getString(StringIds.amount_with_rupee_symbol, siParams.billingAmount)

                            if (start_date_value_tv != null) {
                                var paymentStartDate: String = siParams.paymentStartDate
                                try {
                                    // Reorders a year-month-day string to day/month/year; if
                                    // parsing throws ParseException, the raw string from siParams
                                    // is kept and shown as it is.
                                    paymentStartDate = SimpleDateFormat("yyyy-MM-dd").parse(paymentStartDate)?.let { it1 ->
                                        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it1)
                                    }.toString()
                                } catch (e: ParseException) {
                                }
                                start_date_value_tv.setText(paymentStartDate)
                            }

                            if (end_date_value_tv != null) {
                                var paymentEndDate: String = siParams.paymentEndDate
                                try {
                                    paymentEndDate = SimpleDateFormat("yyyy-MM-dd").parse(paymentEndDate)?.let { it1 ->
                                        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it1)
                                    }.toString()
                                } catch (e: ParseException) {
                                }
                                end_date_value_tv.setText(paymentEndDate)
                            }
                        }

                        val rl_list = contentView.findViewById<RelativeLayout>(IdRes.rlList)
                        // The list block is hidden for a null or empty a2; otherwise a new
                        // vertical layout manager and a new adapter over a2 are set on each call.
                        if (activity.a2 == null || activity.a2?.isEmpty() == true) {
                            rl_list?.visibility = View.GONE
                        } else {
                            rl_list?.visibility = View.VISIBLE

                            val rcvCardDetails = contentView.findViewById<RecyclerView>(IdRes.rcvCardDetails)
                            val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                            rcvCardDetails?.layoutManager = mLayoutManager

                            val cardDetailsAdapter = CardDetailsAdapter(activity.a2)
                            rcvCardDetails?.adapter = cardDetailsAdapter
                        }

                        val ivCloseIcon = contentView.findViewById<ImageView>(IdRes.ivCloseIcon)
                        // The close icon gets a SearchCloseClickListener built with mode 1 for
                        // this activity.
                        ivCloseIcon?.setOnClickListener(SearchCloseClickListener(activity, 1))
                    }
                }
            }
            6 -> {
                val paymentOption = result as PaymentOption?
                paymentOption?.let {
                    // X1 is stored before activity.p runs, so p and anything it triggers already
                    // see the new option.
                    activity.X1 = paymentOption
                    activity.p(paymentOption, activity.M1)
                }
            }
            7 -> {
                val maxLength = result as Int
                // Replaces the whole filter array of N1 with one length filter, so any filters set
                // on N1 before are dropped.
                activity.N1?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

                activity.N1?.addTextChangedListener(MaxLengthTextWatcher(this, maxLength))
            }
            8 -> {
                val keyboardVisibility = result as Boolean
                // True attaches a layout listener to S1 and shows R1; false removes the listener
                // kept in c2 and hides R1.
                if (keyboardVisibility) {
                    val mainContainer = activity.S1
                    val resizedContainer = activity.R1
                    val viewTreeObserver = mainContainer?.viewTreeObserver
                    // The empty ref is handed to ResizeOnLayoutListener, and whatever its element
                    // holds right after registration is what c2 keeps for the false branch.
                    val onGlobalLayoutListener = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>()
                    viewTreeObserver?.addOnGlobalLayoutListener(ResizeOnLayoutListener(onGlobalLayoutListener, mainContainer, resizedContainer))
                    activity.c2 = onGlobalLayoutListener.element
                    activity.R1?.visibility = View.VISIBLE
                } else {
                    val listener = activity.c2
                    val mainContainer = activity.S1
                    // Removal runs only when both the stored listener and S1 exist, yet R1 is
                    // hidden in every case.
                    if (listener != null && mainContainer != null) {
                        mainContainer.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                    }
                    activity.R1?.visibility = View.GONE
                }
            }
            9 -> {
                // value is observed but nothing is updated for it
            }
            else -> {
                // Any type outside 0 to 9 lands here; a null title is still written to e, while
                // b's title is set only when b exists.
                val title = result as String?
                activity.b?.let {
                    it.title = title
                }
                activity.e = title
            }
        }

    }
}
