/*
 * Adjusts the checkout header as the app bar scrolls, based on the offset reported by the
 * AppBarLayout. Each offset change is posted to the app bar's queue and handled in two passes.
 * First, a cut at 90% of the scroll range picks the collapsed or expanded title, logo placement
 * and info text. Then the scrolled fraction sets the transaction id alpha and the amount circle
 * size. All views and values read or written belong to the activity passed in.
 */
package checkout

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.payu.ui.view.activities.CheckoutActivity
import com.payu.ui.R.dimen as DimenRes
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Fraction of the range below which the header counts as expanded; exactly 0.15 takes the
 * shrinking branch, since that branch is checked first.
 */
private const val MIN_SCROLL_PERCENTAGE = 0.15f
private const val MAX_SCROLL_PERCENTAGE = 1F

/**
 * Scroll listener for the checkout app bar.
 * Resizes the amount circle, updates the toolbar title
 * and toggles the related views according to the scrolled portion.
 *
 * @property activity Check Out Activity [CheckoutActivity]
 */
class AppBarScrollListener(val activity: CheckoutActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 when fully expanded to minus totalScrollRange when fully
        // collapsed, so its absolute value is compared against the range.
        appBarLayout.post {
            // manage changes in text and title according to percentage scrolled
            if (abs(verticalOffset) > (appBarLayout.totalScrollRange * .9)) {
                // Collapsed look past 90% of the range: with a range of 200, an offset of -181
                // lands here, the title gains the transaction id text and the logo shows with a
                // 4dp start margin.
                val formattedTxnId = activity.transactionIdText?.text
                activity.collapsingToolbar?.title = "${activity.checkoutTitle} $formattedTxnId"
                with(activity) {
                    collapsedLogo?.visibility = View.VISIBLE
                }
                activity.collapsedLogo?.let {
                    val params = it.layoutParams as LinearLayout.LayoutParams
                    params.marginEnd = it.resources.getDimension(DimenRes.payu_dimen_0dp).toInt()
                    params.marginStart = it.resources.getDimension(DimenRes.payu_dimen_4dp).toInt()
                    it.layoutParams = params
                }
                activity.infoTextView?.visibility = View.GONE
            } else {
                // Expanded look: the logo is INVISIBLE, so it keeps its space, with a negative end
                // margin; the info text shows only when infoList has entries.
                activity.collapsingToolbar?.title = activity.checkoutTitle
                with(activity) {
                    collapsedLogo?.visibility = View.INVISIBLE
                }
                activity.collapsedLogo?.let {
                    val params = it.layoutParams as LinearLayout.LayoutParams
                    params.marginEnd = it.resources.getDimension(DimenRes.payu_ck_right_padding_negative).toInt()
                    params.marginStart = it.resources.getDimension(DimenRes.payu_dimen_0dp).toInt()
                    it.layoutParams = params
                }
                if (activity.infoList != null && activity.infoList?.isNotEmpty() == true)
                    activity.infoTextView?.visibility = View.VISIBLE
                else activity.infoTextView?.visibility = View.GONE
            }

            // manage changes apropriately of our layout according to percentage scrolled
            val portionScrolled = abs((verticalOffset.toFloat().div(appBarLayout.totalScrollRange)))
            // portionScrolled is normally in 0..1; if totalScrollRange is 0 the division gives NaN
            // or infinity and no branch matches.
            when {
                portionScrolled >= MIN_SCROLL_PERCENTAGE && portionScrolled <= MAX_SCROLL_PERCENTAGE -> {
                    activity.transactionIdText?.run {
                        if (visibility != View.VISIBLE) visibility = View.VISIBLE
                    }
                    // The alpha shrinks as scrolling goes on, e.g. 0.5 gives (1 - 0.5) * 0.35 =
                    // 0.175.
                    activity.transactionIdText?.alpha = (1 - portionScrolled) * 0.35f
                    activity.amountCircle?.run {
                        requestLayout()
                        if (portionScrolled < 1) {
                            // The circle side shrinks linearly, e.g. an amountCircleSize of 120 at
                            // 0.5 gives 60. The params are edited in place and picked up by the
                            // layout pass requested above. At exactly 1 the last size is kept.
                            val translationFactor: Int = (activity.amountCircleSize - (activity.amountCircleSize * portionScrolled)).roundToInt()
                            val param: ViewGroup.LayoutParams = layoutParams
                            param.height = translationFactor
                            param.width = translationFactor
                        }
                    }
                }
                portionScrolled >= 0F && portionScrolled <= MIN_SCROLL_PERCENTAGE -> {
                    activity.transactionIdText?.alpha = 1F
                    activity.amountCircle?.run {
                        alpha = 1F
                        // Near the top only the alpha is reset. The full size returns only at
                        // offset 0, and layoutParams is reassigned only when the height differs,
                        // so no layout is requested when the size already matches.
                        if (portionScrolled == 0F) {
                            val param = layoutParams
                            val height = activity.amountCircleSize.toInt()
                            if (param.height != height) {
                                param.height = height
                                param.width = height
                                layoutParams = param
                            }
                        }
                    }
                }
            }
        }
    }
}
